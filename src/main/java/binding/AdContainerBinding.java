package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding for R.layout.fragment_music_home, the music home: the tab strip above the container
 * that shows the selected tab.
 */
public final class AdContainerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final FrameLayout fragmentContainer;

    public final TabLayout tabLayout;

    /**
     * The first argument, layoutIndex, is the number the screen was bound under (24 for the music
     * home), not needed once its views are bound.
     */
    public AdContainerBinding(int layoutIndex, ConstraintLayout rootView, FrameLayout fragmentContainer,
            TabLayout tabLayout) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.tabLayout = tabLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    public static AdContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_music_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static AdContainerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            return new AdContainerBinding(24, (ConstraintLayout) rootView, fragmentContainer, tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
