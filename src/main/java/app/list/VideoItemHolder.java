/*
 * View holder for a video row that also shows a folder name. It resolves the title, duration/size,
 * time, folder name, thumbnail and menu views once in the constructor and exposes them as final
 * fields.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

public final class VideoItemHolder extends RecyclerView.ViewHolder {
    public final TextView durationSize;
    public final TextView folderName;
    public final ImageView menu;
    public final TextView timeText;
    public final TextView title;
    public final ImageFilterView thumbnail;

    public VideoItemHolder(View view) {
        super(view);
        // findViewById returns null for an id absent from the layout, so any field may be null.
        this.title = (TextView) view.findViewById(R.id.title);
        this.durationSize = (TextView) view.findViewById(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.duration_size);
        this.timeText = (TextView) view.findViewById(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.time_txt);
        // folderName is the one view this holder adds beyond the set MediaItemHolder stores.
        this.folderName = (TextView) view.findViewById(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.folder_name);
        this.thumbnail = (ImageFilterView) view.findViewById(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.thumbnail);
        this.menu = (ImageView) view.findViewById(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.menu);
    }
}
