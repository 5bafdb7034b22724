// Stand-in for Compose's TypefaceResult.Immutable as R8 left it in the app's dispatchers: only a case that no app code constructs builds one.
package fonts;

public final class FontLoadSuccess {
    public final Object value;
    public final boolean cacheable;

    public FontLoadSuccess(Object value, boolean cacheable) {
        this.value = value;
        this.cacheable = cacheable;
    }
}
