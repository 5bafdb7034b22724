/*
 * Wraps the fragment_saved_status view tree. inflate builds the tree, and bind looks up twelve
 * required children in a fixed order, from button to txtPermissionHead. The private constructor
 * stores them in public final fields. Besides plain widgets, the tree holds two ConstraintLayout
 * Group helpers, a nested ConstraintLayout and a RecyclerView. A binding exists only when all
 * twelve lookups succeed and the root is a ConstraintLayout; otherwise bind throws.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding for R.layout.fragment_saved_status, the saved statuses tab: permission prompt, empty
 * state, grid and the multi-select bar.
 */
public final class SavedStatusFragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot. Unlike some other bindings in this package, there is no public alias
     * field for the root.
     */
    private final ConstraintLayout rootView;

    public final Button button;

    /**
     * ConstraintLayout Group is a helper whose visibility is applied to the views it references.
     * Hiding or showing this field toggles the empty-state views together.
     */
    public final Group emptyGroup;

    /**
     * A second Group. Its visibility is likewise pushed to the views it references, separately
     * from emptyGroup.
     */
    public final Group groupPermission;

    public final ImageView imgCloseSelection;

    public final ImageView imgDelete;

    public final ImageView imgEmpty;

    /**
     * A nested ConstraintLayout inside the root. Its own children, such as imgCloseSelection and
     * imgDelete, are still bound as separate fields because bind searches the whole tree below the
     * root.
     */
    public final ConstraintLayout lytSelection;

    public final RecyclerView rcvSaved;

    public final TextView selectedStatusBtn;

    public final TextView txtAllow;

    public final TextView txtEmpty;

    public final TextView txtPermissionHead;

    private SavedStatusFragmentBinding(ConstraintLayout rootView, Button button, Group emptyGroup,
            Group groupPermission, ImageView imgCloseSelection, ImageView imgDelete, ImageView imgEmpty,
            ConstraintLayout lytSelection, RecyclerView rcvSaved, TextView selectedStatusBtn,
            TextView txtAllow, TextView txtEmpty, TextView txtPermissionHead) {
        this.rootView = rootView;
        this.button = button;
        this.emptyGroup = emptyGroup;
        this.groupPermission = groupPermission;
        this.imgCloseSelection = imgCloseSelection;
        this.imgDelete = imgDelete;
        this.imgEmpty = imgEmpty;
        this.lytSelection = lytSelection;
        this.rcvSaved = rcvSaved;
        this.selectedStatusBtn = selectedStatusBtn;
        this.txtAllow = txtAllow;
        this.txtEmpty = txtEmpty;
        this.txtPermissionHead = txtPermissionHead;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflating with no parent and no attachment. This class has no overload taking
     * only a parent.
     */
    public static SavedStatusFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true needs a non-null parent, since addView is called on it directly.
     */
    public static SavedStatusFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the returned View is the layout root that bind
        // expects. With true, LayoutInflater would return parent instead.
        View root = inflater.inflate(R.layout.fragment_saved_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static SavedStatusFragmentBinding bind(View rootView) {
        // After a break, id still names the lookup that returned null. The code after the block
        // relies on that.
        int id;
        // Each failed lookup breaks out of this labeled block to the exception code, so only the
        // first missing id in this order is reported.
        missingId: {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.emptyGroup;
            // findChildViewById returns the Group helper itself. A Group is a View in the
            // hierarchy even though it draws nothing.
            Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
            if (emptyGroup == null) {
                break missingId;
            }
            id = R.id.groupPermission;
            Group groupPermission = ViewBindings.findChildViewById(rootView, id);
            if (groupPermission == null) {
                break missingId;
            }
            id = R.id.imgCloseSelection;
            ImageView imgCloseSelection = ViewBindings.findChildViewById(rootView, id);
            if (imgCloseSelection == null) {
                break missingId;
            }
            id = R.id.imgDelete;
            ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgDelete == null) {
                break missingId;
            }
            id = R.id.imgEmpty;
            ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
            if (imgEmpty == null) {
                break missingId;
            }
            id = R.id.lytSelection;
            ConstraintLayout lytSelection = ViewBindings.findChildViewById(rootView, id);
            if (lytSelection == null) {
                break missingId;
            }
            id = R.id.rcvSaved;
            RecyclerView rcvSaved = ViewBindings.findChildViewById(rootView, id);
            if (rcvSaved == null) {
                break missingId;
            }
            id = R.id.selectedStatusBtn;
            TextView selectedStatusBtn = ViewBindings.findChildViewById(rootView, id);
            if (selectedStatusBtn == null) {
                break missingId;
            }
            id = R.id.txtAllow;
            TextView txtAllow = ViewBindings.findChildViewById(rootView, id);
            if (txtAllow == null) {
                break missingId;
            }
            id = R.id.txtEmpty;
            TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
            if (txtEmpty == null) {
                break missingId;
            }
            id = R.id.txtPermissionHead;
            TextView txtPermissionHead = ViewBindings.findChildViewById(rootView, id);
            if (txtPermissionHead == null) {
                break missingId;
            }
            // Reached only when all twelve lookups returned non-null. The root cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new SavedStatusFragmentBinding((ConstraintLayout) rootView, button, emptyGroup, groupPermission,
                    imgCloseSelection, imgDelete, imgEmpty, lytSelection, rcvSaved, selectedStatusBtn, txtAllow,
                    txtEmpty, txtPermissionHead);
        }
        // Turns the numeric id into its package:type/entry name for the message. For example, when
        // rcvSaved is the first missing view, the message ends in id/rcvSaved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
