package revenue;

import events.PaidEventLogger;

/**
 * The paid-event logger the native ad loads attach.
 */
public final class PaidEventListener extends PaidEventLogger {

    public PaidEventListener(int kind) {
        super(kind);
    }
}
