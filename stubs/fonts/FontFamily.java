// Stand-in for Compose's FontListFontFamily as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package fonts;

public abstract class FontFamily extends FontContext {
    /** The family's fonts (FontEntry). */
    public java.util.ArrayList fonts;

    private FontFamily() {
    }
}
