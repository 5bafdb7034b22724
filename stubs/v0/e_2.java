// Stand-in for Compose's Alignment.Horizontal as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package v0;

public final class e_2 {
    private e_2() {
    }

    /** The x offset of content of the width. */
    public int a(int width, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        throw new UnsupportedOperationException();
    }
}
