/*
 * Binds the views of the trim progress sheet layout to typed fields. inflate builds the layout and
 * passes its root to bind. bind looks up each child by id in a fixed order and binds the included
 * small banner layout through its own binding. The binding is built only when all nine are found.
 * The fields are final and set once in the constructor, so the binding keeps the view references
 * for as long as it is held.
 */
package sheets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import banner.SmallBannerLayoutBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding for trim_progress_bottom_sheet, the sheet that shows a trim's progress and its cancel button.
 * The last constructor argument is the variant tag VideoTrimming passes with it.
 */
public final class TrimProgressBottomSheetBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /** Variant the caller built this binding for. */
    private final int variant;

    public final ConstraintLayout bannerContainer;

    public final AppCompatButton cancelButton;

    public final TextView canceling;

    public final TextView percentageTextView;

    public final ProgressBar progressBar;

    public final LottieAnimationView progressBars;

    public final TextView progressText;

    /**
     * Wraps the included small_banner_layout rather than holding a raw view, so its own children
     * are reached through it.
     */
    public final SmallBannerLayoutBinding smallBannerLayout;

    public final TextView speedTextView;

    public TrimProgressBottomSheetBinding(RelativeLayout rootView, ConstraintLayout bannerContainer, AppCompatButton cancelButton, TextView canceling, TextView percentageTextView, ProgressBar progressBar, LottieAnimationView progressBars, TextView progressText, SmallBannerLayoutBinding smallBannerLayout, TextView speedTextView, int variant) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.cancelButton = cancelButton;
        this.canceling = canceling;
        this.percentageTextView = percentageTextView;
        this.progressBar = progressBar;
        this.progressBars = progressBars;
        this.progressText = progressText;
        this.smallBannerLayout = smallBannerLayout;
        this.speedTextView = speedTextView;
        this.variant = variant;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with no parent and no attaching, so the root gets no layout params from a
     * parent.
     */
    public static TrimProgressBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TrimProgressBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the root afterwards lets the parent's
        // layout params apply while bind still receives the sheet's own root, not the parent; when
        // attachToParent is true the parent must not be null.
        View root = inflater.inflate(R.layout.trim_progress_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static TrimProgressBottomSheetBinding bind(View rootView) {
        // id is set before each lookup, so when a lookup fails and breaks out of the labelled
        // block it still holds the id that was missing.
        int id;
        missingId: {
            id = R.id.banner_container;
            ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.canceling;
            TextView canceling = ViewBindings.findChildViewById(rootView, id);
            if (canceling == null) {
                break missingId;
            }

            id = R.id.percentageTextView;
            TextView percentageTextView = ViewBindings.findChildViewById(rootView, id);
            if (percentageTextView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressBars;
            LottieAnimationView progressBars = ViewBindings.findChildViewById(rootView, id);
            if (progressBars == null) {
                break missingId;
            }

            id = R.id.progressText;
            TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            id = R.id.small_banner_layout;
            View smallBannerLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (smallBannerLayoutView == null) {
                break missingId;
            }
            // Runs only once the include's root is found; SmallBannerLayoutBinding.bind does its
            // own lookups inside that view.
            SmallBannerLayoutBinding smallBannerLayout = SmallBannerLayoutBinding.bind(smallBannerLayoutView);

            id = R.id.speedTextView;
            TextView speedTextView = ViewBindings.findChildViewById(rootView, id);
            if (speedTextView == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the root is cast to RelativeLayout, so
            // a layout with another root type fails here with ClassCastException, and the variant
            // is always 6 on this path.
            return new TrimProgressBottomSheetBinding((RelativeLayout) rootView, bannerContainer, cancelButton, canceling, percentageTextView, progressBar, progressBars, progressText, smallBannerLayout, speedTextView, 6);
        }
        // Turns the missing id into its resource name for the message, for example the name of
        // cancelButton if that view is absent; lookups after the missing one are never tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
