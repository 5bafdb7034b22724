// Stand-in for Compose's Size box (width and height floats packed in one long) as R8 left it in the app's dispatchers: only a case that no app code constructs reads one.
package a1;

public final class f_2 {
    /** Size.Unspecified. */
    public static final long c = 0x7fc000007fc00000L;

    public long a;

    private f_2() {
    }

    /** Whether the size is empty (a side of 0 or less). */
    public static boolean e(long size) {
        return Float.intBitsToFloat((int) (size >> 32)) <= 0f || Float.intBitsToFloat((int) size) <= 0f;
    }
}
