// Stand-in for Compose's fling behaviour as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package gestures;

public final class FlingConfig {
    private FlingConfig() {
    }
}
