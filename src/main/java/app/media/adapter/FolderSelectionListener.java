package app.media.adapter;

/**
 * The screen that owns a FolderSongsAdapter: FolderSelectionFragment
 * implements it, and the adapter keeps it as its listener so that row clicks can be routed back
 * to that screen.
 */
public interface FolderSelectionListener {
}
