// Stand-in for AppCompat's menu builder as R8 left it in the app's TaggedDelegate: no instance exists.
package m;

public final class o_2 {
    private o_2() {
    }
}
