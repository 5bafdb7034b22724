/*
 * Compose recomposition callback that redraws one ControlIcon on PlayerActivityExo with the
 * captured value and the captured changed flags.
 */
package app.coroutines;

import com.project.videomusicplayer.ui.activity.PlayerActivityExo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PlayerComposeContent extends Lambda<Unit> implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    public final PlayerActivityExo player;
    public final int value;
    public final int changed;

    public PlayerComposeContent(PlayerActivityExo playerActivityExo, int value, int changed) {
        super(2);
        this.player = playerActivityExo;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(androidx.compose.runtime.Composer obj, Integer obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();

        // The Integer argument is ignored; the flags passed on are the captured changed value with
        // its lowest bit set, run through updateChangedFlags.
        int l = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        this.player.ControlIcon(this.value, composer, l);
        return Unit.INSTANCE;
    }
}
