/*
 * Binder-backed base for RemoteService implementations, with a static transaction code of zero.
 */
package app.tracking;

import android.os.Binder;

public abstract class RemoteServiceStub extends Binder implements RemoteService {
    public static final int transactionCode;

    static {
        transactionCode = 0;
    }
}
