/*
 * Row holder that looks up a video item's title, duration and size text, thumbnail, menu icon,
 * checkbox and time text once, when it is built. The fields are final, so binding code reads these
 * cached views instead of searching the hierarchy again.
 */
package app.list;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

public final class VideoItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleText;
    public final TextView durationSizeText;
    public final ImageFilterView thumbnailView;
    public final ImageView menuView;
    public final CheckBox checkBox;
    public final TextView timeText;

    public VideoItemViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null for an id missing from the inflated layout, so any of these
        // fields can be null; the bare R and the fully qualified one are the same class.
        this.titleText = itemView.findViewById(R.id.title);
        this.durationSizeText = itemView.findViewById(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.duration_size);
        this.thumbnailView = itemView.findViewById(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.thumbnail);
        this.menuView = itemView.findViewById(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.menu);
        this.checkBox = itemView.findViewById(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.check_box);
        this.timeText = itemView.findViewById(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.time_txt);
    }
}
