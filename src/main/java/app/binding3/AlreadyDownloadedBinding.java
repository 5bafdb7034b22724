/*
 * Wraps the activity_already_downloaded_videos root as a ConstraintLayout and binds no child
 * views, so inflate and bind only check and cast the root.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding for R.layout.activity_already_downloaded_videos, the already-downloaded videos screen,
 * which binds no child views.
 */
public final class AlreadyDownloadedBinding implements ViewBinding {
    public final ConstraintLayout root;

    public AlreadyDownloadedBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static AlreadyDownloadedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AlreadyDownloadedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_already_downloaded_videos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AlreadyDownloadedBinding bind(View rootView) {
        // This explicit check is the only null guard here. With no child lookups, a null root
        // would otherwise pass the cast and yield a binding with a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the root view is any other type.
        return new AlreadyDownloadedBinding((ConstraintLayout) rootView);
    }
}
