// Stand-in for navigation's NavDeepLink.ParamQuery as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package deeplinks;

public final class ParamGroup {
    public java.util.List args;

    private ParamGroup() {
    }
}
