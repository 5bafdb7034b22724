// Stand-in for kotlinx.coroutines' ChildHandleNode as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package yk;

public final class k_2 {
    /** The parent job. */
    public kotlinx.coroutines.Job parent;

    private k_2() {
    }
}
