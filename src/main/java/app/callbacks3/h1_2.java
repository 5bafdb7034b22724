package app.callbacks3;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.Modifier;

/** Compose foundation's indication modifier as the player's controls call it (R8 put it here). */
public final class h1_2 {
    private h1_2() {
    }

    /** modifier.indication(interactionSource, indication). */
    public static Modifier a(Modifier modifier, InteractionSource interactionSource, Indication indication) {
        return IndicationKt.indication(modifier, interactionSource, indication);
    }
}
