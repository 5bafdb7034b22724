// Stand-in for Glide's resource listener as R8 left it in the app's TaggedDelegate: no instance exists.
package k9;

public final class x_2 {
    private x_2() {
    }
}
