package app.ui.callbacks;

/**
 * Callbacks from the home screen's menu and toolbar to the tab on show: play (select), delete,
 * dismiss (open search) and refresh.
 */
public interface ActionCallbacks {
    void onPlay();

    void onDelete();

    void onDismiss();

    void onRefresh();
}
