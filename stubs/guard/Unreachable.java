// Stand-in for the Kotlin runtime helper R8 left in a dispatcher case that no app code constructs: no instance exists.
package guard;

public final class Unreachable {
    private Unreachable() {
    }

    public static void mark(Object value) {
    }
}
