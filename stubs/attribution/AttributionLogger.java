// Stand-in for the attribution SDK's logger: writes to logcat under the SDK's tag.
package attribution;

import android.util.Log;

/** Logs the SDK's messages. */
public final class AttributionLogger {
    private final String tag;

    AttributionLogger(String tag) {
        this.tag = tag;
    }

    public void error(String message) {
        Log.e(tag, message);
    }
}
