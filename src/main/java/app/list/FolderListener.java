package app.list;

/**
 * The owner of a FolderAdapter (FolderSearch). Clicks reach it through ClickDispatcher kind 2,
 * which casts the adapter's listener back to the fragment, so the interface declares no members.
 */
public interface FolderListener {
}
