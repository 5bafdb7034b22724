/*
 * Describes one navigation action from the playlist video screen back to the base home fragment as
 * a NavDirections value. Both the action id and the fromFragment argument are fixed, so every
 * instance is equal to every other one and has the same hash.
 */
package app.ui.callbacks;

import android.os.Bundle;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import app.download.sheet.Checks;
import text.CountFormatter;
import androidx.navigation.NavDirections;

public final class ActionPlaylistVideoToBaseHome implements NavDirections {
    public final int actionId;
    public final String fragmentName;

    {
        // Both fields are set in an instance initializer rather than from constructor arguments,
        // so callers cannot vary them.
        fragmentName = "PlaylistVideosFragment";
        actionId = R.id.action_playlistvideo_to_basehomefragment;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so a caller that changes it does not affect later
        // calls.
        Bundle bundle = new Bundle();
        bundle.putString("fromFragment", fragmentName);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionPlaylistVideoToBaseHome)) {
            return false;
        }
        ActionPlaylistVideoToBaseHome actionPlaylistVideoToBaseHome = (ActionPlaylistVideoToBaseHome) obj;
        if (!Checks.areEqual(fragmentName, actionPlaylistVideoToBaseHome.fragmentName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This agrees with equals, which also compares only fragmentName.
        return fragmentName.hashCode();
    }

    @Override
    public final String toString() {
        return CountFormatter.appendArgument(new StringBuilder("ActionPlaylistvideoToBasehomefragment(fromFragment="), fragmentName, ")");
    }
}
