// Stand-in for navigation's NavController as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package navigation;

public final class NavBackStack {
    public NavGraph graph;

    public NavDestination getCurrentDestination() {
        throw new UnsupportedOperationException();
    }

    private NavBackStack() {
    }
}
