/*
 * Predicates over Compose LayoutNodes, exposed as three shared Function1 instances. invoke casts
 * its argument to LayoutNode and returns matches, whose test depends on kind. MERGING and
 * MERGING_PARENT run identical code and differ only in their kind value.
 */
package app.semantics;

import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NodeFilter extends Lambda implements Function1 {
    public static final NodeFilter MERGING = new NodeFilter(0);
    public static final NodeFilter MERGING_PARENT = new NodeFilter(1);
    public static final NodeFilter HAS_SEMANTICS = new NodeFilter(2);

    public final int kind;

    public NodeFilter(int kind) {
        super(1);
        this.kind = kind;
    }

    public final Boolean matches(LayoutNode node) {
        switch (this.kind) {
            // For kinds 0 and 1, the result is true only when the node has collapsed semantics
            // that merge descendants. A node with no collapsed semantics gives false.
            case 0:
                PlayerHolder2 semanticsConfiguration = node.getCollapsedSemantics();
                return semanticsConfiguration != null ? Boolean.valueOf(semanticsConfiguration.mergesDescendants) : Boolean.FALSE;
            case 1:
                PlayerHolder2 semanticsConfiguration2 = node.getCollapsedSemantics();
                return semanticsConfiguration2 != null ? Boolean.valueOf(semanticsConfiguration2.mergesDescendants) : Boolean.FALSE;
            // Every kind other than 0 and 1 tests the node's modifier chain rather than its
            // semantics configuration.
            default:
                // mask 8 selects semantics modifier nodes
                return Boolean.valueOf(node.nodes.has(8));
        }
    }

    @Override
    public final Object invoke(Object node) {
        switch (this.kind) {
            case 0:
                return matches((LayoutNode) node);
            case 1:
                return matches((LayoutNode) node);
            default:
                return matches((LayoutNode) node);
        }
    }
}
