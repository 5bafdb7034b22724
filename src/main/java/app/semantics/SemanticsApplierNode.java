/*
 * Compose semantics node whose merge flag, clear flag and property function are mutable fields,
 * read through the overridden getters and applySemantics.
 */
package app.semantics;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.SemanticsModifierNode;

public final class SemanticsApplierNode extends androidx.compose.ui.Modifier.Node implements SemanticsModifierNode {
    public boolean mergeDescendants;
    public boolean isClearingSemantics;
    /**
     * The field has no initializer, so it must be set before applySemantics runs, otherwise
     * invoking it throws NullPointerException.
     */
    public Function1 properties;

    @Override
    public final boolean getShouldClearDescendantSemantics() {
        return this.isClearingSemantics;
    }


    @Override
    public final void applySemantics(androidx.compose.ui.semantics.SemanticsPropertyReceiver playerHolder2) {
        this.properties.invoke(playerHolder2);
    }

    @Override
    public final boolean getShouldMergeDescendantSemantics() {
        return this.mergeDescendants;
    }

}
