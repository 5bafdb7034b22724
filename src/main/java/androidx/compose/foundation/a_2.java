package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.functions.Function0;

/**
 * Compose foundation's Image, background and clickable as the app's code calls them (R8 merged
 * them here). In the clickable forms, mask bits mark the arguments left at their defaults, as in
 * Kotlin's default-argument calls.
 */
public final class a_2 {

    private a_2() {
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). */
    public static void b(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    /** modifier.background(color, shape). */
    public static Modifier c(Modifier modifier, long color, Shape shape) {
        return FoundationOutlines.backgroundOf(modifier, color, shape);
    }

    /**
     * modifier.clickable(interactionSource, indication, enabled, onClickLabel, onClick): bit 2
     * leaves enabled at true, bit 3 the label at null.
     */
    public static Modifier e(Modifier modifier, MutableInteractionSource interactionSource, Indication indication, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        return FoundationOutlines.clickableOf(modifier, interactionSource, indication,
                (mask & 4) != 0 || enabled, (mask & 8) != 0 ? null : onClickLabel, onClick);
    }
}
