// Stand-in for a Compose snapshot flow collector as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package al;

public final class g_2 {
    private g_2() {
    }

    /** Forwards the changed state objects. */
    public void b(java.util.Set changed) {
        throw new UnsupportedOperationException();
    }
}
