/*
 * Handles a tap on an artist row's menu. It passes the adapter's whole media map, the artist's
 * folder name and the captured song list to openFolderSelection on the adapter's listener, cast to
 * ArtistFragment. Both branch values run the same code.
 */
package app.media.adapter;

import android.view.View;

import app.download.sheet.Checks;
import app.handlers.ArtistFragment;

import com.project.videomusicplayer.models.music_models.ArtistInfo;

import java.util.HashMap;
import java.util.List;

public final class ArtistMenuClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final int branch;
    public final ArtistListAdapter adapter;
    public final ArtistInfo artistInfo;
    public final List songs;

    public ArtistMenuClick(ArtistListAdapter artistListAdapter, ArtistInfo artistInfo, List list, int branch) {
        // super(1) declares a one-argument function, as Function1 expects.
        super(1);
        this.branch = branch;
        this.adapter = artistListAdapter;
        this.artistInfo = artistInfo;
        this.songs = list;
    }

    /**
     * Reads adapter.mediaMap at tap time, so it gets the map as it is then, not as it was when the
     * row was bound. Throws ClassCastException if the listener is not an ArtistFragment.
     */
    public final void invoke(View view) {
        switch (this.branch) {
            case 0:
                Checks.checkParameter(view, "it");
                FragmentCallback fragmentCallback = this.adapter.listener;
                HashMap hashMap = this.adapter.mediaMap;
                String folderName = this.artistInfo.getFolderName();
                ((ArtistFragment) fragmentCallback).openFolderSelection(hashMap, folderName, this.songs);
                return;
            default:
                Checks.checkParameter(view, "it");
                FragmentCallback callback = this.adapter.listener;
                HashMap map = this.adapter.mediaMap;
                String name = this.artistInfo.getFolderName();
                ((ArtistFragment) callback).openFolderSelection(map, name, this.songs);
                return;
        }
    }

    /**
     * Accepts only a View, because the cast throws otherwise. After dispatching, it always returns
     * the constant kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.branch) {
            case 0:
                invoke((View) obj);
                return unit;
            default:
                invoke((View) obj);
                return unit;
        }
    }
}
