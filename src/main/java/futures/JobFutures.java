package futures;

import androidx.work.JobListenableFuture;
import androidx.work.impl.utils.futures.SettableFuture;

import java.lang.reflect.Field;

/** WorkManager's JobListenableFuture members that the decompiled code reads (R8 had made them reachable). */
public final class JobFutures {
    private JobFutures() {
    }

    /** The settable future that the job's future wraps (its private underlying field). */
    public static SettableFuture underlying(JobListenableFuture future) {
        try {
            Field field = JobListenableFuture.class.getDeclaredField("underlying");
            field.setAccessible(true);
            return (SettableFuture) field.get(future);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
