// Stand-in for Compose's SemanticsModifierNode as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package nodes;

public abstract class SemanticsNode extends modifiers.ModifierNode {
    private SemanticsNode() {
    }

    public boolean shouldClearDescendants() {
        throw new UnsupportedOperationException();
    }

    public boolean shouldMergeDescendants() {
        throw new UnsupportedOperationException();
    }

    public void applySemantics(semantics.SemanticsConfiguration configuration) {
        throw new UnsupportedOperationException();
    }
}
