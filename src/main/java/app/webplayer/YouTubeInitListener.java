package app.webplayer;

import app.dispatch.DialogCloser;
import app.download.sheet.Checks;
import app.ui.callbacks.ClickHandler;

import com.project.videomusicplayer.ui.onlineplayer.PlaylistActivity;
import com.project.videomusicplayer.ui.onlineplayer.YtActivity;

import youtube.api.SlideClickListener;

import youtube.listeners.TrimResultListener;

import youtube.player.PlayerHolder2;

/**
 * Ready handler shared by two screens. Action 0 stores the player on a PlaylistActivity, and other
 * values store it on a YtActivity that also starts a video.
 */
public final class YouTubeInitListener extends TrimResultListener {

    public final int action;
    public final DialogCloser host;

    public YouTubeInitListener(DialogCloser dialogCloser, int i) {
        this.action = i;
        this.host = dialogCloser;
    }

    @Override // youtube.listeners.TrimResultListener
    public final void onReady(SlideClickListener slideClickListener) {
        int i = this.action;
        DialogCloser dialogCloser = this.host;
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
                // This cast has no catch, so a host that is not a YtActivity throws here.
                YtActivity ytActivity = (YtActivity) dialogCloser;
                ytActivity.youTubePlayer = slideClickListener;
                String str = ytActivity.videoId;
                // Without a videoId, a fixed fallback id is loaded.
                if (str == null) {
                    str = "S0Q4gqBUs7c";
                }
                ((PlayerHolder2) slideClickListener).callFunction(((PlayerHolder2) slideClickListener).target, "loadVideo", new Object[]{str, Float.valueOf(0.0f)});
                // The control button gets its handler only once the player is ready.
                ytActivity.getBinding().controlButton.setOnClickListener(new ClickHandler(slideClickListener, 9));
                return;
        }
    }
}
