// Stand-in for a Compose drawing node as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package nodes;

public final class Wrapper {
    private Wrapper() {
    }

    public void draw(graphics.Canvas2 canvas) {
        throw new UnsupportedOperationException();
    }
}
