/*
 * Main-thread task posted by NetworkStateCallback. With action 0 it calls onNetworkAvailable on
 * every listener in the monitor's list. With any other action it only touches each listener and
 * calls nothing on it.
 */
package app.network;

import app.download.sheet.Checks;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.NetworkObserver;

import java.util.ArrayList;

public final class NetworkNotifier implements Runnable {
    /**
     * 0 means the network became available; NetworkStateCallback posts 1 for a lost network.
     */
    public final int action;
    public final NetworkMonitor monitor;

    public NetworkNotifier(NetworkMonitor monitor, int action) {
        this.action = action;
        this.monitor = monitor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        NetworkMonitor monitor = this.monitor;
        switch (action) {
            case 0:
                Checks.checkNotNullParameter(monitor, "this$0");
                // The list is raw, so an element that is not a NetworkObserver.Listener fails the
                // cast during iteration. Adding or removing listeners from inside
                // onNetworkAvailable breaks the ArrayList iteration.
                for (NetworkObserver.Listener listener : (ArrayList<NetworkObserver.Listener>) monitor.listeners) {
                    listener.onNetworkAvailable();
                }
                return;
            default:
                Checks.checkNotNullParameter(monitor, "this$0");
                // Listeners are only null-checked when the network is lost
                for (NetworkObserver.Listener listener : (ArrayList<NetworkObserver.Listener>) monitor.listeners) {
                    listener.getClass();
                }
                return;
        }
    }

}
