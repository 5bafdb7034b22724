package app.list;

/**
 * The owner of a VideoListAdapter2 (the favourites screen); the adapter's click handlers cast it back to
 * FavoritesFragment.
 */
public interface VideoListListener {
}
