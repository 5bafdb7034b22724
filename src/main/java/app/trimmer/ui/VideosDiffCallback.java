/*
 * DiffUtil callback that compares two VideosModel lists stored from the constructor, treating
 * items with equal getId values as the same row and then checking their contents with
 * Checks.areEqual.
 */
package app.trimmer.ui;

import androidx.recyclerview.widget.DiffUtil;

import app.download.sheet.Checks;
import com.project.videomusicplayer.models.VideosModel;

import java.util.ArrayList;
import java.util.List;

public final class VideosDiffCallback extends DiffUtil.Callback {
    /**
     * Elements are cast to VideosModel when ids are compared, so both lists must hold only
     * VideosModel.
     */
    public final List oldList;
    public final List newList;

    public VideosDiffCallback(ArrayList oldList, ArrayList newList) {
        super();
        Checks.checkNotNullParameter(oldList, "oldList");
        Checks.checkNotNullParameter(newList, "newList");
        this.oldList = oldList;
        this.newList = newList;
    }

    // Size of the old list
    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }

    // Size of the new list
    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    // Same item when the ids match
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return ((VideosModel) this.oldList.get(oldItemPosition)).getId() == ((VideosModel) this.newList.get(newItemPosition)).getId();
    }

    // Same contents when the models are equal
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil asks this only for pairs already matched by id; false makes it report a change
        // for that row rather than a move.
        return Checks.areEqual(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
    }
}
