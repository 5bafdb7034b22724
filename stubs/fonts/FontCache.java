// Stand-in for Compose's AsyncTypefaceCache as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package fonts;

public final class FontCache {
    public androidx.compose.ui.text.platform.SynchronizedObject lock;
    public java.util.Map memory;
    public java.util.Map disk;

    /** Stores the fetched typeface (or null) for the font. */
    public static void store(FontCache cache, FontSource font, FontFetcherRef fetcher, Object typeface) {
        throw new UnsupportedOperationException();
    }

    private FontCache() {
    }
}
