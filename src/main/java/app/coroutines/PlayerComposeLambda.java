/*
 * A Compose restart lambda that calls back into one of PlayerActivityExo's composable functions,
 * picked by mode. Modes 0 to 5 map to SideButtons, BottomControls, SideButtonsIfVisible,
 * BottomControlsIfVisible, TitleBarIfVisible and OpenCloseIfVisible, and any other mode calls
 * TitleBar. The boxed Function2 invoke unboxes the changed value and forwards it to the int
 * overload. That overload ignores the value and passes the flags captured at construction instead.
 */
package app.coroutines;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.project.videomusicplayer.ui.activity.PlayerActivityExo;

public final class PlayerComposeLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int mode;
    public final PlayerActivityExo activity;
    public final int flags;

    /**
     * The second argument is flags and the third is mode, which is the reverse of the field order.
     */
    public PlayerComposeLambda(PlayerActivityExo playerActivityExo, int i, int i2) {
        super(2);
        this.mode = i2;
        this.activity = playerActivityExo;
        this.flags = i;
    }

    /**
     * The changed parameter is unused; each recomposition reuses the stored flags.
     */
    public final void invoke(Composer composer, int changed) {
        switch (this.mode) {
            case 0:
                // flags | 1 forces bit 0 on before updateChangedFlags is applied, for example
                // stored flags 0 go in as 1 and flags 6 go in as 7.
                this.activity.SideButtons(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return;
            case 1:
                this.activity.BottomControls(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return;
            case 2:
                this.activity.SideButtonsIfVisible(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return;
            case 3:
                this.activity.BottomControlsIfVisible(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return;
            case 4:
                this.activity.TitleBarIfVisible(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return;
            case 5:
                this.activity.OpenCloseIfVisible(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return;
            default:
                this.activity.TitleBar(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer changed) {
        // Every case does the same forwarding, so the result is Unit whatever the mode; a null
        // changed throws NullPointerException on unboxing.
        switch (this.mode) {
            case 0:
                invoke(composer, changed.intValue());
                return Unit.INSTANCE;
            case 1:
                invoke(composer, changed.intValue());
                return Unit.INSTANCE;
            case 2:
                invoke(composer, changed.intValue());
                return Unit.INSTANCE;
            case 3:
                invoke(composer, changed.intValue());
                return Unit.INSTANCE;
            case 4:
                invoke(composer, changed.intValue());
                return Unit.INSTANCE;
            case 5:
                invoke(composer, changed.intValue());
                return Unit.INSTANCE;
            default:
                invoke(composer, changed.intValue());
                return Unit.INSTANCE;
        }
    }
}
