// Stand-in for a library's sized buffer as R8 left it in the app's TaggedDelegate: no instance exists.
package yf;

public final class d_2 implements e_2 {
    public d_2(int size) {
        throw new UnsupportedOperationException();
    }
}
