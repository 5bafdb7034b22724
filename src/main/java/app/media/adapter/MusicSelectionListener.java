package app.media.adapter;

/**
 * The owner of an adapter in this package (MusicSelectionFragment). The adapter casts its listener back to the
 * fragment before calling it, so the interface declares no members.
 */
public interface MusicSelectionListener {
}
