/*
 * Callback pair through which ad code reports that an ad loaded or closed.
 */
package ads2;

public interface AdCallback {
    void onAdLoaded();

    void onAdClosed();
}
