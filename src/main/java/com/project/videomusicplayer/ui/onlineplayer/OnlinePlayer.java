/*
 * Plays one stream URL, taken from the channel_url extra, with Media3 ExoPlayer in a custom player
 * view. onCreate builds a bandwidth meter and an HTTP data source factory that reports transfers
 * to it. It also installs a process-wide cookie manager, configures the view's controls, and
 * passes the Uri and factory to MediaSourceLoader in a coroutine on the IO dispatcher. The
 * lifecycle callbacks stop playback in onPause and onStop, restart it in onResume and release the
 * player in onDestroy, each inside a try/catch that only logs. showErrorMessage is a static helper
 * that shows a message on a player view for a set time.
 */
package com.project.videomusicplayer.ui.onlineplayer;

import text.Unreachable;

import kotlin.Lazy;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import app.base.fragment.CoroutineLauncher;
import app.binding3.OnlinePlayerBinding;
import text.CountFormatter;
import app.binding.BindingLambda;
import app.task.PreconditionChecker;
import app.download.sheet.Checks;
import app.webplayer.MediaSourceLoader;
import app.webplayer.OnlinePlayerHolder;
import app.webplayer.PlayerEventListener;
import app.webplayer.PlayerGestureHelper;
import app.webplayer.ResizeOrBackClickListener;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import androidx.media3.common.util.Util;

import androidx.media3.datasource.DefaultDataSourceFactory;
import androidx.media3.datasource.DefaultHttpDataSource;

import androidx.media3.exoplayer.ExoPlayer;

import coroutines.DispatcherIO;
import kotlinx.coroutines.Dispatchers;

public final class OnlinePlayer extends AppCompatActivity {

    /**
     * Created on the first getBinding call, which is the setContentView call in onCreate.
     */
    public final Lazy binding = CoroutineLauncher.lazy(new BindingLambda(this, 28));

    public ExoPlayer player;
    public DefaultBandwidthMeter playerParams;
    public DefaultDataSourceFactory mediaSource;
    /**
     * Replaced in onCreate by the intent extra, which is null when the intent or the extra is
     * missing.
     */
    public String channelUrl = "";
    public String channelTitle = "";
    public CustomPlayerView playerView;
    /**
     * Static, so every instance shares it; ACCEPT_ORIGINAL_SERVER keeps only cookies from the
     * server that sent the response.
     */
    public static final CookieManager cookieManager = new CookieManager();

    public final OnlinePlayerBinding getBinding() {
        return (OnlinePlayerBinding) binding.getValue();
    }

