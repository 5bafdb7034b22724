// Stand-in for a library's object pool as R8 left it in the app's TaggedDelegate: no instance exists.
package g3;

public final class c_2 {
    private c_2() {
    }
}
