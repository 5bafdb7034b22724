// Stand-in for AndroidX WebKit's web message as R8 left it in the app's TaggedDelegate: no instance exists.
package a8;

public final class c_2 {
    public c_2(byte[] arrayBuffer) {
        throw new UnsupportedOperationException();
    }

    public c_2(String data) {
        throw new UnsupportedOperationException();
    }
}
