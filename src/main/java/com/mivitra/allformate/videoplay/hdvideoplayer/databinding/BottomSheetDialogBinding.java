/*
 * Gives typed access to bottom_sheet_dialog's title, two icons and seven text actions. inflate
 * creates the tree and passes its root to bind, which resolves the ten ids in a fixed order and
 * constructs the binding only when every one is found. The constructor is private, so bind is the
 * only way a binding is made.
 */
package com.mivitra.allformate.videoplay.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding for bottom_sheet_dialog, the video options sheet.
 */
public final class BottomSheetDialogBinding implements ViewBinding {
    /**
     * The sheet's root, handed back by getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * This and every view field below are non-null whenever a binding exists, because bind breaks
     * out before constructing if any lookup returns null.
     */
    public final TextView tvTitleMain;

    public final ImageView ivInfo;

    public final ImageView share1;

    public final TextView playVideo;

    public final TextView addToPlaylist;

    public final TextView lockInPrivateFolder;

    public final TextView videoToAudio;

    public final TextView videoCutter;

    public final TextView rename;

    public final TextView delete;

    private BottomSheetDialogBinding(ConstraintLayout rootView, TextView tvTitleMain, ImageView ivInfo, ImageView share1, TextView playVideo, TextView addToPlaylist, TextView lockInPrivateFolder, TextView videoToAudio, TextView videoCutter, TextView rename, TextView delete) {
        this.rootView = rootView;
        this.tvTitleMain = tvTitleMain;
        this.ivInfo = ivInfo;
        this.share1 = share1;
        this.playVideo = playVideo;
        this.addToPlaylist = addToPlaylist;
        this.lockInPrivateFolder = lockInPrivateFolder;
        this.videoToAudio = videoToAudio;
        this.videoCutter = videoCutter;
        this.rename = rename;
        this.delete = delete;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BottomSheetDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach false returns the layout's own root instead of parent, while parent
     * still shapes its layout params; the root is then added by hand. With attachToParent true,
     * parent must be non-null or addView fails.
     */
    public static BottomSheetDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static BottomSheetDialogBinding bind(View rootView) {
        // id holds the id currently being looked up, so after a break it names the one that
        // failed; checks follow field order, so if both play_video and delete are missing the
        // message names play_video.
        int id;
        missingId: {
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

            id = R.id.add_to_playlist;
            TextView addToPlaylist = ViewBindings.findChildViewById(rootView, id);
            if (addToPlaylist == null) {
                break missingId;
            }

            id = R.id.lock_in_private_folder;
            TextView lockInPrivateFolder = ViewBindings.findChildViewById(rootView, id);
            if (lockInPrivateFolder == null) {
                break missingId;
            }

            id = R.id.video_to_audio;
            TextView videoToAudio = ViewBindings.findChildViewById(rootView, id);
            if (videoToAudio == null) {
                break missingId;
            }

            id = R.id.video_cutter;
            TextView videoCutter = ViewBindings.findChildViewById(rootView, id);
            if (videoCutter == null) {
                break missingId;
            }

            id = R.id.rename;
            TextView rename = ViewBindings.findChildViewById(rootView, id);
            if (rename == null) {
                break missingId;
            }

            id = R.id.delete;
            TextView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; the cast needs bottom_sheet_dialog's
            // root to be a ConstraintLayout, else ClassCastException.
            return new BottomSheetDialogBinding((ConstraintLayout) rootView, tvTitleMain, ivInfo, share1, playVideo, addToPlaylist, lockInPrivateFolder, videoToAudio, videoCutter, rename, delete);
        }
        // getResourceName turns the failed int id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
