/*
 * Turns the inflated options-sheet layout into one object whose final fields hold the root and its
 * eight child views, so screen code reaches them without calling findViewById again. Both inflate
 * overloads end in bind. bind looks up every required id in a fixed order and builds the object
 * only once all eight children are found. The object holds nothing but these view references.
 */
package com.mivitra.allformate.videoplay.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding for bottom_sheet_for_playlist, the options sheet of a hidden (vault) video.
 */
public final class BottomSheetForPlaylistBinding implements ViewBinding {
    /**
     * The inflated root, reached only through getRoot. bind casts the root to ConstraintLayout, so
     * a layout with another root type fails there with ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final LinearLayout bottomSheetDragHandleView;

    public final TextView tvTitleMain;

    public final ImageView ivInfo;

    public final ImageView share1;

    public final TextView playVideo;

    public final TextView unhideVideo;

    public final TextView share;

    public final TextView delete;

    /**
     * Private, so instances come only from bind, which has already checked every child reference
     * for null.
     */
    private BottomSheetForPlaylistBinding(ConstraintLayout rootView, LinearLayout bottomSheetDragHandleView, TextView tvTitleMain, ImageView ivInfo, ImageView share1, TextView playVideo, TextView unhideVideo, TextView share, TextView delete) {
        this.rootView = rootView;
        this.bottomSheetDragHandleView = bottomSheetDragHandleView;
        this.tvTitleMain = tvTitleMain;
        this.ivInfo = ivInfo;
        this.share1 = share1;
        this.playVideo = playVideo;
        this.unhideVideo = unhideVideo;
        this.share = share;
        this.delete = delete;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have nothing to be resolved
     * against; use the three-argument form when a container is known.
     */
    public static BottomSheetForPlaylistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetForPlaylistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToParent false lets the parent supply layout params
        // for the root without adding it; the add happens explicitly below, so the view is
        // attached once at most. With attachToParent true, parent must be non-null or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.bottom_sheet_for_playlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so a failed lookup leaves the root already added to
        // parent.
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static BottomSheetForPlaylistBinding bind(View rootView) {
        // Set just before each search, so after a break it still names the view that was not
        // found.
        int id;
        // Each break skips the constructor call and lands on the error path after the block; the
        // block cannot end normally because its last statement returns.
        missingId: {
            id = R.id.bottomSheetDragHandleView;
            LinearLayout bottomSheetDragHandleView = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetDragHandleView == null) {
                break missingId;
            }

            id = R.id.tv_title_main;
            TextView tvTitleMain = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleMain == null) {
                break missingId;
            }

            id = R.id.iv_info;
            ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.share1;
            ImageView share1 = ViewBindings.findChildViewById(rootView, id);
            if (share1 == null) {
                break missingId;
            }

            id = R.id.play_video;
            TextView playVideo = ViewBindings.findChildViewById(rootView, id);
            if (playVideo == null) {
                break missingId;
            }

            id = R.id.unhide_video;
            TextView unhideVideo = ViewBindings.findChildViewById(rootView, id);
            if (unhideVideo == null) {
                break missingId;
            }

            id = R.id.share;
            TextView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.delete;
            TextView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            return new BottomSheetForPlaylistBinding((ConstraintLayout) rootView, bottomSheetDragHandleView, tvTitleMain, ivInfo, share1, playVideo, unhideVideo, share, delete);
        }
        // Example: if play_video is absent, the first three lookups succeed and the break leaves
        // id equal to R.id.play_video; getResourceName turns that into its package:type/name form,
        // which ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
