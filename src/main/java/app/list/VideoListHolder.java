package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

public final class VideoListHolder extends RecyclerView.ViewHolder {
   public final VideoListAdapter2 owner;
   public final ImageView thumbnail;
   public final TextView title;
   public final TextView duration;
   public final ImageView menu;
   public final TextView timeText;

   /**
    * Views are found once per holder, not on every bind. VideoListAdapter2 uses them all without
    * null checks, so video_item_list must contain every id.
    */
   public VideoListHolder(VideoListAdapter2 owner, View itemView) {
      super(itemView);
      this.owner = owner;
      View found = itemView.findViewById(R.id.thumbnail);
      this.thumbnail = (ImageView)found;
      found = itemView.findViewById(R.id.title);
      this.title = (TextView)found;
      found = itemView.findViewById(R.id.duration_size);
      this.duration = (TextView)found;
      found = itemView.findViewById(R.id.menu);
      this.menu = (ImageView)found;
      found = itemView.findViewById(R.id.time_txt);
      this.timeText = (TextView)found;
   }
}
