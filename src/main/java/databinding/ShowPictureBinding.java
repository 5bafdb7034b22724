/*
 * Wraps the inflated activity_show_picture layout so that callers reach its root ConstraintLayout
 * and two image views through fields. inflate builds the view tree and passes it to bind. bind
 * looks up each required id in a fixed order and throws as soon as one is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding for activity_show_picture, the full-screen view of one picture.
 */
public final class ShowPictureBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView imageShow;

    public final ImageView imageView28;

    public ShowPictureBinding(ConstraintLayout root, ImageView imageShow, ImageView imageView28) {
        this.root = root;
        this.imageShow = imageShow;
        this.imageView28 = imageView28;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ShowPictureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShowPictureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added to parent afterwards, so the returned root
        // is the layout itself; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_show_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static ShowPictureBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the missing id, so the
        // exception below names that id; the container id is checked but not kept.
        missingId: {
            id = R.id.app_open_background_disable_container;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // The imageShow field comes from the view with id imageView20.
            id = R.id.imageView20;
            ImageView imageShow = ViewBindings.findChildViewById(rootView, id);
            if (imageShow == null) {
                break missingId;
            }

            id = R.id.imageView28;
            ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
            if (imageView28 == null) {
                break missingId;
            }

            return new ShowPictureBinding((ConstraintLayout) rootView, imageShow, imageView28);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
