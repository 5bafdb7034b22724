package app.selection;

/**
 * Hilt's generated entry point for ArtistFolderSelectionFragment: the component that AppComponentImpl implements is cast
 * to it before the injected fields are filled. It declares no members.
 */
public interface ArtistFolderSelectionEntryPoint {
}
