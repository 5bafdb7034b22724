// Stand-in for a Compose composition local key as R8 left it in the app's dispatchers: only a case that no app code constructs reads it.
package placement;

public final class Constraints {
    public static final Object key = null;

    private Constraints() {
    }
}
