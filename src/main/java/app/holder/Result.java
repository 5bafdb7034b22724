/*
 * Abstract base that holds a single value, fixed at construction in a final field.
 */
package app.holder;

public abstract class Result {
    public final Object value;

    public Result(Object obj) {
        this.value = obj;
    }
}
