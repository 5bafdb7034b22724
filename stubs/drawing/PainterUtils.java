// Stand-in for Compose's DrawScope.drawPath(path, brush, alpha, style, colorFilter, blendMode) with its defaults (JVM name drawPath-GBMwjPU$default, which Java cannot call) as R8 left it in the app's dispatchers: only a case that no app code constructs calls it.
package drawing;

public final class PainterUtils {
    /** Draws the path with the brush; the mask marks the arguments left at their defaults. */
    public static void draw(androidx.compose.ui.graphics.drawscope.DrawScope scope, androidx.compose.ui.graphics.Path path,
            androidx.compose.ui.graphics.Brush brush, float alpha, androidx.compose.ui.graphics.drawscope.DrawStyle style, int mask) {
        throw new UnsupportedOperationException();
    }

    private PainterUtils() {
    }
}
