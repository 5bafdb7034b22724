// Stand-in for Glide's engine job listener as R8 left it in the app's TaggedDelegate: no instance exists.
package k9;

public final class v_2 {
    private v_2() {
    }
}
