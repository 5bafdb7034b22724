// Stand-in for a library's deferred action as R8 left it in the app's dispatchers: no instance exists.
package tasks;

public final class PendingAction {
    private PendingAction() {
    }

    public void perform() {
    }
}
