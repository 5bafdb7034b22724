/*
 * Coroutine body that reacts to a playback failure in PlayerActivityExo. It shows a short "Error
 * while playing video" toast (0 is Toast.LENGTH_SHORT), releases any requested screen orientation
 * and closes the activity.
 */
package app.coroutines;

import android.widget.Toast;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.project.videomusicplayer.ui.activity.PlayerActivityExo;

public final class PlaybackErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerActivityExo playerActivity;

    public PlaybackErrorHandler(PlayerActivityExo playerActivityExo, Continuation continuation2) {
        super(2, continuation2);
        this.playerActivity = playerActivityExo;
    }

    @Override // app.suspend.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation2) {
        return new PlaybackErrorHandler(this.playerActivity, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a copy tied to the given continuation and runs the body at once; nothing
        // in the body suspends.
        PlaybackErrorHandler playbackErrorHandler = (PlaybackErrorHandler) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        playbackErrorHandler.invokeSuspend(unit);
        return unit;
    }

    @Override // app.suspend.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        PlayerActivityExo playerActivityExo = this.playerActivity;
        Toast.makeText(playerActivityExo, "Error while playing video", 0).show();
        // -1 is SCREEN_ORIENTATION_UNSPECIFIED, which clears any orientation the player requested
        // before the activity finishes.
        playerActivityExo.setRequestedOrientation(-1);
        playerActivityExo.finish();
        return Unit.INSTANCE;
    }
}
