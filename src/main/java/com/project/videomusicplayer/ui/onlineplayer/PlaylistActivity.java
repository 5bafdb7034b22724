/*
 * Plays a YouTube playlist in an embedded iframe player; the playlist id comes from the key extra.
 * Depending on ad-free state, it either sets up the banner area or passes the ad views to M0. All
 * setup of the player and the ad area runs inside one try/catch that only logs. A failure there
 * does not stop the wiring of the five buttons and the fullscreen listener that follows. The
 * player callbacks are handled by playerListener, which is created along with the activity.
 */
package com.project.videomusicplayer.ui.onlineplayer;

import kotlin.Lazy;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import app.base.fragment.CoroutineLauncher;
import app.binding.BindingLambda;
import app.binding3.PlaylistBinding;
import androidx.appcompat.app.AppCompatActivity;
import app.download.sheet.Checks;
import app.webplayer.PlaylistClickListener;
import app.webplayer.YouTubeInitListener;
import youtube.player.FullscreenHandler;
import ads.AdGate;

import com.bumptech.glide.f_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;


import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;

public final class PlaylistActivity extends AppCompatActivity {

    /**
     * Created lazily on the first getBinding call in onCreate.
     */
    public final Lazy binding = CoroutineLauncher.lazy(new BindingLambda(this, 29));

    /**
     * Built when the activity is constructed, with selector 0, and passed to initialize in
     * onCreate.
     */
    public final YouTubeInitListener playerListener = new YouTubeInitListener(this, 0);
    public String playlistId;
    public YouTubePlayer youTubePlayer;
    public static final int DEFAULT_VALUE = 0;

    public final PlaylistBinding getBinding() {
        return (PlaylistBinding) binding.getValue();
    }

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(this.getBinding().rootView);

        try {
            // Null when the intent has no key extra.
            this.playlistId = this.getIntent().getStringExtra("key");
            com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youTubePlayerView = this.getBinding().playerView;
            IFramePlayerOptions.Builder options = new IFramePlayerOptions.Builder();
            options.controls(1);
            options.fullscreen(1);
            options.listType("playlist");
            // String.valueOf turns a null id into the text "null", so the list option is never
            // null.
            options.list(String.valueOf(this.playlistId));
            IFramePlayerOptions build = options.build();
            Lifecycle lifecycle = getLifecycle();
            Checks.checkNotNullExpressionValue(youTubePlayerView, "this");
            // Registered before initialize, so the player view follows the activity lifecycle from
            // the start.
            lifecycle.addObserver(youTubePlayerView);

            // Manual initialization; it throws while automatic initialization is on.
            youTubePlayerView.initialize(this.playerListener, true, build);
            // When the app is not ad-free, the activity and both ad views go to x1; otherwise both
            // views are passed to M0.
            if(!AdGate.isAdFree()){
                FrameLayout adContainer1 =
                        this.getBinding().smallBannerLayout.adContainer;
                Checks.checkNotNullExpressionValue(adContainer1, "binding.smallBannerLayout.adContainer");
                ShimmerFrameLayout container = this.getBinding().smallBannerLayout.shimmerViewContainer;
                Checks.checkNotNullExpressionValue(container, "binding.smallBannerLayout.shimmerViewContainer");
                f_2.x1(this, adContainer1, container);
            }else {
                FrameLayout adContainer1 =
                        this.getBinding().smallBannerLayout.adContainer;
                Checks.checkNotNullExpressionValue(adContainer1, "binding.smallBannerLayout.adContainer");
                f_2.M0(adContainer1);
                ShimmerFrameLayout container = this.getBinding().smallBannerLayout.shimmerViewContainer;
                Checks.checkNotNullExpressionValue(container, "binding.smallBannerLayout.shimmerViewContainer");
                f_2.M0(container);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // All five buttons share one listener class; the second argument, 0 to 4, tells it which
        // button was pressed.
        this.getBinding().button0.setOnClickListener(new PlaylistClickListener(this, 0));
        this.getBinding().button1.setOnClickListener(new PlaylistClickListener(this, 1));
        this.getBinding().button2.setOnClickListener(new PlaylistClickListener(this, 2));
        this.getBinding().button3.setOnClickListener(new PlaylistClickListener(this, 3));
        this.getBinding().button4.setOnClickListener(new PlaylistClickListener(this, 4));
        com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youTubePlayerView = this.getBinding().playerView;
        // Added outside the try block, so it is registered even when player setup failed.
        FullscreenHandler listener = new FullscreenHandler(this, 1);
        youTubePlayerView.addFullscreenListener(listener);
    }
}
