package nk;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** painterResource as the player's controls call it (R8 put it here). */
public final class i_2 {
    private i_2() {
    }

    /** painterResource(id). */
    public static Painter j(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
