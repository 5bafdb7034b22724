// Stand-in for a Compose layout coordinates holder as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package holders;

import androidx.compose.ui.layout.LayoutCoordinates;

public final class FileHolder {
    private FileHolder() {
    }

    /** The coordinates, or null before placement. */
    public LayoutCoordinates coordinates() {
        throw new UnsupportedOperationException();
    }
}
