package w;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;

/** remember { MutableInteractionSource() } once the slot is found empty (R8 outlined it here). */
public final class g0_2 {
    private g0_2() {
    }

    /** Makes a MutableInteractionSource and remembers it in the composer's current slot. */
    public static MutableInteractionSource d(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }
}
