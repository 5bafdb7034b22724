// Stand-in for the attribution SDK's resend task internal that the app's R8-merged receiver names (ConnectivityReceiver default case).
package app.tracking;

import app.dispatch.ConnectivityReceiver;

/** The attribution stand-in keeps its events locally and sends nothing, so there is nothing to resend. */
public final class BackgroundSync implements Runnable {

    public BackgroundSync(ConnectivityReceiver receiver, int kind) {
    }

    @Override
    public void run() {
    }
}
