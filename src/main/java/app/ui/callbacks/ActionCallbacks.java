package app.ui.callbacks;

/**
 * Callbacks for the rename, delete, play-all and shuffle-play menu actions.
 */
public interface ActionCallbacks {
    void onRename();

    void onDelete();

    void onPlayAll();

    void onShufflePlay();
}
