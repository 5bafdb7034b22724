/*
 * View holder that looks up a media row's title, time, duration/size, thumbnail and menu views
 * once, at construction, so binding code reaches them through final fields instead of repeated
 * lookups.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

public final class MediaItemHolder extends RecyclerView.ViewHolder {
    public final ImageView menu;
    public final TextView timeText;
    public final TextView title;
    public final TextView durationSize;
    public final ImageFilterView thumbnail;

    public MediaItemHolder(View view) {
        super(view);
        // Any field is null when its id is missing from the layout.
        this.title = (TextView) view.findViewById(R.id.title);
        ImageView imageView = (ImageView) view.findViewById(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.play);
        // These ids are written with the full package name, while title uses the imported R; both
        // refer to the same generated class.
        this.timeText = (TextView) view.findViewById(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.time_txt);
        this.durationSize = (TextView) view.findViewById(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.duration_size);
        this.thumbnail = (ImageFilterView) view.findViewById(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.thumbnail);
        this.menu = (ImageView) view.findViewById(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.menu);
    }
}
