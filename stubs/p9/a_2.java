// Stand-in for Glide's byte-buffer file loader as R8 left it in the app's TaggedDelegate: no instance exists.
package p9;

import o9.t_2;

public final class a_2 implements t_2 {
    public a_2(c9.c_2 opener) {
        throw new UnsupportedOperationException();
    }
}
