// Stand-in for a Compose resource font as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package fonts;

public final class FontEntry implements FontSource {
    public androidx.compose.ui.text.font.FontWeight request;
    /** The font style flags. */
    public int style;
    /** The loading strategy: 0 blocking, 1 optional, 2 async. */
    public int type;

    private FontEntry() {
    }
}
