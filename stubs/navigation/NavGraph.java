// Stand-in for navigation's NavGraph as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package navigation;

public abstract class NavGraph extends NavDestination {
    private NavGraph() {
    }
}
