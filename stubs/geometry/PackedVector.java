// Stand-in for Compose's Velocity (x and y floats packed in one long) as R8 left it in the app's dispatchers: only the library's fling case, which no app code reaches, boxes or scales one.
package geometry;

public final class PackedVector {
    public final long packed;

    public PackedVector(long packed) {
        this.packed = packed;
    }

    public static long scale(long velocity, float factor) {
        float x = Float.intBitsToFloat((int) (velocity >> 32)) * factor;
        float y = Float.intBitsToFloat((int) velocity) * factor;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
