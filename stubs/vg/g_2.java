// Stand-in for the kotlin set and list helpers R8 merged into the app's dispatchers: only a case that no app code constructs calls them.
package vg;

public final class g_2 {
    private g_2() {
    }

    /** first + second. */
    public static java.util.Set Q(java.util.Set first, java.util.Set second) {
        return kotlin.collections.SetsKt.plus(first, (Iterable) second);
    }

    /** listOf(element). */
    public static java.util.List P(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
