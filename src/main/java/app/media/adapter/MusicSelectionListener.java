package app.media.adapter;

/**
 * The owner of a MusicSelectionAdapter (the song selection screen). The row actions cast it back
 * to MusicSelectionFragment, so the interface declares no members.
 */
public interface MusicSelectionListener {
}
