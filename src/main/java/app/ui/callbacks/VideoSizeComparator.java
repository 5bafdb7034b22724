/*
 * Comparator over VideosModel items. It turns each item's size string into bytes with
 * Home.parseSizeToBytes and passes the two results to f_2.X. Case 0 passes them in
 * first-then-second order, and any other caseIndex swaps them. Elements that are not VideosModel
 * fail the cast.
 */
package app.ui.callbacks;

import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.ui.fragments.Home;

import java.util.Comparator;

public final class VideoSizeComparator implements Comparator {
   public final int caseIndex;
   public final Home home;

   public VideoSizeComparator(Home home, int caseIndex) {
      this.caseIndex = caseIndex;
      this.home = home;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch (this.caseIndex) {
         case 0:
            return com.bumptech.glide.f_2.X(Home.parseSizeToBytes(this.home, ((VideosModel)first).getSize()),
                  Home.parseSizeToBytes(this.home, ((VideosModel)second).getSize()));
         default:
            return com.bumptech.glide.f_2.X(Home.parseSizeToBytes(this.home, ((VideosModel)second).getSize()),
                  Home.parseSizeToBytes(this.home, ((VideosModel)first).getSize()));
      }
   }
}
