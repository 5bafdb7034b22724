/*
 * Gives typed access to the YouTube playlist screen: the player view, a full-screen container, two
 * LinearLayoutCompat groups, five control buttons and an included banner ad layout. inflate builds
 * the layout without attaching it, optionally adds it to a parent, and calls bind. bind checks the
 * ids in a fixed order, keeps most of the views it finds, and throws naming the first id it cannot
 * find.
 */
package app.binding3;

import ads.AdLayoutBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * View binding for activity_playlist, the YouTube playlist player and its five buttons
 * (button0 next, button1 previous, button2 second video, button3 shuffle, button4 loop).
 */
public final class PlaylistBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FrameLayout fullScreenViewContainer;

    public final LinearLayoutCompat linearLayoutCompat;

    public final Button button4;

    public final Button button0;

    public final Button button2;

    public final Button button1;

    public final LinearLayoutCompat sdsds;

    public final Button button3;

    public final AdLayoutBinding smallBannerLayout;

    public final YouTubePlayerView playerView;

    /**
     * The buttons arrive in the order button4, button0, button2, button1, button3, which is the
     * order bind looks up their ids; all are Button, so a swapped argument compiles and only shows
     * as the wrong control at run time.
     */
    public PlaylistBinding(ConstraintLayout rootView, FrameLayout fullScreenViewContainer, LinearLayoutCompat linearLayoutCompat, Button button4, Button button0, Button button2, Button button1, LinearLayoutCompat sdsds, Button button3, AdLayoutBinding smallBannerLayout, YouTubePlayerView playerView) {
        this.rootView = rootView;
        this.fullScreenViewContainer = fullScreenViewContainer;
        this.linearLayoutCompat = linearLayoutCompat;
        this.button4 = button4;
        this.button0 = button0;
        this.button2 = button2;
        this.button1 = button1;
        this.sdsds = sdsds;
        this.button3 = button3;
        this.smallBannerLayout = smallBannerLayout;
        this.playerView = playerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PlaylistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PlaylistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true, parent must be non-null for
        // the addView call.
        View root = inflater.inflate(R.layout.activity_playlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static PlaylistBinding bind(View rootView) {
        int id;
        // A break leaves id at the lookup that failed, so the error names only the first missing
        // view, e.g. loop_button when both it and shuffle_button are absent.
        missingId: {
            // banner_container and enter_fullscreen_button are only checked for presence; neither
            // is stored in the binding.
            id = R.id.banner_container;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.enter_fullscreen_button;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.full_screen_view_container;
            FrameLayout fullScreenViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (fullScreenViewContainer == null) {
                break missingId;
            }

            id = R.id.linearLayoutCompat;
            LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCompat == null) {
                break missingId;
            }

            id = R.id.loop_button;
            // Field names follow the button numbering, not the ids: loop_button becomes button4
            // and next_video_button becomes button0.
            Button button4 = ViewBindings.findChildViewById(rootView, id);
            if (button4 == null) {
                break missingId;
            }

            id = R.id.next_video_button;
            Button button0 = ViewBindings.findChildViewById(rootView, id);
            if (button0 == null) {
                break missingId;
            }

            id = R.id.play_second_video_button;
            Button button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }

            id = R.id.previous_video_button;
            Button button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }

            id = R.id.sdsds;
            LinearLayoutCompat sdsds = ViewBindings.findChildViewById(rootView, id);
            if (sdsds == null) {
                break missingId;
            }

            id = R.id.shuffle_button;
            Button button3 = ViewBindings.findChildViewById(rootView, id);
            if (button3 == null) {
                break missingId;
            }

            id = R.id.small_banner_layout;
            View smallBannerLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (smallBannerLayoutView == null) {
                break missingId;
            }
            // The included ad layout is wrapped in its own binding only after its null check, and
            // it is stored in that form rather than as a View.
            AdLayoutBinding smallBannerLayout = AdLayoutBinding.bind(smallBannerLayoutView);

            id = R.id.youtube_player_view;
            YouTubePlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
            // thrown after all lookups pass.
            return new PlaylistBinding((ConstraintLayout) rootView, fullScreenViewContainer, linearLayoutCompat, button4, button0, button2, button1, sdsds, button3, smallBannerLayout, playerView);
        }
        // getResourceName gives the full name, package:id/entry, of the id that failed, and that
        // name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
