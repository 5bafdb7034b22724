// Stand-in for the Compose Recomposer's internals as R8 left them in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach them.
package j0;

public final class i2_2 {
    /** The state lock. */
    public Object b;
    /** The recomposer's state (a Recomposer.State). */
    public kotlinx.coroutines.flow.StateFlow<Object> r;
    /** Snapshot changes not yet applied. */
    public java.util.Set<Object> g;

    private i2_2() {
    }

    /** The work continuation to resume, or null when none waits. */
    public Waiter u() {
        throw new UnsupportedOperationException();
    }

    /** A waiting work continuation. */
    public static final class Waiter {
        private Waiter() {
        }

        public void resumeWith(Object result) {
            throw new UnsupportedOperationException();
        }
    }
}
