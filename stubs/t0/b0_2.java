// Stand-in for Compose's SnapshotStateObserver as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package t0;

public final class b0_2 {
    /** The callback that schedules the notifications. */
    public kotlin.jvm.functions.Function1<Object, Object> a;
    /** The change sets not yet processed. */
    public java.util.concurrent.atomic.AtomicReference<Object> b;

    private b0_2() {
    }

    /** Whether a notification must be scheduled now. */
    public static boolean a(b0_2 observer) {
        throw new UnsupportedOperationException();
    }
}
