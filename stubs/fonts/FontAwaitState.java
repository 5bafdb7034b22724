// Stand-in for Compose's AsyncFontListLoader as R8 left it in the app's dispatchers: only a case that no app code constructs builds one.
package fonts;

public final class FontAwaitState {
    public final java.util.List fontList;
    public final Object initialType;
    public final FontLoadRequest request;
    public final FontCache cache;
    public final kotlin.jvm.functions.Function1 onCompletion;
    public final FontFetcherRef fetcher;

    public FontAwaitState(java.util.List fontList, Object initialType, FontLoadRequest request, FontCache cache,
            kotlin.jvm.functions.Function1 onCompletion, FontFetcherRef fetcher) {
        this.fontList = fontList;
        this.initialType = initialType;
        this.request = request;
        this.cache = cache;
        this.onCompletion = onCompletion;
        this.fetcher = fetcher;
    }
}
