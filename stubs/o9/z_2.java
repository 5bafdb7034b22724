// Stand-in for Glide's multi-model loader factory as R8 left it in the app's TaggedDelegate: no instance exists.
package o9;

public final class z_2 {
    private z_2() {
    }

    /** The loader registered for the model and data classes. */
    public t_2 b(Class modelClass, Class dataClass) {
        throw new UnsupportedOperationException();
    }
}
