/*
 * Gives typed access to activity_main's root and its two id-bearing children. Either inflate
 * overload builds the view tree and passes its root to bind, which looks up each id in a fixed
 * order and constructs the binding only after every lookup succeeds.
 */
package com.mivitra.allformate.videoplay.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding for activity_main, written as the generator would.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * The very view that bind received, cast to ConstraintLayout; getRoot hands it back.
     */
    private final ConstraintLayout rootView;

    public final Button inspectAdsButton;

    public final FragmentContainerView navHostFragment;

    private ActivityMainBinding(ConstraintLayout rootView, Button inspectAdsButton,
            FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.inspectAdsButton = inspectAdsButton;
        this.navHostFragment = navHostFragment;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach false returns the layout's own root rather than parent, while parent
     * still supplies layout params; the root is then added by hand. With attachToParent true,
     * parent must be non-null or addView fails.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static ActivityMainBinding bind(View rootView) {
        // id is reassigned before each lookup, so after a break it holds the id that failed;
        // inspect_ads_button is checked first, so if both views are missing the message names it.
        int id;
        missingId: {
            id = R.id.inspect_ads_button;
            Button inspectAdsButton = ViewBindings.findChildViewById(rootView, id);
            if (inspectAdsButton == null) {
                break missingId;
            }

            id = R.id.nav_host_fragment;
            FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }

            // The cast needs activity_main's root to be a ConstraintLayout, else
            // ClassCastException.
            return new ActivityMainBinding((ConstraintLayout) rootView, inspectAdsButton, navHostFragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
