// Stand-in for a library lock object as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package locks;

public final class LockObject {
    private LockObject() {
    }
}
