/*
 * Inflates the status saver home layout and keeps each child view it binds under two or three
 * field names. The two inflate methods build the tree unattached, optionally add it to a parent,
 * and call bind. bind checks twelve ids in a fixed order and stops at the first absent one. Ten of
 * the views found become constructor arguments; lytToolbar and txtHead are only checked for
 * presence. The constructor fills every alias field from the same ten parameters, and all fields
 * are final, so an alias and its single-letter field refer to the same object for the life of the
 * binding.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.status_saver.custom_views.CustomSwitchButton;

/**
 * View binding for activity_status_saver_home, the status saver's home with its pager and tabs.
 * StatusSaverHomeActivity reads the views under one-letter names (b, d to k), the Java callers read
 * the switch as typeSelector (the same view as g) and the tab group as updatedIndicator. The
 * id-named fields (frAd to vp) are second names for b and d to k.
 */
public final class StatusSaverHomeBinding implements ViewBinding {
    /**
     * The inflated view itself, cast in bind; a root of any other type makes that cast throw
     * ClassCastException.
     */
    public final ConstraintLayout root;

    public final FrameLayout b;

    /**
     * The Group found under id groupTab; a ConstraintLayout Group applies its visibility to the
     * views it references.
     */
    public final Group updatedIndicator;

    public final ImageView d;

    public final ImageView e;

    public final ProgressBar f;

    /**
     * The same object as typeSelector and swSelectWhatsapp, so the three names are
     * interchangeable.
     */
    public final CustomSwitchButton g;

    public final TextView h;

    public final TextView i;

    public final TextView j;

    public final ViewPager2 k;

    public final CustomSwitchButton typeSelector;

    public final FrameLayout frAd;

    public final ImageView imgBack;

    public final ImageView imgDemo;

    public final ProgressBar pbFetchingStatus;

    public final CustomSwitchButton swSelectWhatsapp;

    public final TextView txtImages;

    public final TextView txtSaved;

    public final TextView txtVideos;

    public final ViewPager2 vp;

    /**
     * Takes only the ten bound views. The alias fields are derived from these parameters rather
     * than passed in, which keeps them from ever pointing at different views.
     */
    public StatusSaverHomeBinding(ConstraintLayout root, FrameLayout b, Group updatedIndicator, ImageView d, ImageView e, ProgressBar f, CustomSwitchButton g, TextView h, TextView i, TextView j, ViewPager2 k) {
        this.root = root;
        this.b = b;
        this.updatedIndicator = updatedIndicator;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        // typeSelector and swSelectWhatsapp both take g, so the switch has three names in all.
        this.typeSelector = g;
        this.frAd = b;
        this.imgBack = d;
        this.imgDemo = e;
        this.pbFetchingStatus = f;
        this.swSelectWhatsapp = g;
        this.txtImages = h;
        this.txtSaved = i;
        this.txtVideos = j;
        this.vp = k;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static StatusSaverHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StatusSaverHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the returned view is the layout root; a non-null parent
        // still supplies its layout params.
        View root = inflater.inflate(R.layout.activity_status_saver_home, parent, false);
        if (attachToParent) {
            // parent must be non-null here; the one-argument inflate passes null only together
            // with false.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static StatusSaverHomeBinding bind(View rootView) {
        // Tracks the id of the current lookup, so after a break it names the missing view.
        int id;
        // Every break jumps past the return to the throw below; completing the block means all
        // twelve ids were found.
        missingId: {
            id = R.id.frAd;
            FrameLayout b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }

            id = R.id.groupTab;
            Group updatedIndicator = ViewBindings.findChildViewById(rootView, id);
            if (updatedIndicator == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }

            id = R.id.imgDemo;
            ImageView e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }

            // Required to exist, but the result is discarded and no field holds it; removing this
            // id from the layout makes bind throw even though no caller reads the view.
            id = R.id.lytToolbar;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.pbFetchingStatus;
            ProgressBar f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }

            id = R.id.swSelectWhatsapp;
            CustomSwitchButton g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }

            // Checked for presence only, like lytToolbar above.
            id = R.id.txtHead;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.txtImages;
            TextView h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }

            id = R.id.txtSaved;
            TextView i = ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }

            id = R.id.txtVideos;
            TextView j = ViewBindings.findChildViewById(rootView, id);
            if (j == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager2 k = ViewBindings.findChildViewById(rootView, id);
            if (k == null) {
                break missingId;
            }

            // The three TextViews h, i and j share a type, so swapping them in this call would
            // compile and silently mislabel txtImages, txtSaved and txtVideos.
            return new StatusSaverHomeBinding((ConstraintLayout) rootView, b, updatedIndicator, d, e, f, g, h, i, j, k);
        }
        // getResourceName returns the full package:id/name form. If both lytToolbar and vp are
        // missing, only lytToolbar is reported because the checks stop at the first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
