/*
 * Binds the loading dialog layout, whose only required child is the progress bar: inflate loads
 * the layout and hands its root to bind, which finds the bar by id or throws.
 */
package com.mivitra.allformate.videoplay.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding for loading_dialog, the non-cancellable progress dialog that MainActivity shows while media loads or deletes.
 */
public final class LoadingDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ProgressBar loadingProgress;

    private LoadingDialogBinding(ConstraintLayout rootView, ProgressBar loadingProgress) {
        this.rootView = rootView;
        this.loadingProgress = loadingProgress;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the root's layout_ attributes take effect only once it is added to a
     * container.
     */
    public static LoadingDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToParent false returns the layout's own root rather than parent, so
     * bind always receives that root; it is added to parent by hand afterwards.
     */
    public static LoadingDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.loading_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static LoadingDialogBinding bind(View rootView) {
        int id;
        // With a single lookup, a break here always reports loading_progress.
        missingId: {
            id = R.id.loading_progress;
            ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout or this cast throws.
            return new LoadingDialogBinding((ConstraintLayout) rootView, loadingProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
