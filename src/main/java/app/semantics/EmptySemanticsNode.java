package app.semantics;

import modifier.ModifierNode;
import semanticsnode.SemanticsModifierNode;

/**
 * Semantics node that adds no properties when applied.
 */
public final class EmptySemanticsNode extends ModifierNode implements SemanticsModifierNode {
    @Override
    public final void applySemantics(PlayerHolder2 playerHolder2) {
    }

}
