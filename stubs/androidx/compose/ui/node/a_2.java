// Stand-in for Compose's LayoutNode as R8 left it in the app's dispatchers: no instance exists, so only a case that no app code constructs could reach it.
package androidx.compose.ui.node;

public abstract class a_2 {
    /** The node's modifier chain. */
    public Chain x_3;

    private a_2() {
    }

    /** A modifier chain: its head and tail nodes. */
    public static final class Chain {
        public modifiers.ModifierNode head;
        public modifiers.ModifierNode tail;

        private Chain() {
        }
    }
}
