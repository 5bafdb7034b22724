// Stand-in for Compose's Modifier.Node internals as R8 left them in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach them.
package modifiers;

public abstract class ModifierNode {
    /** The node kinds this node is. */
    public int kindSet;
    /** The node kinds of this node and the nodes after it. */
    public int aggregateChildKindSet;
    public ModifierNode parent;
    public ModifierNode child;

    protected ModifierNode() {
    }
}
