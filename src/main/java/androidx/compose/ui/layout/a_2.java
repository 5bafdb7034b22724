package androidx.compose.ui.layout;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

/** Compose UI's layout functions that the app's inlined Layout bodies call (R8 put them here). */
public final class a_2 {

    private a_2() {
    }

    /**
     * modifierMaterializerOf(modifier): the materializer that the node's SkippableUpdater runs (a
     * composable lambda instance).
     */
    public static ComposableLambdaImpl f(Modifier modifier) {
        return (ComposableLambdaImpl) (Object) LayoutKt.modifierMaterializerOf(modifier);
    }
}
