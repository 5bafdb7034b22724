/*
 * Binds the song options sheet. bind checks the title, share, properties and delete texts in that
 * order, then finds the included banner and binds it with LayoutAdBinding. The banner's ad
 * container and shimmer are reached through the nested smallBannerLayout binding. Any missing view
 * stops the chain and throws with that view's id.
 */
package com.mivitra.allformate.videoplay.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding for music_bottom_sheet, the song options sheet with its small banner.
 */
public final class MusicBottomSheetBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView tvTitleMain;

    public final TextView tvShare;

    public final TextView tvProperties;

    public final TextView tvDelete;

    /**
     * Nested binding for the included banner; its root is the view found under
     * small_banner_layout.
     */
    public final LayoutAdBinding smallBannerLayout;

    private MusicBottomSheetBinding(ConstraintLayout rootView, TextView tvTitleMain, TextView tvShare, TextView tvProperties, TextView tvDelete, LayoutAdBinding smallBannerLayout) {
        this.rootView = rootView;
        this.tvTitleMain = tvTitleMain;
        this.tvShare = tvShare;
        this.tvProperties = tvProperties;
        this.tvDelete = tvDelete;
        this.smallBannerLayout = smallBannerLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MusicBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it.
     */
    public static MusicBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.music_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static MusicBottomSheetBinding bind(View rootView) {
        int id;
        // Lookups run in field order; the first null breaks out with id still set to that view, so
        // later views are not checked.
        missingId: {
            id = R.id.tv_title_main;
            TextView tvTitleMain = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleMain == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_properties;
            TextView tvProperties = ViewBindings.findChildViewById(rootView, id);
            if (tvProperties == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.small_banner_layout;
            // Found as a plain View because it is an included layout; the nested bind below
            // resolves its children.
            View smallBannerLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (smallBannerLayoutView == null) {
                break missingId;
            }
            // A missing ad_container or shimmer_view_container inside the banner throws from
            // LayoutAdBinding.bind with that inner id, not through the missingId label here.
            LayoutAdBinding smallBannerLayout = LayoutAdBinding.bind(smallBannerLayoutView);

            return new MusicBottomSheetBinding((ConstraintLayout) rootView, tvTitleMain, tvShare, tvProperties, tvDelete, smallBannerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
