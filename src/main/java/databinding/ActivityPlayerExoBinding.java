package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding for R.layout.activity_player_exo, the video player screen: the player, its compose
 * overlays and the gesture indicators.
 */
public final class ActivityPlayerExoBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout adViewBg;

    public final TextView backForward;

    public final ComposeView bottomComposeView;

    public final FrameLayout breakView;

    public final TextView brightness;

    public final ProgressBar brightnessProgressBar;

    public final LinearLayout brightnessView;

    public final ComposeView composeView;

    public final ComposeView exoOpenComposeView;

    public final TextView fastForward;

    public final LottieAnimationView loadingAnim;

    public final ProgressBar progressBar;

    public final TextView resizeText;

    public final ProgressBar seekProgressBar;

    public final TextView seekTo;

    public final LinearLayout seekView;

    public final ComposeView topComposeView;

    public final ImageFilterView unlock;

    public final PlayerView videoView;

    public final TextView volumn;

    public final ProgressBar volumnProgressBar;

    public final LinearLayout volumnView;

    public ActivityPlayerExoBinding(ConstraintLayout rootView, ConstraintLayout adViewBg,
            TextView backForward, ComposeView bottomComposeView, FrameLayout breakView, TextView brightness,
            ProgressBar brightnessProgressBar, LinearLayout brightnessView, ComposeView composeView,
            ComposeView exoOpenComposeView, TextView fastForward, LottieAnimationView loadingAnim,
            ProgressBar progressBar, TextView resizeText, ProgressBar seekProgressBar, TextView seekTo,
            LinearLayout seekView, ComposeView topComposeView, ImageFilterView unlock, PlayerView videoView,
            TextView volumn, ProgressBar volumnProgressBar, LinearLayout volumnView) {
        this.rootView = rootView;
        this.adViewBg = adViewBg;
        this.backForward = backForward;
        this.bottomComposeView = bottomComposeView;
        this.breakView = breakView;
        this.brightness = brightness;
        this.brightnessProgressBar = brightnessProgressBar;
        this.brightnessView = brightnessView;
        this.composeView = composeView;
        this.exoOpenComposeView = exoOpenComposeView;
        this.fastForward = fastForward;
        this.loadingAnim = loadingAnim;
        this.progressBar = progressBar;
        this.resizeText = resizeText;
        this.seekProgressBar = seekProgressBar;
        this.seekTo = seekTo;
        this.seekView = seekView;
        this.topComposeView = topComposeView;
        this.unlock = unlock;
        this.videoView = videoView;
        this.volumn = volumn;
        this.volumnProgressBar = volumnProgressBar;
        this.volumnView = volumnView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityPlayerExoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPlayerExoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_player_exo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static ActivityPlayerExoBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ad_view_bg;
            ConstraintLayout adViewBg = ViewBindings.findChildViewById(rootView, id);
            if (adViewBg == null) {
                break missingId;
            }
            id = R.id.back_forward;
            TextView backForward = ViewBindings.findChildViewById(rootView, id);
            if (backForward == null) {
                break missingId;
            }
            id = R.id.bottom_compose_view;
            ComposeView bottomComposeView = ViewBindings.findChildViewById(rootView, id);
            if (bottomComposeView == null) {
                break missingId;
            }
            id = R.id.break_view;
            FrameLayout breakView = ViewBindings.findChildViewById(rootView, id);
            if (breakView == null) {
                break missingId;
            }
            id = R.id.brightness;
            TextView brightness = ViewBindings.findChildViewById(rootView, id);
            if (brightness == null) {
                break missingId;
            }
            id = R.id.brightness_progress_bar;
            ProgressBar brightnessProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (brightnessProgressBar == null) {
                break missingId;
            }
            id = R.id.brightness_view;
            LinearLayout brightnessView = ViewBindings.findChildViewById(rootView, id);
            if (brightnessView == null) {
                break missingId;
            }
            id = R.id.compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }
            ComposeView exoOpenComposeView = ViewBindings.findChildViewById(rootView, R.id.exo_open_compose_view);
            id = R.id.fast_forward;
            TextView fastForward = ViewBindings.findChildViewById(rootView, id);
            if (fastForward == null) {
                break missingId;
            }
            id = R.id.loading_anim;
            LottieAnimationView loadingAnim = ViewBindings.findChildViewById(rootView, id);
            if (loadingAnim == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.resizeText;
            TextView resizeText = ViewBindings.findChildViewById(rootView, id);
            if (resizeText == null) {
                break missingId;
            }
            id = R.id.seek_progress_bar;
            ProgressBar seekProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (seekProgressBar == null) {
                break missingId;
            }
            id = R.id.seek_to;
            TextView seekTo = ViewBindings.findChildViewById(rootView, id);
            if (seekTo == null) {
                break missingId;
            }
            id = R.id.seek_view;
            LinearLayout seekView = ViewBindings.findChildViewById(rootView, id);
            if (seekView == null) {
                break missingId;
            }
            id = R.id.top_compose_view;
            ComposeView topComposeView = ViewBindings.findChildViewById(rootView, id);
            if (topComposeView == null) {
                break missingId;
            }
            id = R.id.unlock;
            ImageFilterView unlock = ViewBindings.findChildViewById(rootView, id);
            if (unlock == null) {
                break missingId;
            }
            id = R.id.video_view;
            PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }
            id = R.id.volumn;
            TextView volumn = ViewBindings.findChildViewById(rootView, id);
            if (volumn == null) {
                break missingId;
            }
            id = R.id.volumn_progress_bar;
            ProgressBar volumnProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (volumnProgressBar == null) {
                break missingId;
            }
            id = R.id.volumn_view;
            LinearLayout volumnView = ViewBindings.findChildViewById(rootView, id);
            if (volumnView == null) {
                break missingId;
            }
            return new ActivityPlayerExoBinding((ConstraintLayout) rootView, adViewBg, backForward,
                    bottomComposeView, breakView, brightness, brightnessProgressBar, brightnessView,
                    composeView, exoOpenComposeView, fastForward, loadingAnim, progressBar, resizeText,
                    seekProgressBar, seekTo, seekView, topComposeView, unlock, videoView, volumn,
                    volumnProgressBar, volumnView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
