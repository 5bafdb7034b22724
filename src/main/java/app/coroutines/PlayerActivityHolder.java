/*
 * Holds a single final reference to the player activity, with no behavior.
 */
package app.coroutines;

import com.project.videomusicplayer.ui.activity.PlayerActivityExo;

public final class PlayerActivityHolder {
    public final PlayerActivityExo activity;

    public PlayerActivityHolder(PlayerActivityExo activity) {
        this.activity = activity;
    }
}
