package app.callback;

/**
 * The callback invoked when an event occurs.
 */
public interface Callback {
    /**
     * Called when an event occurs.
     *
     * @param event the event
     */
    void onEvent(Event event);
}
