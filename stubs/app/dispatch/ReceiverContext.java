// Stand-in for AppCompat's activity delegate as R8 left it under the app's ReceiverRegistrar (its night-mode receiver registers on the delegate's context): no instance exists.
package app.dispatch;

import android.content.Context;

public final class ReceiverContext {
    /** The context the receiver is registered on. */
    public Context context;

    private ReceiverContext() {
    }
}
