package text;

/**
 * The string building that generated toString methods and labels share: a prefix, a value and a
 * closing text, joined in that order.
 */
public final class CountFormatter {

    private CountFormatter() {
    }

    /** The prefix, then the value, then the suffix, as one string. */
    public static String build(CharSequence prefix, Object value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String build(CharSequence prefix, Object value, char suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String appendAndBuild(CharSequence prefix, Object value, String suffix) {
        return build(prefix, value, suffix);
    }

    public static String appendAndClose(CharSequence prefix, Object value, String suffix) {
        return build(prefix, value, suffix);
    }

    public static String appendAndClose(CharSequence prefix, Object value, char suffix) {
        return build(prefix, value, suffix);
    }

    public static String finish(CharSequence prefix, Object value, String suffix) {
        return build(prefix, value, suffix);
    }

    public static String appendParts(CharSequence prefix, Object value, String suffix) {
        return build(prefix, value, suffix);
    }

    public static String appendArgument(CharSequence prefix, Object value, String suffix) {
        return build(prefix, value, suffix);
    }

    public static String join(CharSequence prefix, Object value, String suffix) {
        return build(prefix, value, suffix);
    }

    public static String format(CharSequence prefix, Object value, String suffix) {
        return build(prefix, value, suffix);
    }

    public static String concat(String prefix, Object value, String suffix) {
        return build(prefix, value, suffix);
    }

    /** The value followed by the text, e.g. 3 and " videos can be cleaned". */
    public static String format(Object value, String text) {
        return value + text;
    }
}
