// Stand-in for Compose's IntSize.toSize as R8 left it in the app's dispatchers: only a case that no app code constructs calls it.
package finders;

public final class ViewFinder {
    private ViewFinder() {
    }

    /** The integer size (width high, height low) as a float size packed the same way. */
    public static long toSize(long intSize) {
        float width = (float) (int) (intSize >> 32);
        float height = (float) (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
