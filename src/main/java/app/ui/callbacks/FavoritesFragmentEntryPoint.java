package app.ui.callbacks;

/**
 * Hilt's generated entry point for FavoritesFragment: the component that AppComponentImpl implements is cast
 * to it before the injected fields are filled. It declares no members.
 */
public interface FavoritesFragmentEntryPoint {
}
