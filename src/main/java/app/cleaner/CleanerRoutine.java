/*
 * Coroutine body that launches ApplyVideoCount with the cleaner and the selected CleanerArgs.
 * DismissListener starts it on the IO dispatcher after it shows the loading dialog.
 */
package app.cleaner;

import app.base.fragment.CoroutineLauncher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.project.videomusicplayer.cleaner.largevideos.Largevideocleaner;

public final class CleanerRoutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Largevideocleaner cleaner;
    public final CleanerArgs selection;

    public CleanerRoutine(Largevideocleaner cleaner, CleanerArgs selection, Continuation completion) {
        super(2, completion);
        this.cleaner = cleaner;
        this.selection = selection;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets a fresh instance holding the same cleaner and selection, as coroutine
        // create requires.
        return new CleanerRoutine(cleaner, selection, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a new routine for the given continuation, runs its body at once and
        // returns Unit.
        CleanerRoutine routine = (CleanerRoutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        routine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        // The inner work is launched in a new scope with an empty context, and this routine returns at once without
        // waiting for it to finish.
        CoroutineLauncher.launchDefault(EmptyCoroutineContext.INSTANCE, new ApplyVideoCount(cleaner, selection, null));
        return Unit.INSTANCE;
    }
}
