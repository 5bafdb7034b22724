/*
 * Click listener for VideoListAdapter2 rows: type 0 opens the video and any other type shows its
 * menu, both through MainActivity. The adapter's listener is cast to FavoritesFragment, so it must
 * be one. Nothing happens while the fragment is detached or is hosted by another activity.
 */
package app.list;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.FavoritesFragment;

public final class VideoClickListener implements View.OnClickListener {
   public final int type;
   public final VideoListAdapter2 owner;
   public final VideosModel video;

   public VideoClickListener(VideoListAdapter2 owner, VideosModel video, int position, int type) {
      this.type = type;
      this.owner = owner;
      this.video = video;
   }

   @Override
   public final void onClick(View v) {
      switch (this.type) {
         case 0: {
            Fragment fragment = (FavoritesFragment)this.owner.listener;
            FragmentActivity activity = fragment.getActivity();
            if (activity != null && activity instanceof MainActivity) {
               MainActivity mainActivity = (MainActivity)activity;
               // The video is stored as MainActivity's selected video before opening, because
               // openSelectedVideo takes no video argument.
               mainActivity.selectedVideo = this.video;
               mainActivity.openSelectedVideo(true);
            }
            return;
         }
         default: {
            Fragment fragment = (FavoritesFragment)this.owner.listener;
            FragmentActivity activity = fragment.getActivity();
            if (activity != null && activity instanceof MainActivity) {
               MainActivity mainActivity = (MainActivity)activity;
               mainActivity.showVideoMenu(this.video, true, false);
            }
            return;
         }
      }
   }
}
