/*
 * Binds an inflated medium native ad layout to its two required child views. The lookup fails fast
 * when the layout lacks either view.
 */
package nativead;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding of the medium native ad layout (included as medium_native_layout): the native
 * ad's container and the shimmer shown while it loads.
 */
public final class AdContainerBinding {

    public final FrameLayout adContainer;
    public final ShimmerFrameLayout shimmerViewContainer;

    public AdContainerBinding(FrameLayout adContainer, ShimmerFrameLayout shimmerViewContainer) {
        this.adContainer = adContainer;
        this.shimmerViewContainer = shimmerViewContainer;
    }

    /**
     * The container is looked up before the shimmer.
     */
    public static AdContainerBinding bind(View rootView) {
        int id = R.id.ad_container;
        FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
        if (adContainer != null) {
            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer != null) {
                return new AdContainerBinding(adContainer, shimmerViewContainer);
            }
        }
        // id still holds the last id tried, so the message names the first view not found. A
        // layout with the container but no shimmer reports shimmer_view_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
