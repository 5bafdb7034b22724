/*
 * Success callback for Firebase Messaging tasks, with its action chosen by kind. With kind 1 it
 * takes a TokenTask. If messaging.e.e() is true and the task's store holds a value, it schedules
 * the task with no delay unless the task is already done. Any other kind handles a delivered
 * CloudMessage's intent, then requests proxied notification data again with a fresh kind-2
 * listener, so each successful fetch starts the next one.
 */
package app.messaging;

import caching.Cache;
import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import extensions.ViewExtensions;

public final class MessageSuccessListener implements OnSuccessListener {

    // 1: reacts to a finished token task; any other value: handles proxied notification data
    public final int kind;
    public final FirebaseMessaging messaging;

    public MessageSuccessListener(FirebaseMessaging messaging, int i2) {
        this.kind = i2;
        this.messaging = messaging;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 1:
                FirebaseMessaging messaging = this.messaging;
                TokenTask task = (TokenTask) obj;
                if (messaging.e.e() && task.store.get() != null) {
                    boolean isDone = false;
                    // done is read under the task's own lock so the check sees the latest value.
                    synchronized (task) {
                        isDone = task.done;
                    }
                    if (!isDone) {
                        task.schedule(0L);
                        return;
                    }
                    return;
                }
                return;
            default:
                CloudMessage cloudMessage = (CloudMessage) obj;
                Cache cache = FirebaseMessaging.k;
                com.google.firebase.messaging.FirebaseMessaging messaging2 = this.messaging;
                messaging2.getClass();
                // A null result ends the chain: no intent is handled and no new fetch is
                // requested.
                if (cloudMessage == null) {
                    return;
                }
                ViewExtensions.handleIntent(cloudMessage.getIntent());
                ((Task) ((Rpc) messaging2.c.d).getProxiedNotificationData()).addOnSuccessListener(messaging2.f, new MessageSuccessListener(messaging2, 2));
                return;
        }
    }
}
