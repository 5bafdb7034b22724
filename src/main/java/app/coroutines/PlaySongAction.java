/*
 * A one-argument callback that either opens PlayerActivityExo on a list of songs or first asks
 * MainActivity for a permission, chosen by mode. Mode 1 hands a mode 0 copy of itself to
 * requestVideoPermission, and any unknown mode hands a mode 2 copy to requestStoragePermission, so
 * playback runs only if that copy is later invoked. Modes 0 and 2 copy songs into
 * ItemRegistry.items and open the player at position. Mode 0 also clears isBusy and sends
 * fromPlaylist false, while mode 2 sends true. The String argument is cast but never read.
 */
package app.coroutines;

import android.content.Intent;
import android.util.Log;

import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.activity.PlayerActivityExo;
import com.project.videomusicplayer.ui.fragments.BaseHome;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.media2.ItemRegistry;

import java.util.ArrayList;
import java.util.List;

public final class PlaySongAction extends Lambda implements Function1 {
    public final int mode;
    public final MainActivity activity;
    public final List songs;
    public final int position;

    /**
     * The third argument is position and the fourth is mode, which is the reverse of the field
     * order.
     */
    public PlaySongAction(MainActivity mainActivity, List list, int i, int i2) {
        super(1);
        this.mode = i2;
        this.activity = mainActivity;
        this.songs = list;
        this.position = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                invoke((String) obj);
                return Unit.INSTANCE;
            case 1:
                invoke((String) obj);
                return Unit.INSTANCE;
            case 2:
                invoke((String) obj);
                return Unit.INSTANCE;
            default:
                invoke((String) obj);
                return Unit.INSTANCE;
        }
    }

    public final void invoke(String it) {
        switch (mode) {
            case 0:
                try {
                    boolean z = BaseHome.isFavoritesTab;
                    ArrayList arrayList = ItemRegistry.items;
                    // Clearing before addAll leaves items holding exactly songs, in order, so
                    // position is taken as an index into songs.
                    arrayList.clear();
                    arrayList.addAll(this.songs);
                    Intent intent = new Intent(this.activity, (Class<?>) PlayerActivityExo.class);
                    intent.putExtra("position", this.position);
                    intent.putExtra("fromPlaylist", false);
                    try {
                        // isBusy is cleared before startActivity, so it stays false even when the
                        // launch throws.
                        this.activity.isBusy = false;
                        this.activity.startActivity(intent);
                        return;
                    } catch (Exception e) {
                        Log.e("error", "playSingle: ", e);
                        return;
                    }
                } catch (Exception e2) {
                    Log.e("error", "playSingle: ", e2);
                    return;
                }
            case 1:
                // The copy keeps the same songs and position and only switches to mode 0, the
                // playback branch.
                this.activity.requestVideoPermission(new PlaySongAction(this.activity, this.songs, this.position, 0));
                return;
            case 2:
                try {
                    boolean z2 = BaseHome.isFavoritesTab;
                    ArrayList arrayList2 = ItemRegistry.items;
                    arrayList2.clear();
                    arrayList2.addAll(this.songs);
                    try {
                        Intent intent2 = new Intent(this.activity, (Class<?>) PlayerActivityExo.class);
                        intent2.putExtra("position", this.position);
                        intent2.putExtra("fromPlaylist", true);
                        this.activity.startActivity(intent2);
                        return;
                    } catch (Exception e3) {
                        Log.e("error", "playSingle: ", e3);
                        return;
                    }
                } catch (Exception e4) {
                    Log.e("error", "playSingle: ", e4);
                    return;
                }
            default:
                // The copy uses mode 2, so playback that follows from it sends fromPlaylist true
                // and leaves isBusy untouched.
                this.activity.requestStoragePermission(new PlaySongAction(this.activity, this.songs, this.position, 2));
                return;
        }
    }
}
