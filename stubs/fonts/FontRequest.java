// Stand-in for Compose's FontWeight as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it; its constants are null here.
package fonts;

public final class FontRequest {
    private FontRequest() {
    }

    public static final FontRequest WEIGHT_NORMAL_MIN = null;
    public static final FontRequest WEIGHT_MEDIUM = null;
    public static final FontRequest WEIGHT_BOLD = null;
    public static final FontRequest DEFAULT_WEIGHT = null;

    /** The weight, 1 to 1000. */
    public int weight;

    public int compareWeight(FontRequest other) {
        return Integer.compare(weight, other.weight);
    }
}
