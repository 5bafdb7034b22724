package app.webplayer;

import com.project.videomusicplayer.ui.onlineplayer.OnlinePlayer;

import app.player.ui.PlayerViewListener;

/**
 * Keeps the online player screen for player view callbacks.
 */
public final class OnlinePlayerHolder implements PlayerViewListener {

    public final OnlinePlayer player;

    public OnlinePlayerHolder(OnlinePlayer onlinePlayer) {
        this.player = onlinePlayer;
    }
}
