// Stand-in for Compose's platform typeface factory as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package fonts;

public final class FontTypefaceFactory {
    public Settings settings;

    /** The factory's settings: mode 0 asks for exact weights. */
    public static final class Settings {
        public int mode;

        private Settings() {
        }
    }

    private FontTypefaceFactory() {
    }
}
