/*
 * Click callback for playlist rows, run through ViewExtensions.onClick as a one-argument Kotlin
 * function. The constructor used sets type: the position-first form gives 0 and the playlist-first
 * form gives 1. Neither form keeps the position.
 */
package app.list;

import android.view.View;

import app.coroutines.ActivityHolder;

import com.project.videomusicplayer.models.ParentPlaylistModel;
import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.ui.activity.MainActivity;

import java.util.ArrayList;

public final class PlaylistClickHandler2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final int type;
   public final PlaylistAdapter2 owner;
   public final ParentPlaylistModel playlist;

   public PlaylistClickHandler2(PlaylistAdapter2 owner, int position, ParentPlaylistModel playlist) {
      super(1);
      this.type = 0;
      this.owner = owner;
      this.playlist = playlist;
   }

   public PlaylistClickHandler2(PlaylistAdapter2 owner, ParentPlaylistModel playlist, int position) {
      super(1);
      this.type = 1;
      this.owner = owner;
      this.playlist = playlist;
   }

   /**
    * Type 0 copies MainActivity's selected video into a one-item list and asks the gallery view
    * model to add it under this playlist's id; when no video is selected, nothing happens.
    */
   public final void invoke(View it) {
      switch (this.type) {
         case 0: {
            ActivityHolder holder = this.owner.owner;
            MainActivity activity = holder.activity;
            VideosModel selected = activity.selectedVideo;
            // adds the currently selected video to the clicked playlist
            if (selected != null) {
               ArrayList list = new ArrayList();
               list.add(selected);
               activity.getGalleryViewModel().addVideos(this.playlist.getId(), list);
            }
            return;
         }
         default:
            return;
      }
   }

   /**
    * This is the Function1 entry point: it casts the argument to View and returns Unit, as Kotlin
    * expects.
    */
   @Override
   public final Object invoke(Object o) {
      invoke((View)o);
      return kotlin.Unit.INSTANCE;
   }
}
