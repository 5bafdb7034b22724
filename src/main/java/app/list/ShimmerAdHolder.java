/*
 * View holder for an ad row with a shimmer placeholder. The constructor leaves its activity, ad
 * container and shimmer fields null, so they must be assigned after construction.
 */
package app.list;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerAdHolder extends RecyclerView.ViewHolder {
    public Activity activity;
    public FrameLayout adContainer;
    public ShimmerFrameLayout shimmerContainer;

    public ShimmerAdHolder(View view) {
        super(view);
    }
}
