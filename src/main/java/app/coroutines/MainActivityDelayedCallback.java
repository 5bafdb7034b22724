/*
 * Coroutine body that, when launched in a CoroutineScope, invokes MainActivity.pendingAction if
 * one is set and completes with Unit, or with null when none is set.
 */
package app.coroutines;

import com.project.videomusicplayer.ui.activity.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MainActivityDelayedCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public MainActivityDelayedCallback(MainActivity mainActivity, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Returns a new instance holding the same activity, so each launch runs with its own
        // continuation.
        return new MainActivityDelayedCallback(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so any other type throws
        // ClassCastException before the body runs.
        return ((MainActivityDelayedCallback) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        MainActivity mainActivity = this.activity;
        // pendingAction is read when the body runs, not when the coroutine is created, so a later
        // assignment on the activity is seen.
        Function0 clickCallback = mainActivity.pendingAction;
        Unit unit = null;
        if (clickCallback != null) {
            clickCallback.invoke();
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
