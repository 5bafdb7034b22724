package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding for R.layout.fragment_video_trimming, the trim screen: save and back buttons and
 * the video trimmer. The trimmer is held as a View; callers cast it to their editor type.
 */
public final class FragmentVideoTrimmingBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton saveButton;

    public final ImageView backButton;

    public final View videoTrimmer;

    /**
     * textView5 and view2 are required views that the binding does not keep; layoutIndex is the
     * number the screen's binding was built under and is not needed once the views are bound.
     */
    public FragmentVideoTrimmingBinding(ConstraintLayout rootView, MaterialButton saveButton,
            ImageView backButton, TextView textView5, View videoTrimmer, View view2, int layoutIndex) {
        this.rootView = rootView;
        this.saveButton = saveButton;
        this.backButton = backButton;
        this.videoTrimmer = videoTrimmer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    public static FragmentVideoTrimmingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentVideoTrimmingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_video_trimming, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static FragmentVideoTrimmingBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnSaveVideo;
            MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }
            id = R.id.imageView10;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }
            id = R.id.video_trimmer;
            View videoTrimmer = ViewBindings.findChildViewById(rootView, id);
            if (videoTrimmer == null) {
                break missingId;
            }
            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }
            return new FragmentVideoTrimmingBinding((ConstraintLayout) rootView, saveButton, backButton, textView5,
                    videoTrimmer, view2, 6);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
