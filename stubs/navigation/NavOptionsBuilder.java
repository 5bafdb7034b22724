// Stand-in for navigation's AnimBuilder as R8 left it in the app's dispatchers: only a case that no app code constructs builds one.
package navigation;

public final class NavOptionsBuilder {
    public int enter;
    public int exit;
}
