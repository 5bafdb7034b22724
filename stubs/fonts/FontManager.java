// Stand-in for Compose's FontListFontFamilyTypefaceAdapter as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package fonts;

public final class FontManager {
    public FontCacheHolder cacheHolder;
    public FontFetcherRef fetcher;
    public app.semantics.DispatchLambda fallback;
    public FontTypefaceFactory typefaceFactory;

    private FontManager() {
    }
}
