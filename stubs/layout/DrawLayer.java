// Stand-in for Compose's graphics layer drawing as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package layout;

public final class DrawLayer {
    /** Draws the layer clipped to the shape. */
    public static void drawWithShape$default(DrawLayer layer, LayerOwner owner, int left, int top, Object shape, int mask) {
        throw new UnsupportedOperationException();
    }

    private DrawLayer() {
    }
}
