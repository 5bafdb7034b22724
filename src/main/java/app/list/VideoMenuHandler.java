/*
 * Click callback for VideoListAdapter3 rows that forwards a tap to the adapter's
 * VideoActionListener. The two constructors differ only in argument order and store the same
 * fields. type picks the call: 0 and 1 report removal, 2 and 4 add to a playlist, and 3 or any
 * other value opens the video menu.
 */
package app.list;

import android.view.View;

import com.project.videomusicplayer.models.VideosModel;

public final class VideoMenuHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final int type;
   public final VideoListAdapter3 owner;
   public final int position;
   public final VideosModel video;

   public VideoMenuHandler(VideoListAdapter3 owner, int position, VideosModel video, int type) {
      super(1);
      this.type = type;
      this.owner = owner;
      this.position = position;
      this.video = video;
   }

   public VideoMenuHandler(VideoListAdapter3 owner, VideosModel video, int position, int type) {
      super(1);
      this.type = type;
      this.owner = owner;
      this.video = video;
      this.position = position;
   }

   public final void invoke(View it) {
      switch (this.type) {
         case 0:
            this.owner.listener.onVideoRemoved(this.position, this.video);
            return;
         case 1:
            this.owner.listener.onVideoRemoved(this.position, this.video);
            return;
         case 2:
            // The adapter's whole videos list is passed along with the chosen video and its
            // position.
            this.owner.listener.onAddToPlaylist(this.video, this.position, this.owner.videos);
            return;
         case 3:
            this.owner.listener.onVideoMenuClick(this.position, this.video);
            return;
         case 4:
            this.owner.listener.onAddToPlaylist(this.video, this.position, this.owner.videos);
            return;
         default:
            this.owner.listener.onVideoMenuClick(this.position, this.video);
            return;
      }
   }

   @Override
   public final Object invoke(Object o) {
      invoke((View)o);
      return kotlin.Unit.INSTANCE;
   }
}
