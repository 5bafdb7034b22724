/*
 * Immutable pair of a text value and an enabled flag, both set once in the constructor.
 */
package flags;

public final class TextFlag {
    public final boolean enabled;
    public final String text;

    public TextFlag(String text, boolean enabled) {
        this.text = text;
        this.enabled = enabled;
    }
}
