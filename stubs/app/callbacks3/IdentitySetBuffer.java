// Stand-in for Compose's IdentityArraySet as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package app.callbacks3;

public final class IdentitySetBuffer<T> {
    /** The values; only the first size are set. */
    public Object[] values;
    public int size;

    private IdentitySetBuffer() {
    }
}
