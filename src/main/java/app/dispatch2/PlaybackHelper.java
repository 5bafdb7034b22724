package app.dispatch2;

import media.MediaSourceItem;

public interface PlaybackHelper {
    /**
     * Reads the first source of the first item. It throws if either list is empty.
     */
    static void extractMediaSource(final TrackGroupList trackGroupList) {
        final MediaSourceItem mediaSourceItem = ((ActivityClickListener) ((TrackSelectionEntry) trackGroupList.items.get(0)).sources.get(0)).mediaItem;
    }
}
