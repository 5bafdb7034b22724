/*
 * Holds the context, the listener list that NetworkNotifier walks, and a callback that stays null
 * unless assigned later.
 */
package app.network;

import android.content.Context;

import java.util.ArrayList;

public final class NetworkMonitor {

    public final Context context;
    public final ArrayList listeners;
    public NetworkStateCallback callback;

    public NetworkMonitor(Context context) {
        this.context = context;

        listeners = new ArrayList();
    }
}
