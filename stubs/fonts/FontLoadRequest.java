// Stand-in for Compose's TypefaceRequest as R8 left it in the app's dispatchers: only cases that no app code constructs build or read one.
package fonts;

public final class FontLoadRequest {
    public final FontContext context;
    /** The requested weight (read under both names). */
    public final FontRequest request;
    public final FontRequest fontRequest;
    public final int style;
    public final int synthesis;
    public final Object cacheKey;
    public Object loader;

    public FontLoadRequest(FontContext context, FontRequest request, int style, int synthesis, Object cacheKey) {
        this.context = context;
        this.request = request;
        this.fontRequest = request;
        this.style = style;
        this.synthesis = synthesis;
        this.cacheKey = cacheKey;
    }
}
