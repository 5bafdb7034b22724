// Stand-in for AndroidX WebKit's internal JavaScript reply proxy as R8 left it in the app's TaggedDelegate: no instance exists.
package b8;

public final class i_2 {
    private i_2() {
    }
}
