/*
 * Gives the splash screen typed access to the root ConstraintLayout of splash_fragment. inflate
 * builds the layout; bind wraps an existing root without looking up any child views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding for splash_fragment, written as the generator would: the splash reads only its
 * root.
 */
public final class SplashFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private SplashFragmentBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SplashFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SplashFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is added to parent only after inflation, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.splash_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SplashFragmentBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a ConstraintLayout fails here with ClassCastException.
        return new SplashFragmentBinding((ConstraintLayout) rootView);
    }
}
