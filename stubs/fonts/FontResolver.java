// Stand-in for Compose's font family resolver as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package fonts;

public final class FontResolver {
    /** The typeface state for the request. */
    public androidx.compose.runtime.State resolve(FontLoadRequest request) {
        throw new UnsupportedOperationException();
    }

    private FontResolver() {
    }
}
