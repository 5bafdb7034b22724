// Stand-in for navigation's NavDeepLink internals as R8 left them in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach these members.
package deeplinks;

public final class DeepLinkMatcher {
    public java.util.ArrayList pathArgs;
    /** Query parameter name to its ParamGroup. */
    public kotlin.Lazy queryArgMap;
    /** Argument names of the fragment part. */
    public kotlin.Lazy fragmentArgs;

    private DeepLinkMatcher() {
    }
}
