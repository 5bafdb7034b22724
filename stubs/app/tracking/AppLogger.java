// Stand-in for the attribution SDK's logger internal that the app's R8-merged receiver names (ConnectivityReceiver default case).
package app.tracking;

import android.util.Log;

/** Logs at debug level under the SDK's tag. */
public final class AppLogger {
    public static final AppLogger instance = new AppLogger();

    private AppLogger() {
    }

    public void log(String format, Object[] args) {
        Log.d("AppLogger", String.format(format, args));
    }
}
