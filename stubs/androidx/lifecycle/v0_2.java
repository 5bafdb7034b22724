// Stand-in for navigation's start-destination lookup as R8 merged it into androidx.lifecycle: only a case that no app code constructs calls it.
package androidx.lifecycle;

public final class v0_2 {
    /** The graph's start destination. */
    public static navigation.NavDestination o(navigation.NavGraph graph) {
        throw new UnsupportedOperationException();
    }

    private v0_2() {
    }
}
