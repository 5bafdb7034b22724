package app.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

public final class VideoCountHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView videosCount;

    public VideoCountHolder(View view) {
        super(view);
        // Either field is null if its id is missing from the layout.
        this.title = (TextView) view.findViewById(R.id.title);
        this.videosCount = (TextView) view.findViewById(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.videos_count);
    }
}
