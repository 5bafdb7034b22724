package app.lambdas;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** A Row child's weight as the player's controls give it (R8 put it here). */
public final class n0_2 {
    private n0_2() {
    }

    /** modifier.weight(1f) in a Row: the child takes an equal share of the remaining width. */
    public static Modifier a(Modifier modifier) {
        return RowScopeInstance.INSTANCE.weight(modifier, 1.0f, true);
    }
}
