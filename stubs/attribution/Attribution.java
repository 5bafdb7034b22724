// Stand-in for the attribution SDK's entry point (not served): keeps its state locally and sends nothing, as no account stands behind it.
package attribution;

import android.content.Context;
import android.util.Log;

/** Starts the SDK and gives access to its instance. */
public final class Attribution {
    public static final AttributionLogger logger = new AttributionLogger("Attribution");
    /** The running instance; null until init. */
    public static volatile AttributionInstance instance;

    private Attribution() {
    }

    /** Starts the SDK for this process with the given settings; true once it runs. */
    public static synchronized boolean init(Context context, AttributionConfig config) {
        if (instance == null) {
            instance = new AttributionInstance(context, config);
        }
        return true;
    }

    public static synchronized boolean isInitialized() {
        return instance != null;
    }

    /** Records an exception of the app's SDK calls: here it goes to the log. */
    public static void reportException(Throwable throwable) {
        Log.w("Attribution", "reported exception", throwable);
    }
}
