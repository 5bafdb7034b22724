// Stand-in for a Compose internal as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package s0;

public final class b_2 {
    private b_2() {
    }
}
