// Stand-in for Glide's Uri loader as R8 left it in the app's TaggedDelegate: no instance exists.
package o9;

public final class g0_2 implements t_2 {
    public g0_2(Object factory) {
        throw new UnsupportedOperationException();
    }
}
