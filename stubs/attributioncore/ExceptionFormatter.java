// Stand-in for the attribution SDK's exception formatter: an exception as its stack trace text.
package attributioncore;

import android.util.Log;

public final class ExceptionFormatter {

    private ExceptionFormatter() {
    }

    /** The exception's class, message and stack trace, as one string. */
    public static String format(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
