// Stand-in for Compose's FontFamily (the family a typeface request names) as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package fonts;

public abstract class FontContext {
    FontContext() {
    }
}
