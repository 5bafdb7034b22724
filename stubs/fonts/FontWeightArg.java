// Stand-in for Compose's FontStyle and FontSynthesis flag checks as R8 merged them into the app's dispatchers: only a case that no app code constructs calls them.
package fonts;

public final class FontWeightArg {
    /** Whether the value equals the flag. */
    public static boolean hasFlag(int value, int flag) {
        return value == flag;
    }

    private FontWeightArg() {
    }
}
