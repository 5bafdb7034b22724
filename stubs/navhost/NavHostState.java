// Stand-in for navigation's internal nav host state as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package navhost;

public final class NavHostState {
    private NavHostState() {
    }
}
