/*
 * IOException marking an interruption; INTERRUPTED is one shared instance, and printStackTrace
 * throws IllegalAccessError instead of printing a trace.
 */
package app.download.error;

import java.io.IOException;

public final class SignalInterruptedException extends IOException {
    public static final SignalInterruptedException INTERRUPTED = new SignalInterruptedException("Interrupted");

    @Override
    public final void printStackTrace() {
        throw new IllegalAccessError("Stack is ignored for signal");
    }

    public SignalInterruptedException(String str) {
        super(str);
    }
}
