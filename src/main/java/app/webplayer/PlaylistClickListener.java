package app.webplayer;

import android.view.View;

import app.download.sheet.Checks;

import com.project.videomusicplayer.ui.onlineplayer.PlaylistActivity;

import youtube.api.SlideClickListener;

import youtube.player.PlayerHolder2;

/**
 * One class serves five playlist buttons, chosen by action: 0 next, 1 previous, 2 play at index 1,
 * 3 shuffle on, any other value loop on.
 */
public final class PlaylistClickListener implements View.OnClickListener {

    public final int action;
    public final PlaylistActivity playlistActivity;

    public PlaylistClickListener(PlaylistActivity playlistActivity2, int i) {
        this.action = i;
        this.playlistActivity = playlistActivity2;
    }

    public final void onClick(View view) {
        int i = this.action;
        PlaylistActivity playlistActivity3 = this.playlistActivity;
        switch (i) {
            // Every case does nothing until the player has reported ready and youTubePlayer is
            // set.
            case 0:
                int i2 = PlaylistActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(playlistActivity3, "this$0");
                SlideClickListener slideClickListener = playlistActivity3.youTubePlayer;
                if (slideClickListener != null) {
                    ((PlayerHolder2) slideClickListener).callFunction(((PlayerHolder2) slideClickListener).target, "nextVideo", new Object[0]);
                    return;
                }
                return;
            case 1:
                int i3 = PlaylistActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(playlistActivity3, "this$0");
                SlideClickListener slideClickListener2 = playlistActivity3.youTubePlayer;
                if (slideClickListener2 != null) {
                    ((PlayerHolder2) slideClickListener2).callFunction(((PlayerHolder2) slideClickListener2).target, "previousVideo", new Object[0]);
                    return;
                }
                return;
            case 2:
                int i4 = PlaylistActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(playlistActivity3, "this$0");
                SlideClickListener slideClickListener3 = playlistActivity3.youTubePlayer;
                if (slideClickListener3 != null) {
                    ((PlayerHolder2) slideClickListener3).callFunction(((PlayerHolder2) slideClickListener3).target, "playVideoAt", new Object[]{1});
                    return;
                }
                return;
            case 3:
                int i5 = PlaylistActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(playlistActivity3, "this$0");
                SlideClickListener slideClickListener4 = playlistActivity3.youTubePlayer;
                if (slideClickListener4 != null) {
                    ((PlayerHolder2) slideClickListener4).callFunction(((PlayerHolder2) slideClickListener4).target, "setShuffle", new Object[]{Boolean.TRUE});
                    return;
                }
                return;
            default:
                int i6 = PlaylistActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(playlistActivity3, "this$0");
                SlideClickListener slideClickListener5 = playlistActivity3.youTubePlayer;
                if (slideClickListener5 != null) {
                    ((PlayerHolder2) slideClickListener5).callFunction(((PlayerHolder2) slideClickListener5).target, "setLoop", new Object[]{Boolean.TRUE});
                    return;
                }
                return;
        }
    }
}
