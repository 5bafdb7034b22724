// Stand-in for Compose's DelegatingNode internals as R8 left them in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach them.
package nodes;

public abstract class DelegatingNode extends modifiers.ModifierNode {
    /** The first delegate; the rest follow through child. */
    public modifiers.ModifierNode delegate;

    private DelegatingNode() {
    }
}
