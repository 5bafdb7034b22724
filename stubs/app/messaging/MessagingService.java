// Stand-in for Firebase Messaging's token-sync task internal that the app's R8-merged receiver names (ConnectivityReceiver kind 9).
package app.messaging;

import android.content.Context;

/** No instance exists, so only the library could reach that case; it never reports a connection. */
public final class MessagingService {
    /** The task's messaging instance; b is its application context. */
    public final Messaging messaging;

    private MessagingService(Context context) {
        this.messaging = new Messaging(context);
    }

    public boolean isConnected() {
        return false;
    }

    /** The part of the messaging instance the receiver reads. */
    public static final class Messaging {
        public final Context b;

        Messaging(Context context) {
            this.b = context;
        }
    }
}
