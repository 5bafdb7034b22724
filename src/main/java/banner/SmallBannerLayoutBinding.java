/*
 * Binds the inflated small banner layout to typed fields. inflate creates the view tree and
 * optionally attaches it, then bind looks up each required child by id and builds the holder, so
 * callers reach the ad container and shimmer without findViewById.
 */
package banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding for layout_ad, the small banner block (included as small_banner_layout): the ad's container
 * and the shimmer shown while it loads.
 */
public final class SmallBannerLayoutBinding implements ViewBinding {
    /**
     * bind casts the passed view to ConstraintLayout, so the top of layout_ad must be one or
     * binding throws ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final FrameLayout adContainer;

    public final ShimmerFrameLayout shimmerViewContainer;

    private SmallBannerLayoutBinding(ConstraintLayout rootView, FrameLayout adContainer, ShimmerFrameLayout shimmerViewContainer) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.shimmerViewContainer = shimmerViewContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SmallBannerLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SmallBannerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand afterwards, so bind always receives
        // the layout's own root rather than the parent. With a null parent and attachToParent
        // true, addView would throw.
        View root = inflater.inflate(R.layout.layout_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static SmallBannerLayoutBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before searching. When the block breaks out, id still holds
        // the child that was absent, and the code after the block reports that id.
        missingId: {
            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            return new SmallBannerLayoutBinding((ConstraintLayout) rootView, adContainer, shimmerViewContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
