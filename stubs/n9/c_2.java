// Stand-in for Glide's executor as R8 left it in the app's TaggedDelegate: no instance exists.
package n9;

public final class c_2 {
    private c_2() {
    }
}
