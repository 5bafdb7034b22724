/*
 * Hands playback from the player screen over to a floating-view service, run as a coroutine body.
 * It stops and hides the loading animation, sets folderFetched, and builds an intent for the
 * runtime class of the service instance. The intent carries a seek position of -1, the current
 * index, and the fromPlaylist flag copied from the activity's own intent. After starting the
 * service it finishes this activity and every activity below it in the same task. invoke runs a
 * fresh copy from create and returns Unit.
 */
package app.coroutines;

import android.content.Intent;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.project.videomusicplayer.service.FloatingViewService;
import com.project.videomusicplayer.ui.activity.PlayerActivityExo;

import app.binding3.PlayerBinding;
import app.download.sheet.Checks;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StopPlayerAndStartService extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerActivityExo activity;

    public StopPlayerAndStartService(PlayerActivityExo playerActivityExo, Continuation continuation2) {
        super(2, continuation2);
        this.activity = playerActivityExo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new StopPlayerAndStartService(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StopPlayerAndStartService service = (StopPlayerAndStartService) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        service.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        PlayerActivityExo activity = this.activity;
        PlayerBinding binding = activity.binding;
        Checks.checkNotNull(binding);
        LottieAnimationView loadingAnim = binding.loadingAnim;
        // The animation is paused before its view is set to GONE (8).
        loadingAnim.pauseAnimation();
        PlayerBinding binding1 = activity.binding;
        Checks.checkNotNull(binding1);
        View loadingAnim1 = binding1.loadingAnim;
        Checks.checkNotNullExpressionValue(loadingAnim1, "binding.loadingAnim");
        loadingAnim1.setVisibility(8);
        activity.folderFetched = true;
        FloatingViewService floatingService = activity.floatingService;
        // A null floatingService never reaches the intent code: the helper call is followed by
        // throw null, which raises NullPointerException if the helper returns.
        if (floatingService == null) {
            Checks.throwUninitializedPropertyAccessException("floatingService");
            throw null;
        }
        Class serviceClass = floatingService.getClass();
        Intent intent = new Intent(activity, serviceClass);
        // seekPos is sent as the long -1 and currentPos carries currentIndex, so readers must use
        // the matching typed getters.
        intent.putExtra("seekPos", -1L);
        intent.putExtra("currentPos", activity.currentIndex);
        // If the activity's intent has no fromPlaylist extra, false is forwarded.
        intent.putExtra("fromPlaylist", activity.getIntent().getBooleanExtra("fromPlaylist", false));
        activity.startService(intent);
        // finishAffinity comes after startService, so the service start is requested before the
        // activity and the ones below it in its task close.
        activity.finishAffinity();
        return Unit.INSTANCE;
    }
}
