/*
 * Inflates the status saver demo layout and keeps typed references to its root and six child
 * views. The two inflate methods build the view tree unattached, optionally add it to a parent,
 * and pass it to bind. bind looks up each required child by id in a fixed order and stops at the
 * first one that is absent. The constructor only stores what it is given, so a binding made by
 * bind holds every child it looked up.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding for activity_status_saver_demo, the paged how-to of the status saver.
 */
public final class StatusSaverDemoBinding implements ViewBinding {
    /**
     * The inflated view itself, cast in bind; a layout whose root is not a ConstraintLayout makes
     * that cast throw ClassCastException.
     */
    public final ConstraintLayout root;

    /**
     * Found under id dotsContainer, not under a dotsLayout id.
     */
    public final LinearLayout dotsLayout;

    public final ImageView imgPrevious;

    /**
     * Found under id txtDis, while titleText below is found under txtHead.
     */
    public final TextView subtitleText;

    public final TextView titleText;

    public final TextView txtNext;

    /**
     * Found under id vpDemo.
     */
    public final ViewPager2 viewPager;

    public StatusSaverDemoBinding(ConstraintLayout root, LinearLayout dotsLayout, ImageView imgPrevious, TextView subtitleText, TextView titleText, TextView txtNext, ViewPager2 viewPager) {
        this.root = root;
        this.dotsLayout = dotsLayout;
        this.imgPrevious = imgPrevious;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.txtNext = txtNext;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static StatusSaverDemoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StatusSaverDemoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the inflater return the layout root rather than the
        // parent, while a non-null parent still supplies the layout params for that root.
        View root = inflater.inflate(R.layout.activity_status_saver_demo, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so parent must then be non-null; the
            // one-argument inflate passes null together with false and never gets here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static StatusSaverDemoBinding bind(View rootView) {
        // Holds the id being looked up at each step, so after a break it still names the view that
        // was not found.
        int id;
        // Each break leaves this block early and falls through to the throw below; the only normal
        // exit is the return at its end.
        missingId: {
            id = R.id.dotsContainer;
            LinearLayout dotsLayout = ViewBindings.findChildViewById(rootView, id);
            if (dotsLayout == null) {
                break missingId;
            }

            id = R.id.imgPrevious;
            ImageView imgPrevious = ViewBindings.findChildViewById(rootView, id);
            if (imgPrevious == null) {
                break missingId;
            }

            id = R.id.txtDis;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.txtHead;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.txtNext;
            TextView txtNext = ViewBindings.findChildViewById(rootView, id);
            if (txtNext == null) {
                break missingId;
            }

            id = R.id.vpDemo;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new StatusSaverDemoBinding((ConstraintLayout) rootView, dotsLayout, imgPrevious, subtitleText, titleText, txtNext, viewPager);
        }
        // getResourceName gives the id's full package:id/name form. Because the lookups stop at
        // the first failure, a layout missing both dotsContainer and vpDemo reports only
        // dotsContainer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
