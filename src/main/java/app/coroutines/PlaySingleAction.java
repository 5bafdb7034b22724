/*
 * Callback that takes a String it ignores and opens the video player on one playlist video. With
 * mode 0 it makes that video the only entry in the shared ItemRegistry.items list and starts
 * PlayerActivityExo at position 0 with fromPlaylist set. Any other mode skips the launch and hands
 * a mode-0 copy of itself to MainActivity.requestStoragePermission.
 */
package app.coroutines;

import android.content.Intent;
import android.util.Log;

import app.media2.ItemRegistry;

import com.project.videomusicplayer.models.VideosModelForPlayList;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.activity.PlayerActivityExo;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaySingleAction extends Lambda implements Function1 {
    public final int mode;
    public final MainActivity activity;
    public final VideosModelForPlayList list;

    public PlaySingleAction(MainActivity mainActivity, VideosModelForPlayList videosModelForPlayList, int mode) {
        super(1);
        this.mode = mode;
        this.activity = mainActivity;
        this.list = videosModelForPlayList;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches are identical: the argument is cast to String, so a non-String throws
        // ClassCastException, and Unit is returned.
        int mode = this.mode;
        switch (mode) {
            case 0:
                invoke((String) obj);
                return Unit.INSTANCE;
            default:
                invoke((String) obj);
                return Unit.INSTANCE;
        }
    }

    public final void invoke(String str) {
        int mode = this.mode;
        MainActivity activity = this.activity;
        VideosModelForPlayList list = this.list;
        switch (mode) {
            case 0:
                try {
                    Intent intent = new Intent(activity, PlayerActivityExo.class);
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(list);

                    ArrayList items = ItemRegistry.items;
                    // Clearing before adding makes this video the sole item, so the position extra
                    // of 0 always points at it.
                    items.clear();
                    items.addAll(arrayList);
                    intent.putExtra("position", 0);

                    intent.putExtra("fromPlaylist", true);
                    try {
                        activity.startActivity(intent);
                        return;
                    } catch (Exception e) {
                        Log.e("error", "playSingle: ", e);
                        return;
                    }
                } catch (Exception e) {
                    Log.e("error", "playSingle: ", e);
                    return;
                }
            default:
                activity.requestStoragePermission(new PlaySingleAction(activity, list, 0));
                return;
        }
    }
}
