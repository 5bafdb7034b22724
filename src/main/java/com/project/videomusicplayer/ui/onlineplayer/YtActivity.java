/*
 * Plays a single YouTube video, taken from the key extra, in an embedded iframe player with
 * controls and fullscreen turned on. onCreate registers a back-press callback and turns off
 * automatic initialization before calling initialize. It sets up the banner area or passes the ad
 * views to M0, adds a fullscreen listener, and then registers the player view with the lifecycle.
 * All of this runs inside one try/catch that only logs, so a failure skips the rest of the setup.
 */
package com.project.videomusicplayer.ui.onlineplayer;

import kotlin.Lazy;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.q0_2;
import androidx.lifecycle.Lifecycle;

import app.base.fragment.CoroutineLauncher;
import app.binding3.YouTubePlayerBinding;
import androidx.appcompat.app.AppCompatActivity;
import app.download.sheet.Checks;
import app.webplayer.DispatchLambda;
import app.webplayer.YouTubeInitListener;
import youtube.player.FullscreenHandler;
import ads.AdGate;

import com.bumptech.glide.f_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;


import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;

public final class YtActivity extends AppCompatActivity {
    /**
     * Unused; the view binding in use comes from binding2.
     */
    public YouTubePlayerBinding binding;
    public boolean backPressHandled;
    public String videoId;
    public YouTubePlayer youTubePlayer;
    /**
     * Created lazily on the first getBinding call, which is the setContentView call at the start
     * of onCreate.
     */
    public final Lazy binding2 = CoroutineLauncher.lazy(new DispatchLambda(this, 1));
    /**
     * Added to the back-press dispatcher in onCreate; if an exception occurs before that line, the
     * default back handling stays in place.
     */
    public final q0_2 onBackPressedCallback = new q0_2(this, 29);


    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.getBinding().rootView);

        try {
            this.videoId = this.getIntent().getStringExtra("key");
            OnBackPressedDispatcher onBackPressDispatcher = this.getOnBackPressedDispatcher();
            onBackPressDispatcher.addCallback(this.onBackPressedCallback);
            IFramePlayerOptions.Builder options = new IFramePlayerOptions.Builder();
            options.controls(1);
            options.fullscreen(1);
            IFramePlayerOptions build = options.build();
            // Must run before the initialize call below.
            this.getBinding().youtubePlayerView.setEnableAutomaticInitialization(false);

            // When the app is not ad-free, the activity and both ad views go to x1; otherwise both
            // views are passed to M0.
            if (!AdGate.isAdFree()) {
                FrameLayout adContainer1 = this.getBinding().adBanner.adContainer;
                Checks.checkNotNullExpressionValue(adContainer1, "binding.smallBannerLayout.adContainer");
                ShimmerFrameLayout container = this.getBinding().adBanner.shimmerViewContainer;
                Checks.checkNotNullExpressionValue(container, "binding.smallBannerLayout.shimmerViewContainer");
                f_2.x1(this, adContainer1, container);
            }else {
                FrameLayout adContainer1 =
                        this.getBinding().adBanner.adContainer;
                Checks.checkNotNullExpressionValue(adContainer1, "binding.smallBannerLayout.adContainer");
                f_2.M0(adContainer1);
                ShimmerFrameLayout container = this.getBinding().adBanner.shimmerViewContainer;
                Checks.checkNotNullExpressionValue(container, "binding.smallBannerLayout.shimmerViewContainer");
                f_2.M0(container);
            }
            com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youTubePlayerView = this.getBinding().youtubePlayerView;
            FullscreenHandler listener = new FullscreenHandler(this, 2);
            youTubePlayerView.addFullscreenListener(listener);
            com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youTubePlayerView2 = this.getBinding().youtubePlayerView;
            // Selector 1 picks this activity's behaviour in the shared init-listener class.
            YouTubeInitListener callback = new YouTubeInitListener(this, 1);
            // Manual initialization; it throws while automatic initialization is on.
            youTubePlayerView2.initialize(callback, true, build);
            Lifecycle lifecycle = this.getLifecycle();
            com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youTubePlayerView3 =
                    this.getBinding().youtubePlayerView;
            Checks.checkNotNullExpressionValue(youTubePlayerView3, "binding.youtubePlayerView");
            // Registered after initialize, and only if no earlier step in the try threw.
            lifecycle.addObserver(youTubePlayerView3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Reads binding2, which is created on first use; the binding field is not read here.
     */
    public final YouTubePlayerBinding getBinding() {
        return (YouTubePlayerBinding) this.binding2.getValue();
    }
}
