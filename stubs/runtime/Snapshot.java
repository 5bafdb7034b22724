// Stand-in for Compose's Snapshot as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package runtime;

public final class Snapshot {
    private Snapshot() {
    }

    /** Restores the snapshot's previous state. */
    public static void reset(Snapshot snapshot, Object previous, Object observer) {
        throw new UnsupportedOperationException();
    }
}
