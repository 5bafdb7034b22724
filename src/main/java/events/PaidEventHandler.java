package events;

/**
 * The paid-event logger the interstitial loads attach.
 */
public final class PaidEventHandler extends PaidEventLogger {

    public PaidEventHandler(int kind) {
        super(kind);
    }
}
