// Stand-in for a navigation back stack entry as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package deeplinks;

public final class BackStackEntry {
    private BackStackEntry() {
    }
}
