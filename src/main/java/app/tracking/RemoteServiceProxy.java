/*
 * Holds a binder and returns it as this RemoteService's binder.
 */
package app.tracking;

import android.os.IBinder;

public final class RemoteServiceProxy implements RemoteService {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
