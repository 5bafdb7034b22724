/*
 * Binds the activity_downloader layout to typed fields: back and downloads image buttons, a
 * native-ad container with a nested binding of the included layout, a FragmentContainerView and a
 * plain View. inflate ends in bind, which checks the six ids in order and throws naming the first
 * one missing.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import nativead.AdContainerBinding;

/**
 * View binding for R.layout.activity_downloader, the downloader screen: back, the native ad slot, the
 * downloads button and the nav host.
 */
public final class DownloaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView back;

    /**
     * Nested binding made by AdContainerBinding.bind from the view with id medium_native_layout.
     */
    public final AdContainerBinding mediumNativeLayout;

    public final ConstraintLayout nativeContainer;

    public final FragmentContainerView navharis;

    /**
     * Bound to R.id.tv_alldownloads; despite the tv prefix of the id, the view is looked up as an
     * ImageView.
     */
    public final ImageView downloadsButton;

    /**
     * A plain View with id view; bind only checks that it exists.
     */
    public final View view;

    public DownloaderBinding(ConstraintLayout rootView, ImageView back, AdContainerBinding mediumNativeLayout,
            ConstraintLayout nativeContainer, FragmentContainerView navharis, ImageView downloadsButton,
            View view) {
        this.rootView = rootView;
        this.back = back;
        this.mediumNativeLayout = mediumNativeLayout;
        this.nativeContainer = nativeContainer;
        this.navharis = navharis;
        this.downloadsButton = downloadsButton;
        this.view = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DownloaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DownloaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView after inflating, so bind gets the layout root.
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_downloader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static DownloaderBinding bind(View rootView) {
        int id;
        // A null lookup breaks out of this block with id unchanged, so the exception names the id
        // being checked when it failed.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.medium_native_layout;
            View mediumNativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (mediumNativeLayout == null) {
                break missingId;
            }
            // The nested binding is built before native_container, navharis, tv_alldownloads and
            // view are checked. Anything AdContainerBinding.bind throws therefore surfaces ahead
            // of a missing id among those four.
            AdContainerBinding binding_mediumNativeLayout = AdContainerBinding.bind(mediumNativeLayout);
            id = R.id.native_container;
            ConstraintLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
            if (nativeContainer == null) {
                break missingId;
            }
            id = R.id.navharis;
            FragmentContainerView navharis = ViewBindings.findChildViewById(rootView, id);
            if (navharis == null) {
                break missingId;
            }
            id = R.id.tv_alldownloads;
            ImageView downloadsButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadsButton == null) {
                break missingId;
            }
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            // Requires a ConstraintLayout root; otherwise the cast throws ClassCastException.
            return new DownloaderBinding((ConstraintLayout) rootView, back, binding_mediumNativeLayout,
                    nativeContainer, navharis, downloadsButton, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
