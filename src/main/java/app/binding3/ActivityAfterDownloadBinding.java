/*
 * Turns the inflated activity_after_download layout into typed references, so a screen can reach
 * its back button, placeholder, progress bar, list and banner without its own findViewById calls.
 * Both inflate overloads end in bind, which looks each id up in a fixed order and stops at the
 * first one absent. The banner is an included layout, so its view is handed to
 * AdLayoutBinding.bind and kept as a nested binding. getRoot returns the ConstraintLayout that
 * bind was given.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ads.AdLayoutBinding;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding for R.layout.activity_after_download, the downloaded-files screen: back button,
 * placeholder, progress, list and small banner.
 */
public final class ActivityAfterDownloadBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView back;

    public final LinearLayout ivPlaceholder;

    public final ProgressBar progressBar3;

    public final RecyclerView recOfDownloadedVideo;

    /**
     * Nested binding of the included banner layout, built by AdLayoutBinding.bind from the view
     * with id small_banner_layout rather than kept as a raw View.
     */
    public final AdLayoutBinding smallBannerLayout;

    public ActivityAfterDownloadBinding(ConstraintLayout rootView, ImageView back, LinearLayout ivPlaceholder,
            ProgressBar progressBar3, RecyclerView recOfDownloadedVideo, AdLayoutBinding smallBannerLayout) {
        this.rootView = rootView;
        this.back = back;
        this.ivPlaceholder = ivPlaceholder;
        this.progressBar3 = progressBar3;
        this.recOfDownloadedVideo = recOfDownloadedVideo;
        this.smallBannerLayout = smallBannerLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityAfterDownloadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAfterDownloadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given only to supply layout params. Attaching is done by hand below, so
        // the layout root, not the parent, is what bind receives. With attachToParent true and a
        // null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_after_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static ActivityAfterDownloadBinding bind(View rootView) {
        int id;
        // Any null lookup breaks out of this labelled block, and id still holds the id that
        // failed, which the code after the block reports. For example, a layout lacking
        // iv_placeholder passes the back check, sets id to R.id.iv_placeholder and breaks there.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.iv_placeholder;
            LinearLayout ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (ivPlaceholder == null) {
                break missingId;
            }
            id = R.id.progressBar3;
            ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar3 == null) {
                break missingId;
            }
            id = R.id.rec_of_downloaded_video;
            RecyclerView recOfDownloadedVideo = ViewBindings.findChildViewById(rootView, id);
            if (recOfDownloadedVideo == null) {
                break missingId;
            }
            id = R.id.small_banner_layout;
            View smallBannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (smallBannerLayout == null) {
                break missingId;
            }
            AdLayoutBinding binding_smallBannerLayout = AdLayoutBinding.bind(smallBannerLayout);
            return new ActivityAfterDownloadBinding((ConstraintLayout) rootView, back, ivPlaceholder,
                    progressBar3, recOfDownloadedVideo, binding_smallBannerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
