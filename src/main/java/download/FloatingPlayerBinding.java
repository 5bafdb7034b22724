/*
 * Builds a holder for the floating player layout's root and its ten required child views, so
 * callers reach each control through a field instead of looking it up. inflate is the way to a
 * filled holder: it creates the view tree, finds every child and fails at the first absent one,
 * naming it. The no-argument constructor leaves every field null.
 */
package download;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import views.ViewFinder;

public final class FloatingPlayerBinding {
    public ConstraintLayout root;
    public Object closeIv;
    public View controller;
    public View exoNextVideo;
    public View exoPreviousVideo;
    public View playPause;
    public Object resize;
    public View restore;
    public Object textView4;
    public Object videoView;
    public View volumeMuteUnmute;

    public FloatingPlayerBinding() {
    }

    /**
     * The view is inflated without a parent and not attached, so the caller must add getRoot() to
     * a container itself. The layout's root must be a ConstraintLayout, or the final cast throws
     * ClassCastException.
     */
    public static FloatingPlayerBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.floating_player, null, false);
        // missingId is set to each ID just before its lookup, so whenever a lookup comes back null
        // it already names that view. If restore is absent, the nested checks stop there and the
        // message carries the resource name of R.id.restore.
        int missingId = R.id.close_iv;
        // Each result is cast to its expected widget type. A view with the right ID but another
        // type throws ClassCastException instead of being reported as missing.
        ImageView closeIvView = (ImageView) ViewFinder.find(R.id.close_iv, view);
        if (closeIvView != null) {
            missingId = R.id.controller;
            ConstraintLayout controllerView = (ConstraintLayout) ViewFinder.find(R.id.controller, view);
            if (controllerView != null) {
                missingId = R.id.exo_next_video;
                ImageView exoNextView = (ImageView) ViewFinder.find(R.id.exo_next_video, view);
                if (exoNextView != null) {
                    missingId = R.id.exo_previous_video;
                    ImageView exoPrevView = (ImageView) ViewFinder.find(R.id.exo_previous_video, view);
                    if (exoPrevView != null) {
                        missingId = R.id.play_pause;
                        ImageView playPauseView = (ImageView) ViewFinder.find(R.id.play_pause, view);
                        if (playPauseView != null) {
                            missingId = R.id.resize;
                            ImageView resizeView = (ImageView) ViewFinder.find(R.id.resize, view);
                            if (resizeView != null) {
                                missingId = R.id.restore;
                                ImageView restoreView = (ImageView) ViewFinder.find(R.id.restore, view);
                                if (restoreView != null) {
                                    missingId = R.id.textView4;
                                    TextView textView1 = (TextView) ViewFinder.find(R.id.textView4, view);
                                    if (textView1 != null) {
                                        missingId = R.id.video_view;
                                        PlayerView playerView = (PlayerView) ViewFinder.find(R.id.video_view, view);
                                        if (playerView != null) {
                                            missingId = R.id.volumn_mute_unmute;
                                            ImageView muteUnmutView = (ImageView) ViewFinder.find(R.id.volumn_mute_unmute, view);
                                            if (muteUnmutView != null) {
                                                return new FloatingPlayerBinding((ConstraintLayout) view, closeIvView, controllerView, exoNextView, exoPrevView, playPauseView, resizeView, restoreView, textView1, playerView, muteUnmutView, 2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int ID into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }


    /**
     * Assigns the arguments to the fields in declaration order with no checks, so a caller other
     * than inflate can pass nulls.
     */
    public FloatingPlayerBinding(ConstraintLayout constraintLayout, View imageView, View constraintLayout2, View imageView2, View imageView3, View imageView4, View imageView5, View imageView6, Object textView, Object playerView, View imageView7, int variant) {
        this.root = constraintLayout;
        this.closeIv = imageView;
        this.controller = constraintLayout2;
        this.exoNextVideo = imageView2;
        this.exoPreviousVideo = imageView3;
        this.playPause = imageView4;
        this.resize = imageView5;
        this.restore = imageView6;
        this.textView4 = textView;
        this.videoView = playerView;
        this.volumeMuteUnmute = imageView7;
    }

    /**
     * Returns the inflated layout root, or null for a holder made with the no-argument
     * constructor.
     */
    public final ConstraintLayout getRoot() {
        return root;
    }
}
