/*
 * Wraps the status tab layout so the permission prompt, loading spinner, grid and empty-state
 * group are typed fields. inflate creates the tree and passes its root to bind. bind finds six
 * children in a fixed order, throws on the first one that is absent, and otherwise constructs the
 * binding. The root field is private, so getRoot is the only way to reach it.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding for R.layout.images_status, the image and video status tabs (fragment_video_status has
 * the same views): the permission prompt, the loading spinner, the grid and the no-file group.
 */
public final class ImagesStatusBinding implements ViewBinding {
    /**
     * bind casts the view it receives to this type, so a root of another type fails with
     * ClassCastException.
     */
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group sets the visibility of the views it references, so one call on it
     * shows or hides the whole no-file message.
     */
    public final Group groupNoFile;

    public final ConstraintLayout lytPermissionDis;

    public final ProgressBar pbLoading;

    public final RecyclerView rcvImages;

    public final TextView txtAllow;

    /**
     * The view with this id must be a Button or a subclass in the layout, or the assignment in
     * bind fails with ClassCastException.
     */
    public final Button txtViewStatus;

    /**
     * The last argument, layoutIndex, tells which tab's layout was bound (0 images, 1 videos); they
     * hold the same views, so it is not kept.
     */
    public ImagesStatusBinding(ConstraintLayout rootView, Group groupNoFile,
            ConstraintLayout lytPermissionDis, ProgressBar pbLoading, RecyclerView rcvImages,
            TextView txtAllow, Button txtViewStatus, int layoutIndex) {
        this.rootView = rootView;
        this.groupNoFile = groupNoFile;
        this.lytPermissionDis = lytPermissionDis;
        this.pbLoading = pbLoading;
        this.rcvImages = rcvImages;
        this.txtAllow = txtAllow;
        this.txtViewStatus = txtViewStatus;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ImagesStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImagesStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes parent only so the inflater can take its layout params; attaching is done below,
        // and attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.images_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static ImagesStatusBinding bind(View rootView) {
        int id;
        // id holds the id being searched, so a null breaks out with it naming the absent view;
        // groupNoFile is checked first, so a layout missing both it and rcvImages reports
        // groupNoFile.
        missingId: {
            id = R.id.groupNoFile;
            Group groupNoFile = ViewBindings.findChildViewById(rootView, id);
            if (groupNoFile == null) {
                break missingId;
            }
            id = R.id.lytPermissionDis;
            ConstraintLayout lytPermissionDis = ViewBindings.findChildViewById(rootView, id);
            if (lytPermissionDis == null) {
                break missingId;
            }
            id = R.id.pbLoading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }
            id = R.id.rcvImages;
            RecyclerView rcvImages = ViewBindings.findChildViewById(rootView, id);
            if (rcvImages == null) {
                break missingId;
            }
            id = R.id.txtAllow;
            TextView txtAllow = ViewBindings.findChildViewById(rootView, id);
            if (txtAllow == null) {
                break missingId;
            }
            id = R.id.txtViewStatus;
            Button txtViewStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtViewStatus == null) {
                break missingId;
            }
            // layoutIndex is always 0 from here, whichever layout the root was inflated from.
            return new ImagesStatusBinding((ConstraintLayout) rootView, groupNoFile, lytPermissionDis,
                    pbLoading, rcvImages, txtAllow, txtViewStatus, 0);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
