/*
 * Mirrors ExoPlayer events onto the online player screen. The screen stays awake only while
 * playing, and a loading spinner follows the buffering and ready states. A playback error stops
 * the player, hides the spinner and shows the error message in a toast.
 */
package app.webplayer;

import android.view.View;
import android.widget.Toast;

import app.download.sheet.Checks;

import com.project.videomusicplayer.ui.onlineplayer.OnlinePlayer;

import androidx.media3.common.Player.Listener;

import java.net.CookieManager;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerEventListener implements Listener {

    public final OnlinePlayer player;

    public PlayerEventListener(OnlinePlayer onlinePlayer) {
        this.player = onlinePlayer;
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
        // A null player view means the keep-screen-on flag is left unchanged.
        View view = this.player.playerView;
        if (view != null) {
            view.setKeepScreenOn(z);
        }
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        // Idle and ended states leave the spinner as it was.
        OnlinePlayer onlinePlayer = this.player;
        // State 2 shows the loading spinner, state 3 hides it
        if (i == 2) {
            CookieManager cookieManager = OnlinePlayer.cookieManager;
            View progressBar = onlinePlayer.getBinding().pbPlayer;
            Checks.checkNotNullExpressionValue(progressBar, "binding.pbPlayer");
            progressBar.setVisibility(0);
        } else if (i == 3) {
            CookieManager cookieManager2 = OnlinePlayer.cookieManager;
            View progressBar2 = onlinePlayer.getBinding().pbPlayer;
            Checks.checkNotNullExpressionValue(progressBar2, "binding.pbPlayer");
            progressBar2.setVisibility(8);
        }
    }

    @Override
    public final void onPlayerError(PlaybackException exitClickListener) {
        Checks.checkNotNullParameter(exitClickListener, "error");
        OnlinePlayer onlinePlayer = this.player;
        // The player is stopped only if it exists; the spinner is hidden either way.
        ExoPlayer exoPlaybackEngine = onlinePlayer.player;
        if (exoPlaybackEngine != null) {
            exoPlaybackEngine.stop();
        }
        View progressBar = onlinePlayer.getBinding().pbPlayer;
        Checks.checkNotNullExpressionValue(progressBar, "binding.pbPlayer");
        progressBar.setVisibility(8);
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(onlinePlayer, exitClickListener.getMessage(), 0).show();
    }
}
