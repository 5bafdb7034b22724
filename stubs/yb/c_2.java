// Stand-in for the crash reporter's startup task as R8 left it in the app's TaggedDelegate: no instance exists.
package yb;

public final class c_2 {
    /** The report controller. */
    public Object d;

    private c_2() {
    }
}
