// Stand-in for a library's view animation listener as R8 left it in the app's TaggedDelegate: no instance exists.
package lc;

public final class j_2 {
    private j_2() {
    }

    public void a(int state) {
        throw new UnsupportedOperationException();
    }
}
