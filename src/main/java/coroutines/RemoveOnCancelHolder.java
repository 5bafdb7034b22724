/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) by reflection once. If the
 * lookup throws anything, the field holds null, and callers have to check for that before invoking
 * it.
 */
package coroutines;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class RemoveOnCancelHolder {
    public static final Method SET_REMOVE_ON_CANCEL_POLICY;

    static {
        Object obj;
        try {
            obj = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", Boolean.TYPE);
        } catch (Throwable unused) {
            obj = null;
        }
        SET_REMOVE_ON_CANCEL_POLICY = (Method) obj;
    }
}
