/*
 * Receives the YouTube player once it is ready and hands it to the hosting screen chosen by the
 * action code. Code 0 stores it on a playlist screen. Any other code stores it on the single-video
 * screen, loads that screen's video from the start and gives one button a player-bound handler.
 */
package app.webplayer;

import androidx.appcompat.app.AppCompatActivity;
import app.download.sheet.Checks;
import app.ui.callbacks.ClickHandler;

import com.project.videomusicplayer.ui.onlineplayer.PlaylistActivity;
import com.project.videomusicplayer.ui.onlineplayer.YtActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

public final class YouTubeInitListener extends AbstractYouTubePlayerListener {

    public final int action;
    public final AppCompatActivity host;

    public YouTubeInitListener(AppCompatActivity dialogCloser, int i) {
        this.action = i;
        this.host = dialogCloser;
    }

    @Override
    public final void onReady(YouTubePlayer slideClickListener) {
        int i = this.action;
        AppCompatActivity dialogCloser = this.host;
        switch (i) {
            case 0:
                Checks.checkNotNullParameter(slideClickListener, "youTubePlayer");
                try {
                    ((PlaylistActivity) dialogCloser).youTubePlayer = slideClickListener;
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                Checks.checkNotNullParameter(slideClickListener, "youTubePlayer");
                // Unlike code 0, a wrong host type here is not caught.
                YtActivity ytActivity = (YtActivity) dialogCloser;
                ytActivity.youTubePlayer = slideClickListener;
                String str = ytActivity.videoId;
                // Without a video id, a fixed fallback id is loaded instead.
                if (str == null) {
                    str = "S0Q4gqBUs7c";
                }
                // A start position of 0.0 seconds plays from the beginning.
                slideClickListener.loadVideo(str, 0.0f);
                // The enter-fullscreen button (the binding's back field) gets its handler only once
                // the player is ready.
                ytActivity.getBinding().back.setOnClickListener(new ClickHandler(slideClickListener, 9));
                return;
        }
    }
}
