package app.semantics;

import functions.ClickFunction;
import modifier.ModifierNode;
import semanticsnode.SemanticsModifierNode;

/**
 * Semantics node whose property block is fixed at construction and invoked on every applySemantics
 * call.
 */
public final class CallbackSemanticsNode extends ModifierNode implements SemanticsModifierNode {

    public final ClickFunction properties;

    public CallbackSemanticsNode(ClickFunction clickFunction) {
        this.properties = clickFunction;
    }

    @Override
    public final void applySemantics(PlayerHolder2 playerHolder2) {
        this.properties.invoke(playerHolder2);
    }

}
