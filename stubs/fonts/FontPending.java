// Stand-in for Compose's TypefaceResult.Async as R8 left it in the app's dispatchers: only a case that no app code constructs builds one.
package fonts;

public final class FontPending {
    public final FontAwaitState current;

    public FontPending(FontAwaitState current) {
        this.current = current;
    }
}
