/*
 * Finds the views of one search_item row once, when the holder is created, so each bind reuses
 * them. findViewById returns null for any id missing from the inflated layout, which is why
 * VideoSearchAdapter checks each field before use.
 */
package app.cleaner;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;

    public final TextView durationSizeView;

    public final ImageFilterView thumbnailView;

    public final ImageView menuView;

    /**
     * ClickDispatcher kind 0 reads this box without a null check, so rows that get that listener
     * need it in their layout.
     */
    public final CheckBox checkBox;
    public final TextView timeView;

    public VideoViewHolder(View itemView) {
        super(itemView);
        this.titleView = (TextView)itemView.findViewById(R.id.title);
        this.durationSizeView = (TextView)itemView.findViewById(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.duration_size);
        this.thumbnailView = (ImageFilterView)itemView.findViewById(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.thumbnail);
        this.menuView = (ImageView)itemView.findViewById(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.menu);
        this.checkBox = (CheckBox)itemView.findViewById(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.check_box);
        this.timeView = (TextView)itemView.findViewById(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.time_txt);
    }
}
