// Stand-in for Compose's IdentityArraySet as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package l0;

public abstract class c_2<T> implements java.util.Set<T> {
    /** The size. */
    public int b;
    /** The values; only the first b are set. */
    public Object[] c;

    private c_2() {
    }
}
