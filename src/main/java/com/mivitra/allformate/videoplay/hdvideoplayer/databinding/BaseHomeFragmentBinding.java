/*
 * Gives typed access to sixteen id-bearing views of base_home_fragment, two of which are included
 * sub-layouts wrapped in their own bindings. Both inflate overloads funnel into bind, which walks
 * the ids in field order and stops at the first it cannot find. Code that already holds the views
 * may skip bind and call the constructor directly, and then no lookup or null check happens at
 * all.
 */
package com.mivitra.allformate.videoplay.hdvideoplayer.databinding;

import ads.AdLayoutBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.support.MediaItemBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding for base_home_fragment, the home screen: toolbar icons, the tab container, the bottom navigation,
 * the mini player and the banner. The constructor is public because BaseHome builds the binding itself after its own lookups.
 */
public final class BaseHomeFragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind fills it with the very view it was given.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout bannerContainer;

    public final BottomNavigationView bottomNav;

    public final ImageView btntoto;

    public final ComposeView composeView;

    public final FrameLayout fragmentContainer;

    public final FrameLayout frameLayout;

    public final TextView headingTxt;

    public final ImageView listGridTxt;

    public final ImageView menu;

    /**
     * A nested binding over the included layout's root rather than a plain view; the included
     * layout's children are reached through it.
     */
    public final MediaItemBinding miniPlayerLayout;

    public final ImageView searchTxt;

    /**
     * Also a nested binding, built by AdLayoutBinding.bind from the included layout's root.
     */
    public final AdLayoutBinding smallBannerLayout;

    public final ImageView subVersion;

    public final ImageView vault;

    public final ConstraintLayout view;

    public final FrameLayout view6;

    /**
     * Stores each argument as given with no null checks, so a binding made here can hold nulls
     * that bind would have rejected.
     */
    public BaseHomeFragmentBinding(ConstraintLayout rootView, ConstraintLayout bannerContainer, BottomNavigationView bottomNav, ImageView btntoto, ComposeView composeView, FrameLayout fragmentContainer, FrameLayout frameLayout, TextView headingTxt, ImageView listGridTxt, ImageView menu, MediaItemBinding miniPlayerLayout, ImageView searchTxt, AdLayoutBinding smallBannerLayout, ImageView subVersion, ImageView vault, ConstraintLayout view, FrameLayout view6) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.bottomNav = bottomNav;
        this.btntoto = btntoto;
        this.composeView = composeView;
        this.fragmentContainer = fragmentContainer;
        this.frameLayout = frameLayout;
        this.headingTxt = headingTxt;
        this.listGridTxt = listGridTxt;
        this.menu = menu;
        this.miniPlayerLayout = miniPlayerLayout;
        this.searchTxt = searchTxt;
        this.smallBannerLayout = smallBannerLayout;
        this.subVersion = subVersion;
        this.vault = vault;
        this.view = view;
        this.view6 = view6;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BaseHomeFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach false returns the layout's root instead of parent, while parent still
     * supplies layout params; the root is added by hand afterwards. With attachToParent true,
     * parent must be non-null or addView fails.
     */
    public static BaseHomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.base_home_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static BaseHomeFragmentBinding bind(View rootView) {
        // id tracks the lookup in progress so the code after the labeled block can name whichever
        // id broke out; checks run in field order, so if both bottom_nav and vault are missing the
        // message names bottom_nav.
        int id;
        missingId: {
            id = R.id.banner_container;
            ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }

            id = R.id.bottom_nav;
            BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
            if (bottomNav == null) {
                break missingId;
            }

            id = R.id.btntoto;
            ImageView btntoto = ViewBindings.findChildViewById(rootView, id);
            if (btntoto == null) {
                break missingId;
            }

            id = R.id.composeView;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.heading_txt;
            TextView headingTxt = ViewBindings.findChildViewById(rootView, id);
            if (headingTxt == null) {
                break missingId;
            }

            id = R.id.list_grid_txt;
            ImageView listGridTxt = ViewBindings.findChildViewById(rootView, id);
            if (listGridTxt == null) {
                break missingId;
            }

            id = R.id.menu;
            ImageView menu = ViewBindings.findChildViewById(rootView, id);
            if (menu == null) {
                break missingId;
            }

            id = R.id.mini_player_layout;
            // Found as a plain View because the id marks an included layout's root; its typed
            // wrapper is made on the next step.
            View miniPlayerLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (miniPlayerLayoutView == null) {
                break missingId;
            }
            // Whatever MediaItemBinding.bind throws propagates out of this method unchanged and
            // bypasses the missing-id message below.
            MediaItemBinding miniPlayerLayout = MediaItemBinding.bind(miniPlayerLayoutView);

            id = R.id.search_txt;
            ImageView searchTxt = ViewBindings.findChildViewById(rootView, id);
            if (searchTxt == null) {
                break missingId;
            }

            id = R.id.small_banner_layout;
            // Same pattern as the mini player: a plain View first, then wrapped by its own
            // binding.
            View smallBannerLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (smallBannerLayoutView == null) {
                break missingId;
            }
            // An exception from AdLayoutBinding.bind likewise escapes without passing through the
            // missing-id message.
            AdLayoutBinding smallBannerLayout = AdLayoutBinding.bind(smallBannerLayoutView);

            id = R.id.sub_version;
            ImageView subVersion = ViewBindings.findChildViewById(rootView, id);
            if (subVersion == null) {
                break missingId;
            }

            id = R.id.vault;
            ImageView vault = ViewBindings.findChildViewById(rootView, id);
            if (vault == null) {
                break missingId;
            }

            id = R.id.view;
            ConstraintLayout view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view6;
            FrameLayout view6 = ViewBindings.findChildViewById(rootView, id);
            if (view6 == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeed; the cast needs base_home_fragment's
            // root to be a ConstraintLayout, else ClassCastException.
            return new BaseHomeFragmentBinding((ConstraintLayout) rootView, bannerContainer, bottomNav, btntoto, composeView, fragmentContainer, frameLayout, headingTxt, listGridTxt, menu, miniPlayerLayout, searchTxt, smallBannerLayout, subVersion, vault, view, view6);
        }
        // getResourceName turns the failed int id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
