// Stand-in for Compose's Alignment as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package v0;

public final class g_2 {
    private g_2() {
    }

    /** The offset of content of the size within the space. */
    public long a(long size, long space, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        throw new UnsupportedOperationException();
    }
}
