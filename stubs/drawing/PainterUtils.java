// Stand-in for Compose's Painter.draw as R8 left it in the app's dispatchers: only a case that no app code constructs calls it.
package drawing;

public final class PainterUtils {
    /** Draws the painter at its size with the alpha and colour filter. */
    public static void draw(androidx.compose.ui.graphics.drawscope.DrawScope scope, androidx.compose.ui.graphics.painter.Painter painter,
            graphics.ColorFilterHolder colorFilter, float alpha, Object size, int mask) {
        throw new UnsupportedOperationException();
    }

    private PainterUtils() {
    }
}
