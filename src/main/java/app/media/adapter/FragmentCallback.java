package app.media.adapter;

/**
 * The owner of an ArtistListAdapter (the artists tab). The row actions cast it back to
 * ArtistFragment, so the interface declares no members.
 */
public interface FragmentCallback {
}
