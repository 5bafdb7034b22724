// Stand-in for Compose's node helpers as R8 merged them into the app's dispatchers: only cases that no app code constructs call them.
package nodes;

public final class NodeUtils {
    private NodeUtils() {
    }

    /** Takes the last node off the stack; null when there is none. */
    public static modifiers.ModifierNode pop(androidx.compose.runtime.collection.MutableVector<modifiers.ModifierNode> stack) {
        if (stack == null || stack.getSize() == 0) {
            return null;
        }
        return stack.removeAt(stack.getSize() - 1);
    }

    /** The composition local's current value at the node. */
    public static Object currentValueOf(app.callbacks3.ConsumerNode node, Object key) {
        throw new UnsupportedOperationException();
    }

    /** The layout node's owner. */
    public static placement.Placeable.Holder requireOwner(Object layoutNode) {
        throw new UnsupportedOperationException();
    }
}
