package q1;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The layout node's constructor and setters that an inline Layout body applies (ComposeUiNode's companion). */
public final class k_2 {
    /** ComposeUiNode.Constructor. */
    public static final Function0 b = ComposeUiNode.Companion.getConstructor();
    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final Function2 d = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** ComposeUiNode.SetMeasurePolicy. */
    public static final Function2 e = ComposeUiNode.Companion.getSetMeasurePolicy();
    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2<ComposeUiNode, Integer, Unit> f = ComposeUiNode.Companion.getSetCompositeKeyHash();

    private k_2() {
    }
}
