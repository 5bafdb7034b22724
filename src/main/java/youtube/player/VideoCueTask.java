/*
 * Ready listener that starts a given video once the player reports ready. It expects the player
 * object to be a PlayerHolder2, so it can call player functions by name and then remove itself
 * from that holder's listener list.
 */
package youtube.player;

import app.download.sheet.Checks;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

public final class VideoCueTask extends AbstractYouTubePlayerListener {

    public final String videoId;
    public final YouTubePlayerView playerView;
    public final boolean autoPlay;

    public VideoCueTask(String videoId, YouTubePlayerView youTubePlayerView, boolean autoPlay) {
        this.videoId = videoId;
        this.playerView = youTubePlayerView;
        this.autoPlay = autoPlay;
    }

    // Loads the video when playback is allowed, otherwise only cues it; then unregisters itself.
    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        Checks.checkParameter(youTubePlayer, "youTubePlayer");
        String str = this.videoId;
        // A null id skips both calls but still removes the listener.
        if (str != null) {
            if (this.playerView.c.getCanPlay$core_release() && this.autoPlay) {
                // The cast requires the ready player to be a PlayerHolder2; any other
                // implementation fails here with a ClassCastException.
                PlayerHolder2 playerHolder = (PlayerHolder2) youTubePlayer;
                // Both branches pass the id and a start position of 0.0f.
                Object[] args = {str, 0.0f};
                playerHolder.callFunction(playerHolder.target, "loadVideo", args);
            } else {
                PlayerHolder2 playerHolder = (PlayerHolder2) youTubePlayer;
                Object[] args = {str, 0.0f};
                playerHolder.callFunction(playerHolder.target, "cueVideo", args);
            }
        }
        ((PlayerHolder2) youTubePlayer).listeners.remove(this);
    }
}
