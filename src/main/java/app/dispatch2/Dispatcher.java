package app.dispatch2;

/**
 * Receives the merged state once all pending updates are in.
 */
public interface Dispatcher {
    void onStateChanged(StateSnapshot snapshot);
}
