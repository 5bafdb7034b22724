/*
 * Wraps the image preview layout so its back, preview and action views are typed fields. inflate
 * builds the tree and hands its root to bind. bind finds five children by id in a fixed order and
 * throws on the first one that is absent; on success it builds the binding with the root cast to
 * ConstraintLayout.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding for R.layout.activity_image_preview, the status image preview: back, the zoomable image
 * and the delete, share and WhatsApp actions.
 */
public final class ImagePreviewBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView imgBack;

    public final ImageView imgPreview;

    /**
     * Holds the view whose id is txtDelete; the field name and the id differ, so searching by only
     * one of them misses the other.
     */
    public final TextView includeBottomOptions;

    public final TextView txtShare;

    public final TextView txtShareOnWhatsapp;

    public ImagePreviewBinding(ConstraintLayout root, ImageView imgBack, ImageView imgPreview,
            TextView includeBottomOptions, TextView txtShare, TextView txtShareOnWhatsapp) {
        this.root = root;
        this.imgBack = imgBack;
        this.imgPreview = imgPreview;
        this.includeBottomOptions = includeBottomOptions;
        this.txtShare = txtShare;
        this.txtShareOnWhatsapp = txtShareOnWhatsapp;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ImagePreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImagePreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with a fixed false only borrows its layout params;
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static ImagePreviewBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so a null breaks out with id naming the missing view; with
        // imgPreview and txtShare both absent, the message names imgPreview.
        missingId: {
            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }
            id = R.id.imgPreview;
            ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
            if (imgPreview == null) {
                break missingId;
            }
            // Looks up txtDelete but stores the result as includeBottomOptions, the name the
            // constructor and the field use.
            id = R.id.txtDelete;
            TextView includeBottomOptions = ViewBindings.findChildViewById(rootView, id);
            if (includeBottomOptions == null) {
                break missingId;
            }
            id = R.id.txtShare;
            TextView txtShare = ViewBindings.findChildViewById(rootView, id);
            if (txtShare == null) {
                break missingId;
            }
            id = R.id.txtShareOnWhatsapp;
            TextView txtShareOnWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (txtShareOnWhatsapp == null) {
                break missingId;
            }
            return new ImagePreviewBinding((ConstraintLayout) rootView, imgBack, imgPreview,
                    includeBottomOptions, txtShare, txtShareOnWhatsapp);
        }
        // Runs only after a break; getResourceName gives the package:type/entry form, so the
        // message ends with id/imgBack when the back button is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
