/*
 * Row holder with the same six id lookups as VideoItemHolder2: title, duration_size, thumbnail,
 * menu, check_box and time_txt, each done once in the constructor. The lookups are unchecked, so a
 * layout missing any of these ids leaves that field null, and code that uses the field must allow
 * for it.
 */
package app.list;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

public final class VideoRowHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView durationView;
    public final ImageFilterView thumbnailView;
    public final ImageView menuView;
    public final CheckBox checkBox;
    public final TextView timeView;

    public VideoRowHolder(View itemView) {
        super(itemView);
        // titleView uses the imported R; the other lookups name the same R class in full.
        this.titleView = itemView.findViewById(R.id.title);
        this.durationView = itemView.findViewById(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.duration_size);
        this.thumbnailView = itemView.findViewById(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.thumbnail);
        this.menuView = itemView.findViewById(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.menu);
        this.checkBox = itemView.findViewById(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.check_box);
        this.timeView = itemView.findViewById(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.time_txt);
    }
}
