package app.trimmer.ui;

import androidx.recyclerview.widget.q_2;

import app.download.sheet.Checks;
import com.project.videomusicplayer.models.VideosModel;

import java.util.ArrayList;
import java.util.List;

public final class VideosDiffCallback extends q_2 {
    public final List oldList;
    public final List newList;

    /**
     * Both lists are kept by reference, so changing them during a diff changes the result.
     */
    public VideosDiffCallback(ArrayList oldList, ArrayList newList) {
        super();
        Checks.checkNotNullParameter(oldList, "oldList");
        Checks.checkNotNullParameter(newList, "newList");
        this.oldList = oldList;
        this.newList = newList;
    }

    // Size of the old list
    @Override
    public int e() {
        return this.oldList.size();
    }

    // Size of the new list
    @Override
    public int d() {
        return this.newList.size();
    }

    // Same item when the ids match
    @Override
    public boolean b(int oldItemPosition, int newItemPosition) {
        // Elements are cast to VideosModel, so any other element type throws here.
        return ((VideosModel) this.oldList.get(oldItemPosition)).getId() == ((VideosModel) this.newList.get(newItemPosition)).getId();
    }

    // Same contents when the models are equal
    @Override
    public boolean a(int oldItemPosition, int newItemPosition) {
        return Checks.areEqual(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
    }
}
