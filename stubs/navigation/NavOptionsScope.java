// Stand-in for navigation's NavOptionsBuilder as R8 left it in the app's dispatchers (its builder and inclusive are private, so Java cannot reach them): no instance exists, so only a case that no app code constructs could reach it.
package navigation;

public final class NavOptionsScope {
    public androidx.navigation.NavOptions.Builder fields;
    public int popUpToId;
    public boolean popUpToInclusive;

    private NavOptionsScope() {
    }
}
