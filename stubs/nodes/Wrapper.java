// Stand-in for a Compose drawing node as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package nodes;

public final class Wrapper {
    private Wrapper() {
    }

    public void draw(androidx.compose.ui.graphics.Canvas canvas) {
        throw new UnsupportedOperationException();
    }
}
