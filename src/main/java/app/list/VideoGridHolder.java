/*
 * Grid row holder that caches title, duration, thumbnail, menu, checkbox and time text views, so
 * adapters can bind a row without searching the view tree again.
 */
package app.list;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

public final class VideoGridHolder extends RecyclerView.ViewHolder {
   public final TextView title;
   /**
    * Reads R.id.duration_size, the same id VideoGridAdapter requires in video_item_grid.
    */
   public final TextView duration;
   public final ImageFilterView thumbnail;
   public final ImageView menu;
   public final CheckBox checkBox;
   /**
    * time_txt is a separate view from duration, so a layout that shows both needs both set.
    */
   public final TextView timeText;

   /**
    * Looks up each child once per holder, and any field is null if the layout lacks its id.
    */
   public VideoGridHolder(View view) {
      super(view);
      this.title = (TextView)view.findViewById(R.id.title);
      this.duration = (TextView)view.findViewById(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.duration_size);
      this.thumbnail = (ImageFilterView)view.findViewById(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.thumbnail);
      this.menu = (ImageView)view.findViewById(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.menu);
      this.checkBox = (CheckBox)view.findViewById(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.check_box);
      this.timeText = (TextView)view.findViewById(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.time_txt);
   }
}
