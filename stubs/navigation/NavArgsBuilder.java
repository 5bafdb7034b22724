// Stand-in for navigation's PopUpToBuilder as R8 left it in the app's dispatchers: only a case that no app code constructs builds one.
package navigation;

public final class NavArgsBuilder {
    public boolean inclusive;
}
