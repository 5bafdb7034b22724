package app.webplayer;

import com.project.videomusicplayer.ui.onlineplayer.OnlinePlayer;

import androidx.media3.ui.PlayerView;

/**
 * Keeps the online player screen for player view callbacks: the top bar (title, back, resize)
 * shows and hides with the player's controller.
 */
public final class OnlinePlayerHolder implements PlayerView.ControllerVisibilityListener {

    public final OnlinePlayer player;

    public OnlinePlayerHolder(OnlinePlayer onlinePlayer) {
        this.player = onlinePlayer;
    }

    @Override
    public final void onVisibilityChanged(int visibility) {
        this.player.getBinding().rlPlayerTop.setVisibility(visibility);
    }
}
