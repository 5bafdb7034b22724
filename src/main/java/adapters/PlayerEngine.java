package adapters;

/**
 * The listener of PlaylistVideosAdapter, implemented by PlaylistVideos: row clicks cast it back to
 * that fragment, and the rows' check boxes report the selection through it.
 */
public interface PlayerEngine {
    /**
     * Called with the number of checked rows and whether all rows are checked. The playlist screen
     * shows no selection count, so the fragment keeps this default, which leaves its views as they are.
     */
    default void onSelectionChanged(int count, boolean allSelected) {
    }
}
