package tabbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding for custom_music_tab_layout, the text of one music tab.
 * The last constructor argument is the variant tag MusicHomeFragment passes with it.
 */
public final class TabTextBinding implements ViewBinding {
    public final ConstraintLayout root;

    /** Variant the caller built this binding for. */
    private final int variant;

    public final TextView cvMusicTab;

    public TabTextBinding(ConstraintLayout root, TextView cvMusicTab, int variant) {
        this.root = root;
        this.cvMusicTab = cvMusicTab;
        this.variant = variant;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static TabTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TabTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_music_tab_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static TabTextBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cv_musicTab;
            TextView cvMusicTab = ViewBindings.findChildViewById(rootView, id);
            if (cvMusicTab == null) {
                break missingId;
            }

            return new TabTextBinding((ConstraintLayout) rootView, cvMusicTab, 18);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
