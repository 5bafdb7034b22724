package app.coroutines;

import com.project.videomusicplayer.ui.activity.PlayerActivityExo;

import compose.Composer;
import compose.ComposerKt;

import core.Unit;

import functions.ClickCallback;
import functions.Function2;

import runtime.LambdaBase;

/**
 * Re-invokes OpenCloseButton with the captured arguments. The int passed in is unboxed and
 * ignored.
 */
public final class PlayerContentLambda extends LambdaBase implements Function2 {
    public final PlayerActivityExo activity;
    public final boolean isFullscreen;
    public final ClickCallback content;
    public final int flags;

    public PlayerContentLambda(PlayerActivityExo activity, boolean isFullscreen, ClickCallback content, int flags) {
        super(2);
        this.activity = activity;
        this.isFullscreen = isFullscreen;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composers = (Composer) obj;
        ((Number) obj2).intValue();
        activity.OpenCloseButton(isFullscreen, content, composers, ComposerKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
