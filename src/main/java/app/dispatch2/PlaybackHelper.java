/*
 * Holds one static helper that reads the media item of the first source in a track group list's
 * first entry and discards it.
 */
package app.dispatch2;

import androidx.media3.common.MediaItem;

public interface PlaybackHelper {
    /**
     * Throws when there are no entries or no sources, since get(0) is called on each.
     */
    static void extractMediaSource(final TrackGroupList trackGroupList) {
        final MediaItem mediaSourceItem = ((ActivityClickListener) ((TrackSelectionEntry) trackGroupList.items.get(0)).sources.get(0)).mediaItem;
    }
}
