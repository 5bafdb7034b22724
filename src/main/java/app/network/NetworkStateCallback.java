/*
 * Connectivity callback that passes availability changes on to NetworkMonitor's listeners. Each
 * event is wrapped in a NetworkNotifier, with 0 for available and 1 for lost, and posted to the
 * main looper. Listeners therefore run on the main thread, whichever thread the system uses for
 * the callback.
 */
package app.network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import app.download.sheet.Checks;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    /**
     * Bound to the main looper when the callback is created, so posted notifiers run in posting
     * order on that thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final NetworkMonitor monitor;

    public NetworkStateCallback(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        Checks.checkNotNullParameter(network, "network");
        this.handler.post(new NetworkNotifier(this.monitor, 0));
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        Checks.checkNotNullParameter(network, "network");
        // A loss is posted as its own task, so it reaches listeners after any availability task
        // already queued.
        this.handler.post(new NetworkNotifier(this.monitor, 1));
    }
}
