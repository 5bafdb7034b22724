/*
 * Compose restart lambda for the player screen. When recomposition calls it, it calls the
 * activity's OpenCloseButton again with the fullscreen state and content callback it captured.
 */
package app.coroutines;

import com.project.videomusicplayer.ui.activity.PlayerActivityExo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class PlayerContentLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final PlayerActivityExo activity;
    public final boolean isFullscreen;
    public final Function0 content;
    public final int flags;

    public PlayerContentLambda(PlayerActivityExo activity, boolean isFullscreen, Function0 content, int flags) {
        super(2);
        this.activity = activity;
        this.isFullscreen = isFullscreen;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Unit invoke(Composer obj, Integer obj2) {
        Composer composers = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the captured flags feed the changed mask; the Integer argument is unboxed and then
        // ignored. The lowest bit is set, and the result goes through updateChangedFlags.
        activity.OpenCloseButton(isFullscreen, content, composers, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
