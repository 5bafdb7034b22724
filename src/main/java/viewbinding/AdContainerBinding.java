/*
 * Binds the inflated onboarding pager layout: inflate hands the new view to bind, which looks up
 * the pager by id and wraps root and pager together.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding for fragment_onboarding2, the pager that holds the first-run slides (both
 * onboarding fragments use it).
 */
public final class AdContainerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ViewPager2 viewPager;

    private AdContainerBinding(ConstraintLayout rootView, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflated against container without attaching, as a fragment's view is.
     */
    public static AdContainerBinding inflate(LayoutInflater inflater, ViewGroup container) {
        return bind(inflater.inflate(R.layout.fragment_onboarding2, container, false));
    }

    public static AdContainerBinding bind(View rootView) {
        int id = R.id.view_pager;
        // The lookup searches rootView's descendants by id; when it fails, the id's resource name
        // goes into the message so the broken layout can be found.
        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
        // here with ClassCastException.
        return new AdContainerBinding((ConstraintLayout) rootView, viewPager);
    }
}
