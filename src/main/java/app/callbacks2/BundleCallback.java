/*
 * Contract for receiving a result bundle together with its key.
 */
package app.callbacks2;

import android.os.Bundle;

public interface BundleCallback {
    void handleResult(Bundle bundle, String resultKey);
}
