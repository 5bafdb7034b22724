package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Compose UI's clip modifier as the player's controls call it (R8 put it here). */
public final class a_2 {

    private a_2() {
    }

    /** modifier.clip(shape). */
    public static Modifier a(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
