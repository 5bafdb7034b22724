/*
 * Declares callbacks for mode changes, per-index progress changes and state changes.
 */
package app.support;

public interface StateListener {
    void onModeChanged(int mode);

    void onProgressChanged(int index, float progress);

    void onStateChanged(int state);
}
