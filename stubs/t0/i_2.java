// Stand-in for Compose's Snapshot as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package t0;

public final class i_2 {
    private i_2() {
    }
}
