// Stand-in for navigation's NavOptions.Builder as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package navigation;

public final class NavOptionsFields {
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;

    private NavOptionsFields() {
    }
}
