// Stand-in for the attribution SDK's utilities class that the app's R8-merged receiver names (ConnectivityReceiver default case): only its logger is read.
package app.tracking;

import androidx.emoji2.text.s_2;

public final class Utils {
    /** The class's logger. */
    public static final s_2 state = new s_2("Utils");

    private Utils() {
    }
}
