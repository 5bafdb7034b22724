// Stand-in for Compose's Offset.Zero as R8 left it in the app's dispatchers: only a case that no app code constructs reads it.
package geometry;

public final class Position {
    public static final long ZERO = 0L;

    private Position() {
    }
}
