// Stand-in for Compose's TypefaceRequest as R8 left it in the app's dispatchers: only cases that no app code constructs build or read one.
package fonts;

public final class FontLoadRequest {
    public final androidx.compose.ui.text.font.FontFamily context;
    /** The requested weight (read under both names). */
    public final androidx.compose.ui.text.font.FontWeight request;
    public final androidx.compose.ui.text.font.FontWeight fontRequest;
    public final int style;
    public final int synthesis;
    public final Object cacheKey;
    public Object loader;

    public FontLoadRequest(androidx.compose.ui.text.font.FontFamily context, androidx.compose.ui.text.font.FontWeight request, int style, int synthesis, Object cacheKey) {
        this.context = context;
        this.request = request;
        this.fontRequest = request;
        this.style = style;
        this.synthesis = synthesis;
        this.cacheKey = cacheKey;
    }
}
