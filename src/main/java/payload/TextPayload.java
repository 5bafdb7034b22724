package payload;

/** A pair of values: the text (or key) first, the value second. */
public final class TextPayload {
    public final Object text;
    public final Object value;

    public TextPayload(Object text, Object value) {
        this.text = text;
        this.value = value;
    }
}
