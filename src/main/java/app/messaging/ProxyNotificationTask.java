/*
 * Runnable whose job is chosen by kind. Kind 0 calls messaging.f(0L) when messaging.e.e() and
 * messaging.g(messaging.d()) both hold, unless messaging.i is set. Any other kind syncs the
 * proxy-retention setting with the Rpc on Android Q and later. When messaging.e() is true it also
 * starts fetching proxied notification data, with a kind-2 MessageSuccessListener running on
 * messaging.f.
 */
package app.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import handlers.ExceptionHandler;
import proxy.ProxyPrefs;
import results.ResultCallback;

public final class ProxyNotificationTask implements Runnable {
    public final FirebaseMessaging messaging;
    public final int kind;


    public ProxyNotificationTask(FirebaseMessaging firebaseMessaging, int i2) {
        this.kind = i2;
        this.messaging = firebaseMessaging;
    }

    @Override // java.lang.Runnable
    public final void run() {

        int i = this.kind;
        FirebaseMessaging messaging = this.messaging;
        switch (i) {
            case 0:
                if (messaging.e.e() && messaging.g(messaging.d())) {
                    // Holding the messaging lock keeps i from changing, by other code that also
                    // locks messaging, between the test and the call.
                    synchronized (messaging) {
                        if (!messaging.i) {
                            messaging.f(0L);
                        }
                    }
                    return;
                }
                return;
            default:
                Context context = messaging.b;
                // The proxy preferences are initialised before getPrefs reads them below.
                ProxyPrefs.init(context);
                // This same value is compared with the stored proxy_retention flag and sent to the
                // Rpc.
                boolean shouldRetain = messaging.e();
                if (PlatformVersion.isAtLeastQ()) {
                    SharedPreferences prefs = ProxyPrefs.getPrefs(context);
                    // only update the retention setting when the stored value differs
                    if (!prefs.contains("proxy_retention") || prefs.getBoolean("proxy_retention", false) != shouldRetain) {
                        ((Rpc) messaging.c.d).setRetainProxiedNotifications(shouldRetain).addOnSuccessListener(new ExceptionHandler(21), new ResultCallback(4, context, shouldRetain));
                    }
                }
                if (messaging.e()) {
                    Task task = ((Rpc) messaging.c.d).getProxiedNotificationData();
                    MessageSuccessListener messageSuccessListener = new MessageSuccessListener(messaging, 2);
                    task.addOnSuccessListener(messaging.f, messageSuccessListener);
                }
                return;
        }
    }
}
