// Stand-in for Compose's SemanticsConfiguration as R8 left it in the app's dispatchers: only a case that no app code constructs builds one.
package semantics;

public final class SemanticsConfiguration {
    /** Whether the node clears the semantics of its descendants. */
    public boolean isClearing;
    /** Whether the node merges the semantics of its descendants. */
    public boolean isMerging;
}
