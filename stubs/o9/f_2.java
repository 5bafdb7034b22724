// Stand-in for Glide's file loader as R8 left it in the app's TaggedDelegate: no instance exists.
package o9;

public final class f_2 implements t_2 {
    public f_2(c9.c_2 opener, int kind) {
        throw new UnsupportedOperationException();
    }
}
