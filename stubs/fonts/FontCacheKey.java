// Stand-in for Compose's AsyncTypefaceCache key as R8 left it in the app's dispatchers: only a case that no app code constructs builds one.
package fonts;

public final class FontCacheKey {
    public final FontSource font;

    public FontCacheKey(FontSource font) {
        this.font = font;
    }
}
