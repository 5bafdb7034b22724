// Stand-in for kotlin's array iterator as R8 left it in the app's dispatchers: only a case that no app code constructs calls it.
package md;

public final class u1_2 {
    private u1_2() {
    }

    /** An iterator over the array's elements. */
    public static java.util.Iterator F(Object[] array) {
        return java.util.Arrays.asList(array).iterator();
    }
}
