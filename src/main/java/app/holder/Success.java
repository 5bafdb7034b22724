/*
 * Concrete Result subtype that adds nothing beyond the value stored by Result.
 */
package app.holder;

public final class Success extends Result {
    public Success(Object obj) {
        super(obj);
    }
}
