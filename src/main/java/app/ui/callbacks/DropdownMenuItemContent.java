/*
 * Supplies the three-argument content lambda for a dropdown menu row. invoke unpacks a RowScope, a
 * Composer and an int, then hands them to render. render draws an icon loaded from iconRes, a
 * spacer and then label as medium-weight text. The variant field, fixed at construction, picks one
 * of two render branches. The branches differ only in the second argument of the icon call (label
 * versus the literal "setting") and in how that call's int after the Composer is built.
 */
package app.ui.callbacks;

import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.download.sheet.Checks;
import kotlin.Unit;
import androidx.compose.ui.text.font.FontFamilyKt;
import kotlin.jvm.functions.Function3;
import app.compose.ScreenComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;

public final class DropdownMenuItemContent extends Lambda implements Function3 {
    /**
     * Selects the render branch: 0 takes the first case and any other value takes the default one.
     * invoke treats every value alike, so the choice only matters inside render.
     */
    public final int variant;

    public final int iconRes;
    public final String label;
    /**
     * Three bits of mask, from bit 13 up, are shifted into the int arguments after the Composer.
     * For mask 0x2000, (0x2000>>9)&112 gives 16 for the variant 0 icon call, and (0x2000>>12)&14
     * gives 2 for the text call.
     */
    public final int mask;
    public DropdownMenuItemContent(int iconRes,int mask,String label,int variant) {
        // Arity 3 matches Function3, whose invoke receives the RowScope, the Composer and the int.
        super(3);
        this.variant=variant;
        this.iconRes = iconRes;
        this.mask =mask;
        this.label = label;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        // Both cases run the same call, so the variant check here has no effect; the real split
        // happens again inside render.
        switch (variant){
            case 0:
                render((RowScope) o,(Composer) o2,((Number) o3).intValue());
                return Unit.INSTANCE;
            default:
                render((RowScope) o,(Composer) o2,((Number) o3).intValue());
                return Unit.INSTANCE;
        }

    }
    public final void render(RowScope DropdownMenuItem, Composer s,int it){
        // The center alignment is looked up once and shared by the icon modifier in either branch.
        Alignment defaultSize=Alignment.Companion.getCenter();

        switch (variant){
            case 0:{
                Checks.checkNotNullParameter(DropdownMenuItem, "$this$DropdownMenuItem");
                // nothing changed since the last pass: skip drawing
                if ((it & 81) == 16) {
                    Composer closer= s;
                    if (closer.getSkipping()) {
                        closer.skipToGroupEnd();
                        return;
                    }
                }
                // iconRes is resolved to a painter through the Composer on each pass, and label
                // doubles as the icon's second argument. The flag int ORs constant bits with the
                // mask bits described on the field.
                androidx.compose.foundation.a_2.b(PainterResources_androidKt.painterResource(iconRes, s, 0), label, androidx.compose.foundation.layout.d_2.l(defaultSize, true), null, null, 0.0f, null, s, 0x188 | ((mask>>9)&112), 120);
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.i(18), s);
                // The text call takes the same mask bits as the icon, shifted down to the low
                // positions and ORed into its flag argument.
                ScreenComposablesKt.Text(label, null, androidx.compose.ui.graphics.a_2.c(4282729797L), com.bumptech.glide.d_2.w0(14), null, FontWeight.Companion.getMedium(), FontFamilyKt.FontFamily(com.bumptech.glide.d_2.L()), 0L, null, null, 0L, 0, false, 0, 0, null, null, s, 0x30d80|((mask>>12)&14), 0, 130962);
                break;
            }
            default:{
                Checks.checkNotNullParameter(DropdownMenuItem, "$this$DropdownMenuItem");
                // nothing changed since the last pass: skip drawing
                if ((it & 81) == 16) {
                    Composer closer= s;
                    if (closer.getSkipping()) {
                        closer.skipToGroupEnd();
                        return;
                    }
                }
                // Unlike variant 0, this icon gets the fixed string "setting" instead of label,
                // and its flag argument is a constant that ignores mask.
                androidx.compose.foundation.a_2.b(PainterResources_androidKt.painterResource(iconRes, s, 0), "setting", androidx.compose.foundation.layout.d_2.l(defaultSize, true), null, null, 0.0f, null, s, 56 | 384, 120);
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.i(18), s);
                ScreenComposablesKt.Text(label, null, androidx.compose.ui.graphics.a_2.c(4282729797L), com.bumptech.glide.d_2.w0(14), null, FontWeight.Companion.getMedium(), FontFamilyKt.FontFamily(com.bumptech.glide.d_2.L()), 0L, null, null, 0L, 0, false, 0, 0, null, null, s, 0x30d80|((mask>>12)&14), 0, 130962);
                break;
            }
        }

    }
}
