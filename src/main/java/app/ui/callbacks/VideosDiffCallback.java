/*
 * Tells DiffUtil how an old and a new video list differ, so a RecyclerView adapter can apply only
 * the changes. DiffUtil first pairs rows by id through areItemsTheSame, then calls
 * areContentsTheSame on matched pairs to decide whether a row must be redrawn.
 */
package app.ui.callbacks;

import androidx.recyclerview.widget.DiffUtil;
import com.project.videomusicplayer.models.VideosModel;

import java.util.ArrayList;
import java.util.List;

import app.download.sheet.Checks;

public final class VideosDiffCallback extends DiffUtil.Callback {
    public final List<VideosModel> oldList;
    public final List<VideosModel> newList;

    public VideosDiffCallback(ArrayList<VideosModel> oldVideos, ArrayList<VideosModel> newVideos) {
        Checks.checkNotNullParameter(oldVideos, "oldList");
        Checks.checkNotNullParameter(newVideos, "newList");
        // Both lists are kept by reference, not copied, so neither may be changed while the diff
        // is being computed.
        oldList = oldVideos;
        newList = newVideos;
    }

    // Compares the two entries for full equality.
    @Override
    public final boolean areContentsTheSame(int oldPos, int newPos) {
        return Checks.areEqual(oldList.get(oldPos), newList.get(newPos));
    }

    // Compares the two entries by id.
    @Override
    public final boolean areItemsTheSame(int oldPos, int newPos) {
        return oldList.get(oldPos).getId() == newList.get(newPos).getId();
    }

    // Size of the new list.
    @Override
    public final int getNewListSize() {
        return newList.size();
    }

    // Size of the old list.
    @Override
    public final int getOldListSize() {
        return oldList.size();
    }
}
