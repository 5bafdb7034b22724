/*
 * Makes the player activity's loading animation visible and starts it, run as a coroutine body.
 * create binds a copy to a new continuation. invoke runs that copy and returns Unit whatever the
 * result. The activity's binding must be non-null at this point, and it is read from the activity
 * again before playAnimation instead of being reused.
 */
package app.coroutines;

import android.view.View;

import app.binding3.PlayerBinding;
import app.download.sheet.Checks;
import com.project.videomusicplayer.ui.activity.PlayerActivityExo;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadingAnimationShower extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerActivityExo activity;

    public LoadingAnimationShower(PlayerActivityExo playerActivityExo, Continuation continuation2) {
        super(2, continuation2);
        this.activity = playerActivityExo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoadingAnimationShower(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadingAnimationShower shower = (LoadingAnimationShower) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        shower.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        PlayerActivityExo activity = this.activity;
        PlayerBinding binding = activity.binding;
        Checks.checkNotNull(binding);
        View loadingAnim = binding.loadingAnim;
        Checks.checkNotNullExpressionValue(loadingAnim, "binding.loadingAnim");
        // 0 is View.VISIBLE. The view is shown first so the animation that starts on the next
        // lines can be seen.
        loadingAnim.setVisibility(0);
        PlayerBinding binding1 = activity.binding;
        Checks.checkNotNull(binding1);
        binding1.loadingAnim.playAnimation();
        return Unit.INSTANCE;
    }
}
