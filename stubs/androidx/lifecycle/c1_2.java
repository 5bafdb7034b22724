// Stand-in for lifecycle helpers that R8 merged into androidx.lifecycle: only a case that no app code constructs calls them.
package androidx.lifecycle;

public final class c1_2 {
    private c1_2() {
    }

    public static Object e(q1_2 owner) {
        throw new UnsupportedOperationException();
    }
}
