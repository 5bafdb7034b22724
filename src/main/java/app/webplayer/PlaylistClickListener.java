/*
 * Shared click handler for the playlist screen's buttons, with each instance fixed to one action
 * code at construction. A click sends the matching command to the screen's YouTube player. Before
 * the player is ready the field is null and the click does nothing.
 */
package app.webplayer;

import android.view.View;

import app.download.sheet.Checks;

import com.project.videomusicplayer.ui.onlineplayer.PlaylistActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public final class PlaylistClickListener implements View.OnClickListener {

    /**
     * 0 is next, 1 previous, 2 jump to index 1, 3 shuffle on, and any other value loop on.
     */
    public final int action;
    public final PlaylistActivity playlistActivity;

    public PlaylistClickListener(PlaylistActivity playlistActivity2, int i) {
        this.action = i;
        this.playlistActivity = playlistActivity2;
    }

    public final void onClick(View view) {
        int i = this.action;
        PlaylistActivity playlistActivity3 = this.playlistActivity;
        // Each case reads the player at click time, so a listener made before the player was ready
        // still works once it is ready.
        switch (i) {
            case 0:
                int i2 = PlaylistActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(playlistActivity3, "this$0");
                // Set by YouTubeInitListener when the player reports ready.
                YouTubePlayer slideClickListener = playlistActivity3.youTubePlayer;
                if (slideClickListener != null) {
                    slideClickListener.nextVideo();
                    return;
                }
                return;
            case 1:
                int i3 = PlaylistActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(playlistActivity3, "this$0");
                YouTubePlayer slideClickListener2 = playlistActivity3.youTubePlayer;
                if (slideClickListener2 != null) {
                    slideClickListener2.previousVideo();
                    return;
                }
                return;
            case 2:
                int i4 = PlaylistActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(playlistActivity3, "this$0");
                YouTubePlayer slideClickListener3 = playlistActivity3.youTubePlayer;
                if (slideClickListener3 != null) {
                    // Always jumps to index 1, whichever video is playing.
                    slideClickListener3.playVideoAt(1);
                    return;
                }
                return;
            case 3:
                int i5 = PlaylistActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(playlistActivity3, "this$0");
                YouTubePlayer slideClickListener4 = playlistActivity3.youTubePlayer;
                if (slideClickListener4 != null) {
                    // Each click sets shuffle to true, as the default branch does for loop.
                    slideClickListener4.setShuffle(true);
                    return;
                }
                return;
            default:
                int i6 = PlaylistActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(playlistActivity3, "this$0");
                YouTubePlayer slideClickListener5 = playlistActivity3.youTubePlayer;
                if (slideClickListener5 != null) {
                    slideClickListener5.setLoop(true);
                    return;
                }
                return;
        }
    }
}
