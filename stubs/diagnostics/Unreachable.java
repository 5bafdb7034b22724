// Stand-in for a library's unreachable-code report as R8 left it in the app's dispatchers: only a case that no app code constructs calls it.
package diagnostics;

public final class Unreachable {
    private Unreachable() {
    }

    public static void report(Object owner) {
        throw new IllegalStateException("unreachable: " + owner);
    }
}
