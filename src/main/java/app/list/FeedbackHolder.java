/*
 * Row holder that caches the feedback image and its close button from the inflated view; either
 * field is null if the layout lacks that id.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

public final class FeedbackHolder extends RecyclerView.ViewHolder {
   public final ImageFilterView image;
   public final ImageView crossFeedback;

   public FeedbackHolder(View view) {
      super(view);
      View found = view.findViewById(R.id.img);
      this.image = (ImageFilterView)found;
      found = view.findViewById(R.id.cross_feedback);
      this.crossFeedback = (ImageView)found;
   }
}
