// Stand-in for Compose's IntOffset packing as R8 left it in the app's dispatchers: only a case that no app code constructs calls it.
package d2;

public final class j_2 {
    private j_2() {
    }

    /** IntOffset(x, y): x in the high 32 bits, y in the low 32 bits. */
    public static long e(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
