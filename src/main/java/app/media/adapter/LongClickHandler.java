/*
 * A long-press listener whose branch value decides how owner, primary and secondary are read.
 * Branches 0 and 1 read them as an ArtistListAdapter, an ArtistInfo and a song list, and ask the
 * adapter's listener, as an ArtistFragment, to open that artist's folders. Any other branch reads
 * them as a PlaylistVideosAdapter, a VideosModelForPlayList and the row's ViewHolder, records the
 * video as selected and starts a drag.
 */
package app.media.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.download.sheet.Checks;
import app.handlers.ArtistFragment;
import app.list.PlaylistVideosAdapter;

import com.project.videomusicplayer.models.VideosModelForPlayList;
import com.project.videomusicplayer.models.music_models.ArtistInfo;

import java.util.HashMap;
import java.util.List;

public final class LongClickHandler implements View.OnLongClickListener {

    public final int branch;
    public final RecyclerView.Adapter owner;
    public final Object primary;
    public final Object secondary;

    /**
     * Callers must pass objects that match the branch. A mismatch throws ClassCastException on the
     * first long press, not here.
     */
    public LongClickHandler(RecyclerView.Adapter owner, Object primary, Object secondary, int branch) {
        this.branch = branch;
        this.owner = owner;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.branch) {
            case 0:
                ArtistListAdapter artistListAdapter = (ArtistListAdapter) this.owner;
                ArtistInfo artistInfo = (ArtistInfo) this.primary;
                List list = (List) this.secondary;
                Checks.checkParameter(artistListAdapter, "this$0");
                Checks.checkParameter(artistInfo, "$artistInfo");
                Checks.checkParameter(list, "$dataList");
                // The whole media map is read when the press happens, so it reflects the adapter's
                // current contents.
                HashMap hashMap = artistListAdapter.mediaMap;
                String folderName = artistInfo.getFolderName();
                ((ArtistFragment) artistListAdapter.listener).openArtistFolders(hashMap, folderName, list);
                // Returning false leaves the long press unconsumed, so a click listener on the
                // same view can still run when the finger lifts.
                return false;
            case 1:
                ArtistListAdapter adapter = (ArtistListAdapter) this.owner;
                ArtistInfo info = (ArtistInfo) this.primary;
                List songs = (List) this.secondary;
                Checks.checkParameter(adapter, "this$0");
                Checks.checkParameter(info, "$artistInfo");
                Checks.checkParameter(songs, "$dataList");
                HashMap map = adapter.mediaMap;
                String name = info.getFolderName();
                ((ArtistFragment) adapter.listener).openArtistFolders(map, name, songs);
                return false;
            default:
                PlaylistVideosAdapter playlistVideosAdapter = (PlaylistVideosAdapter) this.owner;
                VideosModelForPlayList videosModelForPlayList = (VideosModelForPlayList) this.primary;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.secondary;
                Checks.checkParameter(playlistVideosAdapter, "this$0");
                Checks.checkParameter(videosModelForPlayList, "$dataList");
                Checks.checkParameter(holder, "$holder");
                // The selected video is stored before the drag begins.
                playlistVideosAdapter.selectedVideo = videosModelForPlayList;
                ItemTouchHelper touchHelper = playlistVideosAdapter.touchHelper;
                if (touchHelper != null) {
                    // A drag starts only when drag flags are set for this layout direction and the
                    // holder's item view is a direct child of the helper's RecyclerView. Otherwise
                    // the helper only logs.
                    touchHelper.startDrag(holder);
                }
                // Returning true consumes the press, so no click follows the drag start.
                return true;
        }
    }
}
