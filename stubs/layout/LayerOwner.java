// Stand-in for a Compose layer owner as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package layout;

public final class LayerOwner {
    private LayerOwner() {
    }
}
