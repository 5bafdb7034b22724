// Stand-in for the kotlin list helper R8 merged into the app's dispatchers: only a case that no app code constructs calls it.
package bk;

public final class s_2 {
    private s_2() {
    }

    /** first + second. */
    public static java.util.List L0(java.util.Collection first, Iterable second) {
        return kotlin.collections.CollectionsKt.plus(first, second);
    }
}
