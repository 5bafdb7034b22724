/*
 * Empty marker type; PlaylistClickHandler casts the stored instance to PlayListFolders to call it.
 */
package app.list;

public interface FolderClickListener {
}
