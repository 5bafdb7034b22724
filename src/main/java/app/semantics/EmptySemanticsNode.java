/*
 * Semantics node whose applySemantics adds nothing, leaving the receiver as it was.
 */
package app.semantics;

import androidx.compose.ui.node.SemanticsModifierNode;

public final class EmptySemanticsNode extends androidx.compose.ui.Modifier.Node implements SemanticsModifierNode {
    @Override
    public final void applySemantics(androidx.compose.ui.semantics.SemanticsPropertyReceiver playerHolder2) {
    }

}
