package app.semantics;

import androidx.compose.ui.node.SemanticsModifierNode;

/**
 * Semantics node that adds no properties when applied.
 */
public final class EmptySemanticsNode extends SemanticsModifierNode implements SemanticsModifierNode {
    @Override
    public final void applySemantics(PlayerHolder2 playerHolder2) {
    }

}
