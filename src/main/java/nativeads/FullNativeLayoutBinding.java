package nativeads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding for R.layout.full_native_layout, the full-screen native ad slot included in the
 * onboarding slide: the card, the container the ad view goes into and its loading shimmer.
 */
public final class FullNativeLayoutBinding implements ViewBinding {
    private final CardView rootView;

    public final FrameLayout adContainer;

    public final ShimmerFrameLayout shimmerViewContainer;

    /**
     * adRoot is a required view that the binding does not keep; cardView is the root card again (the
     * include's root is passed in both places).
     */
    public FullNativeLayoutBinding(CardView rootView, FrameLayout adContainer, ConstraintLayout adRoot,
            CardView cardView, ShimmerFrameLayout shimmerViewContainer) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.shimmerViewContainer = shimmerViewContainer;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static FullNativeLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FullNativeLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.full_native_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static FullNativeLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.ad_root;
            ConstraintLayout adRoot = ViewBindings.findChildViewById(rootView, id);
            if (adRoot == null) {
                break missingId;
            }
            CardView cardView = (CardView) rootView;
            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }
            return new FullNativeLayoutBinding((CardView) rootView, adContainer, adRoot, cardView,
                    shimmerViewContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
