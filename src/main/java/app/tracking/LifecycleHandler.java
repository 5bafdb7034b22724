/*
 * Serves as the handler behind a dynamic proxy for activity lifecycle callbacks, acting only on
 * onActivityResumed and onActivityPaused matched by method name and ignoring all other calls. Each
 * handled call takes the current time and posts a SessionTask to the SDK worker's handler, so the
 * session work runs on that worker instead of the calling thread. Resume handling is skipped when
 * lifecycle tracking is disabled in the config, while pause handling always runs.
 */
package app.tracking;

import android.util.Log;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * An invocation handler class that conforms to the InvocationHandler interface. Used to create
 * dynamic proxy objects so we can listen to foreground life cycle callbacks.
 */
public final class LifecycleHandler implements InvocationHandler {
    public static final androidx.emoji2.text.s_2 log =
            new androidx.emoji2.text.s_2(LifecycleHandler.class.getSimpleName());

    public final Session tracker;

    /** Creates an instance of the LifecycleHandler class. */
    public LifecycleHandler(Session tracker) {
        this.tracker = tracker;
        // The session is marked as having a proxy as soon as the handler is built, before any
        // callback arrives.
        this.tracker.proxyAttached = true;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        if ("onActivityResumed".equals(method.getName())) {
            long time = System.currentTimeMillis();
            // This check guards only the resume path; the pause branch has no such check.
            if (!SdkContext.instance.config.lifecycleDisabled) {
                // Debug-level logging
                if (androidx.emoji2.text.s_2.c && androidx.emoji2.text.s_2.d <= 3) {
                    String message = String.format("onEnterForeground() At %d", time);
                    Log.d("Singular", String.format("%s [%s] - %s", "Session",
                            String.format("%s", Thread.currentThread().getName()), message));
                }
                // Mode 1 marks entering the foreground; the pause branch posts mode 0.
                tracker.sdk.worker.getHandler().post(new SessionTask(tracker, time, 1));
            }
        } else if ("onActivityPaused".equals(method.getName())) {
            // The dispatcher is paused first, before the timestamp is taken and the session task
            // is posted.
            Dispatcher dispatcher = Dispatcher.instance;
            if (dispatcher != null) {
                dispatcher.pause();
            }
            long time = System.currentTimeMillis();
            // Debug-level logging
            if (androidx.emoji2.text.s_2.c && androidx.emoji2.text.s_2.d <= 3) {
                String message = String.format("onExitForeground() At %d", time);
                Log.d("Singular", String.format("%s [%s] - %s", "Session",
                        String.format("%s", Thread.currentThread().getName()), message));
            }
            tracker.sdk.worker.getHandler().post(new SessionTask(tracker, time, 0));
        }
        return null;
    }
}
