/*
 * Describes one navigation step from the playlist-videos screen to a video-selection screen.
 * getActionId returns a fixed action resource id set in the constructor. getArguments builds a new
 * Bundle on each call, holding playlistName under the key "playlistname". Equality and hashing use
 * playlistName alone, since actionId is identical for every instance.
 */
package app.ui.callbacks;

import android.os.Bundle;

import app.download.sheet.Checks;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import text.CountFormatter;
import androidx.navigation.NavDirections;

public final class PlaylistVideosToSelectionAction implements NavDirections {

    public final String playlistName;
    public final int actionId;

    public PlaylistVideosToSelectionAction(String playlistName) {
        this.playlistName = playlistName;
        this.actionId = R.id.action_playlistVideos_to_videosSelectionForPlayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistVideosToSelectionAction)) {
            return false;
        }
        PlaylistVideosToSelectionAction other = (PlaylistVideosToSelectionAction) obj;
        return Checks.areEqual(this.playlistName, other.playlistName);
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key is all lowercase, so whatever reads this Bundle has to ask for "playlistname"
        // rather than "playlistName".
        bundle.putString("playlistname", this.playlistName);
        return bundle;
    }

    @Override
    public final int hashCode() {
        return this.playlistName.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed name differs from the Java class name, so log output will not match a search
        // for this class.
        sb.append("ActionPlaylistVideosToVideosSelectionForPlayList(playlistname=");
        return CountFormatter.finish(sb, this.playlistName, ")");
    }
}
