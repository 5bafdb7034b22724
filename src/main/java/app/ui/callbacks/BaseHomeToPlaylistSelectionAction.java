/*
 * Describes navigation from the base home screen to the screen for picking videos for a playlist.
 * The playlist name is passed under the "playlistname" key, and equality and hashing depend on
 * that name alone.
 */
package app.ui.callbacks;

import android.os.Bundle;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import app.download.sheet.Checks;
import text.CountFormatter;
import androidx.navigation.NavDirections;

public final class BaseHomeToPlaylistSelectionAction implements NavDirections {
    public final String playlistName;
    public final int actionId;

    public BaseHomeToPlaylistSelectionAction(String playlistName) {
        // The name is checked before it is stored. hashCode later calls playlistName.hashCode()
        // without a null guard, so a null name must not get through.
        Checks.checkNotNullParameter(playlistName, "playlistname");
        this.playlistName = playlistName;
        actionId = R.id.action_baseHome_to_videosSelectionForPlayList;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The Bundle key is the all-lowercase "playlistname", not the camel-case field name. The
        // receiving side has to read this exact string.
        bundle.putString("playlistname", playlistName);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseHomeToPlaylistSelectionAction)) {
            return false;
        }
        BaseHomeToPlaylistSelectionAction action = (BaseHomeToPlaylistSelectionAction) obj;
        return Checks.areEqual(playlistName, action.playlistName);
    }

    @Override
    public final int hashCode() {
        return playlistName.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionBaseHomeToVideosSelectionForPlayList(playlistname=");
        return CountFormatter.build(sb, playlistName, ")");
    }
}
