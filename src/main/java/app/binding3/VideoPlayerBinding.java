/*
 * Inflates the saved-video player layout and keeps typed references to its root and five child
 * views. The two inflate methods create the tree unattached, optionally add it to a parent, and
 * hand it to bind. bind checks six ids in order and stops at the first absent one. lytBottom is
 * required but not kept in any field.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding for activity_video_player, the player of one saved status video. includeBottomSheet is
 * the delete text (txtDelete).
 */
public final class VideoPlayerBinding implements ViewBinding {
    /**
     * The inflated view itself, cast to ConstraintLayout in bind; another root type makes the cast
     * throw ClassCastException.
     */
    public final ConstraintLayout root;

    public final ImageView imgBack;

    /**
     * A media3 PlayerView, the surface and controls for the video being played.
     */
    public final PlayerView playerView;

    /**
     * The field name differs from its view id, so a layout search under the field name finds
     * nothing.
     */
    public final TextView includeBottomSheet;

    public final TextView txtShare;

    public final TextView txtShareOnWhatsapp;

    public VideoPlayerBinding(ConstraintLayout root, ImageView imgBack, PlayerView playerView, TextView includeBottomSheet, TextView txtShare, TextView txtShareOnWhatsapp) {
        this.root = root;
        this.imgBack = imgBack;
        this.playerView = playerView;
        this.includeBottomSheet = includeBottomSheet;
        this.txtShare = txtShare;
        this.txtShareOnWhatsapp = txtShareOnWhatsapp;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static VideoPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VideoPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach false the inflater returns the layout root, and a non-null parent is used
        // only for its layout params.
        View root = inflater.inflate(R.layout.activity_video_player, parent, false);
        if (attachToParent) {
            // Needs a non-null parent; the one-argument inflate passes null only together with
            // false.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static VideoPlayerBinding bind(View rootView) {
        // Keeps the id of the current lookup so that, after a break, the throw can name it.
        int id;
        missingId: {
            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            // Only its presence is required; the view is not passed to the constructor, yet a
            // layout without lytBottom still fails to bind.
            id = R.id.lytBottom;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.playerView;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.txtDelete;
            // Bound from id txtDelete.
            TextView includeBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (includeBottomSheet == null) {
                break missingId;
            }

            id = R.id.txtShare;
            TextView txtShare = ViewBindings.findChildViewById(rootView, id);
            if (txtShare == null) {
                break missingId;
            }

            id = R.id.txtShareOnWhatsapp;
            TextView txtShareOnWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (txtShareOnWhatsapp == null) {
                break missingId;
            }

            // Reached only when all six ids were found; any break skips this line.
            return new VideoPlayerBinding((ConstraintLayout) rootView, imgBack, playerView, includeBottomSheet, txtShare, txtShareOnWhatsapp);
        }
        // The message carries the full package:id/name of the first id not found, for example
        // lytBottom when it and txtShare are both missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
