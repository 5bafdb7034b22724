package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/** Compose UI's layout functions that the app's inlined Layout bodies call (R8 put them here). */
public final class a_2 {

    private a_2() {
    }

    /** modifierMaterializerOf(modifier): the materializer that the node's SkippableUpdater runs. */
    public static Function3 f(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }
}
