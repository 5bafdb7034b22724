package app.media.adapter;

/**
 * The owner of a FolderAdapter (the music folders tab). The row actions cast it back to
 * GalleryFragment, so the interface declares no members.
 */
public interface FolderActions {
}
