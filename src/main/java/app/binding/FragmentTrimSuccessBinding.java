/*
 * Looks up every required child of the trim-success layout once, fails fast when any is absent,
 * and keeps typed references to the views it retains. inflate creates the layout and hands it to
 * bind. bind checks the ids in a fixed order and either builds the binding or throws. The included
 * small banner is wrapped in its own AdLayoutBinding during the same pass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ads.AdLayoutBinding;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding for R.layout.fragment_trim_success, the trim result: the trimmed video's preview, play,
 * share and close actions, small banner.
 */
public final class FragmentTrimSuccessBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot for the caller to attach or display.
     */
    private final ConstraintLayout rootView;

    /**
     * The public fields hold only the looked-up views this binding keeps; they are set once and
     * are non-null whenever bind has succeeded.
     */
    public final AppCompatButton cancelButton;

    public final ImageView iconVideoPlay;

    public final ImageView imageView10;

    public final ImageView ivCheckIcon;

    public final ImageView share;

    /**
     * The included ad layout, held as its binding rather than its raw view.
     */
    public final AdLayoutBinding smallBannerLayout;

    public final ImageFilterView videoLoader;

    /**
     * bannerContainer, ivThumbnail, textView5, tvSaved, tvSavedPath and view2 are required views that
     * the binding does not keep; layoutIndex is the number the screen was bound under, not needed once
     * its views are bound.
     */
    public FragmentTrimSuccessBinding(ConstraintLayout rootView, ConstraintLayout bannerContainer,
            AppCompatButton cancelButton, ImageView iconVideoPlay, ImageView imageView10,
            ImageView ivCheckIcon, RelativeLayout ivThumbnail, ImageView share,
            AdLayoutBinding smallBannerLayout, TextView textView5, TextView tvSaved, TextView tvSavedPath,
            ImageFilterView videoLoader, View view2, int layoutIndex) {
        // Only the kept views are stored; the others were needed only for the presence check in
        // bind.
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.iconVideoPlay = iconVideoPlay;
        this.imageView10 = imageView10;
        this.ivCheckIcon = ivCheckIcon;
        this.share = share;
        this.smallBannerLayout = smallBannerLayout;
        this.videoLoader = videoLoader;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentTrimSuccessBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static FragmentTrimSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the parent only supplies layout params. A true
        // attachToParent needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_trim_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A freshly inflated layout still goes through bind, so a layout lacking an id fails here
        // too.
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static FragmentTrimSuccessBinding bind(View rootView) {
        // Updated before every lookup; after a break it holds the id that was not found, which the
        // message then uses.
        int id;
        // Each lookup breaks out of this labeled block on failure, jumping straight to the throw
        // below; the return inside is the only way out on success.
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
            id = R.id.iconVideoPlay;
            ImageView iconVideoPlay = ViewBindings.findChildViewById(rootView, id);
            if (iconVideoPlay == null) {
                break missingId;
            }
            id = R.id.imageView10;
            ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
            if (imageView10 == null) {
                break missingId;
            }
            id = R.id.ivCheckIcon;
            ImageView ivCheckIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckIcon == null) {
                break missingId;
            }
            id = R.id.ivThumbnail;
            RelativeLayout ivThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (ivThumbnail == null) {
                break missingId;
            }
            id = R.id.share;
            ImageView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }
            id = R.id.small_banner_layout;
            // Looked up as a plain View, then wrapped by AdLayoutBinding.bind before the lookups
            // continue.
            View smallBannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (smallBannerLayout == null) {
                break missingId;
            }
            AdLayoutBinding binding_smallBannerLayout = AdLayoutBinding.bind(smallBannerLayout);
            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }
            id = R.id.tvSaved;
            TextView tvSaved = ViewBindings.findChildViewById(rootView, id);
            if (tvSaved == null) {
                break missingId;
            }
            id = R.id.tvSavedPath;
            TextView tvSavedPath = ViewBindings.findChildViewById(rootView, id);
            if (tvSavedPath == null) {
                break missingId;
            }
            id = R.id.videoLoader;
            ImageFilterView videoLoader = ViewBindings.findChildViewById(rootView, id);
            if (videoLoader == null) {
                break missingId;
            }
            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }
            // The root cast assumes the layout's top view is a ConstraintLayout, and 2 is passed
            // as layoutIndex.
            return new FragmentTrimSuccessBinding((ConstraintLayout) rootView, bannerContainer, cancelButton,
                    iconVideoPlay, imageView10, ivCheckIcon, ivThumbnail, share, binding_smallBannerLayout,
                    textView5, tvSaved, tvSavedPath, videoLoader, view2, 2);
        }
        // getResourceName gives the package:type/entry form, so a missing share button yields a
        // message ending in ":id/share".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