    static {
        // Runs once when the class loads, before any onCreate can install this handler.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }
    /**
     * Every step checks for a null view, so a null view makes the call do nothing; any exception
     * is printed and not thrown.
     */
    public static void showErrorMessage(CustomPlayerView playerView, String errorMessage) {
        try {
            if (playerView != null) {
                // Removing the pending runnable first means repeated calls restart the countdown;
                // an earlier post would otherwise fire in the middle of a newer message.
                playerView.removeCallbacks(playerView.getTextClearRunnable());
            }

            if (playerView != null) {
                TextView textView = playerView.gestureInfoView;
                if (textView != null) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }
            if (playerView != null) {
                playerView.setHighlight(false);
            }

            if (playerView != null) {
                playerView.setCustomErrorMessage(errorMessage);
            }
            if (playerView != null) {
                // For example, errors 1000 ms apart: the first runnable is cancelled, and the
                // second message runs its own 1200 ms from the second call.
                playerView.postDelayed(playerView.getTextClearRunnable(), 1200);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * When addTransferListener is true, the bandwidth meter gets transfer events from both
     * factories; otherwise both get null and nothing is measured.
     */
    public final DefaultDataSourceFactory buildDataSourceFactory(boolean addTransferListener) {
        DefaultBandwidthMeter params = addTransferListener ? playerParams : null;
        DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory();
        int sdkInt = Util.SDK_INT;
        // Stays "?" if the package lookup fails, so the user agent is always built.
        String applicationName = "?";
        try {
            String packageName = getPackageName();
            applicationName = getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        // The user agent is built from the app's version name and the Android release string.
        factory.setUserAgent(CountFormatter.format(Unreachable.join(
                        "ExoPlayerDemo/", applicationName, " (Linux;Android "),
                        Build.VERSION.RELEASE,
                        ") AndroidXMedia3/1.3.1"));
        factory.setTransferListener(params);
        // Allows redirects that switch between http and https, and keeps POST as POST when a 302
        // follows.
        factory.setAllowCrossProtocolRedirects(true);
        factory.setKeepPostFor302Redirects(true);
        return new DefaultDataSourceFactory(this, params, factory);
    }



    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(this.getBinding().rootView);
        Intent intent = this.getIntent();
        // May be null, because getStringExtra returns null for a missing extra.
        this.channelUrl = intent != null ? intent.getStringExtra("channel_url") : null;
        this.channelTitle = "Online Streaming";
        DefaultBandwidthMeter.Builder factory = new DefaultBandwidthMeter.Builder(
                this);
        // Must be built before the next line, because buildDataSourceFactory(true) reads
        // playerParams.
        this.playerParams = factory.build();
        this.mediaSource = this.buildDataSourceFactory(true);
        // The default handler is replaced only when it is not already this manager, so a second
        // instance does not set it again.
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }
        // Built with default settings; the media is supplied later by the loader coroutine, not
        // here.
        this.player = new ExoPlayer.Builder(this).build();
        this.playerView = this.getBinding().playerView;
        // Controls are configured only when the binding has a player view.
        if (this.playerView != null) {
            this.playerView.setPlayer(this.player);
            this.playerView.setShowVrButton(true);
            this.playerView.setShowSubtitleButton(true);
            this.playerView.setShowFastForwardButton(true);
            this.playerView.setShowRewindButton(true);
            this.playerView.setShowNextButton(false);
            this.playerView.setShowPreviousButton(false);
            this.playerView.setShowShuffleButton(true);
            this.playerView.setControllerHideOnTouch(true);
            this.playerView.setControllerAutoShow(true);
            // The gesture helper, created with this activity, is given to the view as its
            // brightness control.
            PlayerGestureHelper gestureHelper = new PlayerGestureHelper(this);
            this.playerView.setBrightnessControl(gestureHelper);
            this.playerView.setControllerVisibilityListener(new OnlinePlayerHolder(this));
        }

        this.getBinding().titleView.setText(this.channelTitle);
        Uri uri = Uri.parse(this.channelUrl);
        if (this.mediaSource != null) {
            DefaultDataSourceFactory source = this.mediaSource;
            if (source != null) {
                // The load runs on the IO dispatcher in the activity's lifecycle scope; the
                // activity, Uri and factory are passed in.
                CoroutineLauncher.launch(PreconditionChecker.lifecycleScope(this), Dispatchers.getIO(), 0, new MediaSourceLoader(this, uri, source, null), 2);
            }
        }

        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            // The listener is added after the load has been started, with this activity as its
            // context.
            PlayerEventListener listener = new PlayerEventListener(this);
            exoPlayer.addListener(listener);
        }

        // The second argument selects the behaviour: 0 is used for the back button and 1 for the
        // resize button.
        this.getBinding().backButton.setOnClickListener(new ResizeOrBackClickListener(this, 0));
        this.getBinding().resizeButton.setOnClickListener(new ResizeOrBackClickListener(this, 1));

    }

    public final void onDestroy() {
        super.onDestroy();
        try {

            // Playback is turned off before release; exceptions are printed so they do not escape
            // onDestroy.
            if(player!=null){
                player.setPlayWhenReady(false);

                if(player!=null){
                    player.release();
                }
                if(player!=null){
                    player.stop();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        Checks.checkNotNullParameter(event, "event");
        // Only the back key's down event is consumed and sent to onBackPressed; every other key
        // goes to the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            this.onBackPressed();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        try {
            // Acts only when the player is playing, so a paused or ended player is left as it is.
            if(player!=null && player.isPlaying()){
                if(player!=null){
                    player.setPlayWhenReady(false);
                }
                if(player!=null){
                    player.getPlaybackState();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        try {

            if(player!=null){
                // Sets play-when-ready whether or not the player was playing before the pause,
                // including on the first resume after onCreate.
                player.setPlayWhenReady(true);

                if(player!=null){
                    player.getPlaybackState();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public final void onStop() {
        super.onStop();
        try {
            // Same check as onPause, so playback is also turned off when the activity is hidden
            // without a pause call being relied on.
            if(player!=null && player.isPlaying()){
                if(player!=null){
                    player.setPlayWhenReady(false);
                }
                if(player!=null){
                    player.getPlaybackState();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
