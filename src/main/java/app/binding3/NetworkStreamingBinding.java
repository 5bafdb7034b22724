/*
 * Holds typed references to the views of the stream-URL screen, so callers need no lookups of
 * their own. inflate builds the layout unattached, adds it to a parent itself if asked, and hands
 * the root to bind. bind looks each id up in a fixed order, checks some views only for presence,
 * and wraps the ad child in its own AdContainerBinding. It then either returns a binding or throws
 * on the first id it cannot find.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import nativead.AdContainerBinding;

/**
 * View binding for activity_network_streaming, the screen where the user enters a stream URL.
 * The URL field is read under three names (etUrl, urlInput, input): all three are the same EditText.
 */
public final class NetworkStreamingBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView btnBack;

    public final AppCompatButton btnDownload;

    public final EditText etUrl;

    public final AdContainerBinding mediumNativeLayout;

    public final ConstraintLayout nativeContainer;

    public final View view;

    public final EditText urlInput;

    public final EditText input;

    /**
     * The constructor has no parameter for urlInput or input, so a caller building this directly
     * cannot make them differ from etUrl.
     */
    public NetworkStreamingBinding(ConstraintLayout root, ImageView btnBack, AppCompatButton btnDownload, EditText etUrl, AdContainerBinding mediumNativeLayout, ConstraintLayout nativeContainer, View view) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnDownload = btnDownload;
        this.etUrl = etUrl;
        this.mediumNativeLayout = mediumNativeLayout;
        this.nativeContainer = nativeContainer;
        this.view = view;
        this.urlInput = etUrl;
        this.input = etUrl;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static NetworkStreamingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NetworkStreamingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so bind runs on the bare root; when
        // attachToParent is true, parent must be non-null, since addView is then called on it.
        View root = inflater.inflate(R.layout.activity_network_streaming, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static NetworkStreamingBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out of this labelled block with id still holding the id just
        // tried, so the error names the first missing view in lookup order; e.g. with both
        // edit_text and view absent, the message names edit_text.
        missingId: {
            id = R.id.back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_download;
            AppCompatButton btnDownload = ViewBindings.findChildViewById(rootView, id);
            if (btnDownload == null) {
                break missingId;
            }

            id = R.id.descriptionRemAll;
            // descriptionRemAll, like selection_count and textView19 below, must exist but is not
            // kept in the binding.
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.edit_text;
            EditText etUrl = ViewBindings.findChildViewById(rootView, id);
            if (etUrl == null) {
                break missingId;
            }

            id = R.id.medium_native_layout;
            View mediumNativeLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (mediumNativeLayoutView == null) {
                break missingId;
            }
            // The included ad layout is bound on its own and stored as a nested binding, not as a
            // plain View.
            AdContainerBinding mediumNativeLayout = AdContainerBinding.bind(mediumNativeLayoutView);

            id = R.id.native_container;
            ConstraintLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
            if (nativeContainer == null) {
                break missingId;
            }

            id = R.id.selection_count;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.textView19;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here, after every lookup has passed.
            return new NetworkStreamingBinding((ConstraintLayout) rootView, btnBack, btnDownload, etUrl, mediumNativeLayout, nativeContainer, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
