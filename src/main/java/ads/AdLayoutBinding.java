/*
 * Builds the small banner layout's binding from an inflated root: bind looks up both required
 * views by id and wraps them only when both are found, otherwise it throws.
 */
package ads;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding of the small banner ad layout (included as small_banner_layout / banner_layout):
 * the banner's container and the shimmer shown while it loads.
 */
public final class AdLayoutBinding {

    public final FrameLayout adContainer;
    public final ShimmerFrameLayout shimmerViewContainer;

    public AdLayoutBinding(FrameLayout adContainer, ShimmerFrameLayout shimmerViewContainer) {
        this.adContainer = adContainer;
        this.shimmerViewContainer = shimmerViewContainer;
    }

    public static AdLayoutBinding bind(View rootView) {
        // id holds the last id tried, so the error names the first missing view: ad_container if
        // that is absent, else shimmer_view_container.
        int id = R.id.ad_container;
        FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
        if (adContainer != null) {
            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer != null) {
                return new AdLayoutBinding(adContainer, shimmerViewContainer);
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
