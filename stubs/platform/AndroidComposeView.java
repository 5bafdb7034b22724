// Stand-in for Compose's AndroidComposeView as R8 left it in the app's dispatchers (its hover resend members are private there): no instance exists.
package platform;

public final class AndroidComposeView {
    /** The last motion event, resent on hover. */
    public android.view.MotionEvent l0;
    /** The time of the last resent event. */
    public long m0;

    private AndroidComposeView() {
    }

    public boolean removeCallbacks(Runnable action) {
        return false;
    }

    /** Sends a copy of the event with another action. */
    public void B(android.view.MotionEvent event, int action, long eventTime, boolean forceHover) {
    }
}
