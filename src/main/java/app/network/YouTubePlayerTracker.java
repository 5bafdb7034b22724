/*
 * YouTube player listener that keeps the latest state in public fields for other code to read. It
 * records the current second, the last video id, an HTML5 player error if one occurs, and whether
 * playback is running. Nothing is reset between videos.
 */
package app.network;

import app.download.sheet.Checks;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

public final class YouTubePlayerTracker extends AbstractYouTubePlayerListener {
    /**
     * Set only for the HTML_5_PLAYER error; other errors leave the stored value unchanged.
     */
    public PlayerError playbackQuality;
    public String videoId;
    public boolean isPlaying;
    public float currentSecond;
    public boolean isReady;

    @Override
    public final void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
        Checks.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // Overwritten on every time update, so it always holds the latest reported position.
        this.currentSecond = second;
    }

    @Override
    public final void onError(YouTubePlayer youTubePlayer, PlayerError error) {
        Checks.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        if (error == PlayerError.HTML_5_PLAYER) {
            this.playbackQuality = error;
        }
    }

    @Override
    public final void onStateChange(YouTubePlayer youTubePlayer, PlayerState state) {
        boolean z;
        Checks.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // Ordinal 3 sets isPlaying to true, ordinals 2 and 4 set it to false, and every other
        // state leaves it unchanged. A null state throws here.
        int i = state.ordinal();
        if (i != 3) {
            if (i == 4 || i == 2) {
                z = false;
            } else {
                return;
            }
        } else {
            z = true;
        }
        this.isPlaying = z;
    }

    @Override
    public final void onVideoId(YouTubePlayer youTubePlayer, String videoId) {
        Checks.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // Stored as given, with no null check.
        this.videoId = videoId;
    }
}
