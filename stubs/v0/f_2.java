// Stand-in for Compose's BiasAlignment.Vertical as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package v0;

public final class f_2 {
    /** The bias, -1 (top) to 1 (bottom). */
    public float a;

    private f_2() {
    }
}
