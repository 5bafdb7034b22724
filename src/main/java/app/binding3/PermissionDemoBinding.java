/*
 * Wraps the permission hint screen, whose root view is also the only stored control. inflate
 * builds the layout unattached, optionally adds it to a parent, and calls bind. bind only checks
 * that the hand image and the two texts exist before building the binding.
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
 * View binding for activity_permission_demo, the hint shown before the folder permission is asked.
 * The whole screen is the allow button: btnAllow is the root.
 */
public final class PermissionDemoBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ConstraintLayout btnAllow;

    public PermissionDemoBinding(ConstraintLayout root, ConstraintLayout btnAllow) {
        this.root = root;
        this.btnAllow = btnAllow;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static PermissionDemoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PermissionDemoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_permission_demo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static PermissionDemoBinding bind(View rootView) {
        int id;
        // The three checked views are not kept; they only have to be present, and the first one
        // absent is named in the exception.
        missingId: {
            id = R.id.imgHand;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.txtHead;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.txtUseThisFolder;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // Passing rootView twice makes root and btnAllow the same object; a root that is not a
            // ConstraintLayout makes the cast throw ClassCastException.
            return new PermissionDemoBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
