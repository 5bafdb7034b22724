/*
 * Playlist row holder that looks up its title, size text, foreground thumbnail, menu button and
 * folder icon once per view; each field is null when the layout lacks that id.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

public final class PlaylistHolder extends RecyclerView.ViewHolder {
   public final TextView title;
   /**
    * PlaylistAdapter2 fills this with the playlist's size text, not a time.
    */
   public final TextView duration;
   /**
    * Bound to R.id.thumbnail_forground, where PlaylistAdapter2 loads the playlist image; the icon
    * field below holds R.id.thumbnail.
    */
   public final ImageFilterView thumbnail;
   public final ImageView menu;
   /** The folder icon (R.id.thumbnail); PlaylistAdapter shows the favourites icon in it on row 0. */
   public final ImageFilterView icon;

   public PlaylistHolder(View itemView) {
      super(itemView);
      this.title = (TextView)itemView.findViewById(R.id.title);
      this.duration = (TextView)itemView.findViewById(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.duration_size);
      this.icon = (ImageFilterView)itemView.findViewById(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.thumbnail);
      this.thumbnail = (ImageFilterView)itemView.findViewById(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.thumbnail_forground);
      this.menu = (ImageView)itemView.findViewById(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.menu);
   }
}
