// Stand-in for navigation's NavDestination as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package navigation;

public abstract class NavDestination {
    public int id;
    public NavGraph parent;

    NavDestination() {
    }
}
