package app.media.adapter;

/**
 * The screen that owns a JustFoldersAdapter: JustFoldersSelectionFragment
 * implements it, and the adapter keeps it as its listener so that row clicks can be routed back
 * to that screen.
 */
public interface JustFoldersSelectionListener {
}
