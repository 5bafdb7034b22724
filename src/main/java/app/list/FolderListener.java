package app.list;

/**
 * Implemented by the folder search screen; FolderAdapter hands its row clicks to it.
 */
public interface FolderListener {
}
