/*
 * Compose semantics node that passes each receiver given to applySemantics to the function
 * supplied at construction, which sets the properties.
 */
package app.semantics;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.SemanticsModifierNode;

public final class CallbackSemanticsNode extends androidx.compose.ui.Modifier.Node implements SemanticsModifierNode {

    /**
     * There is no null check before invoke, so a null function throws NullPointerException in
     * applySemantics.
     */
    public final Function1 properties;

    public CallbackSemanticsNode(Function1 clickFunction) {
        this.properties = clickFunction;
    }

    @Override
    public final void applySemantics(androidx.compose.ui.semantics.SemanticsPropertyReceiver playerHolder2) {
        this.properties.invoke(playerHolder2);
    }

}
