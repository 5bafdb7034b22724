// Stand-in for Compose's Offset (x and y floats packed in one long) as R8 left it in the app's dispatchers: only the library's scroll cases, which no app code reaches, box or unpack one.
package geometry;

public final class PackedOffset {
    /** Offset.Zero. */
    public static final long ZERO = 0L;

    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    public static long plus(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    public static long minus(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }

    public static long times(long offset, float factor) {
        return pack(x(offset) * factor, y(offset) * factor);
    }

    /** Keeps the x component (axis 1) or the y component (axis 2); the other becomes 0. */
    public static long copy(long offset, int axis) {
        return axis == 1 ? pack(x(offset), 0f) : pack(0f, y(offset));
    }
}
