/*
 * Folder row holder that looks up the title, video count and new-video counter text views once, so
 * binding code can set them without searching the view tree again.
 */
package app.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

public final class FolderHolder extends RecyclerView.ViewHolder {
   public final TextView title;
   public final TextView videosCount;
   public final TextView newVideoCounter;

   /**
    * Each field is null when the inflated layout lacks its id.
    */
   public FolderHolder(View itemView) {
      super(itemView);
      this.title = (TextView)itemView.findViewById(R.id.title);
      // These ids come from the fully qualified R class, which is the same class imported above.
      this.videosCount = (TextView)itemView.findViewById(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.videos_count);
      this.newVideoCounter = (TextView)itemView.findViewById(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.new_video_counter_txt);
   }
}
