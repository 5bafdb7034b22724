// Stand-in for Compose's platform font loader as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package fonts;

public abstract class FontFetcher extends FontFetcherRef {
    /** Loads the font's typeface. */
    public Object fetch(FontSource font) {
        throw new UnsupportedOperationException();
    }

    private FontFetcher() {
    }
}
