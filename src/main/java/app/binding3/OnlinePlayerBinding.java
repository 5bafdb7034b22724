/*
 * Gives typed access to the views of the online player screen: the custom player view, its
 * progress bar, the top bar with its title, and the back and resize buttons. inflate creates the
 * layout unattached, optionally adds it to the given parent, then calls bind, which finds each id
 * in a fixed order and throws on the first one that is absent.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.ui.onlineplayer.CustomPlayerView;

/**
 * View binding for activity_online_player, the full-screen player of an online stream.
 */
public final class OnlinePlayerBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final ImageView resizeButton;

    public final ImageView backButton;

    public final CustomPlayerView playerView;

    public final ProgressBar pbPlayer;

    public final RelativeLayout rlPlayerTop;

    public final TextView titleView;

    public OnlinePlayerBinding(RelativeLayout rootView, ImageView resizeButton, ImageView backButton, CustomPlayerView playerView, ProgressBar pbPlayer, RelativeLayout rlPlayerTop, TextView titleView) {
        this.rootView = rootView;
        this.resizeButton = resizeButton;
        this.backButton = backButton;
        this.playerView = playerView;
        this.pbPlayer = pbPlayer;
        this.rlPlayerTop = rlPlayerTop;
        this.titleView = titleView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static OnlinePlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OnlinePlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; a true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_online_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static OnlinePlayerBinding bind(View rootView) {
        int id;
        // Lookups run in the order shown and a break leaves id at the failing lookup, so only the
        // first missing view is reported, e.g. pb_player when both pb_player and tv_player_title
        // are absent.
        missingId: {
            // Field names do not follow the ids here: exo_resize becomes resizeButton and
            // nSoftsPlayerView becomes playerView.
            id = R.id.exo_resize;
            ImageView resizeButton = ViewBindings.findChildViewById(rootView, id);
            if (resizeButton == null) {
                break missingId;
            }

            id = R.id.iv_back_player;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.nSoftsPlayerView;
            CustomPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.pb_player;
            ProgressBar pbPlayer = ViewBindings.findChildViewById(rootView, id);
            if (pbPlayer == null) {
                break missingId;
            }

            id = R.id.rl_player_top;
            RelativeLayout rlPlayerTop = ViewBindings.findChildViewById(rootView, id);
            if (rlPlayerTop == null) {
                break missingId;
            }

            id = R.id.tv_player_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Every view looked up is kept; the cast requires the layout root to be a
            // RelativeLayout or it throws ClassCastException.
            return new OnlinePlayerBinding((RelativeLayout) rootView, resizeButton, backButton, playerView, pbPlayer, rlPlayerTop, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
