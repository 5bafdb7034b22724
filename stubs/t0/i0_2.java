// Stand-in for Compose's StateObjectImpl as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package t0;

public final class i0_2 {
    private i0_2() {
    }

    /** Whether the state was read by the reader kind. */
    public boolean a(int readerKind) {
        throw new UnsupportedOperationException();
    }
}
