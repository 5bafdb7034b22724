// Stand-in for a Compose snapshot observer as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package runtime;

public final class SnapshotObserver {
    private SnapshotObserver() {
    }
}
