// Stand-in for Compose's IntSize box as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package i2;

public final class j_2 {
    /** Width in the high 32 bits, height in the low 32 bits. */
    public long a;

    private j_2() {
    }
}
