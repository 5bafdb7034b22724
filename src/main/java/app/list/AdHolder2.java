/*
 * Ad row holder whose activity, ad container and shimmer placeholder start as null and are
 * assigned by the adapter after inflation.
 */
package app.list;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class AdHolder2 extends RecyclerView.ViewHolder {
   public Activity activity;
   public FrameLayout adContainer;
   public ShimmerFrameLayout shimmerContainer;

   public AdHolder2(View itemView) {
      super(itemView);
   }
}
