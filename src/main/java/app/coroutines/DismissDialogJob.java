/*
 * A coroutine body that dismisses MainActivity's loading dialog when run. create builds a fresh
 * instance holding the same activity for the given continuation. invoke then runs it at once with
 * Unit as input. invokeSuspend returns Unit when a dialog was set and null when loadingDialog is
 * null, so a caller can tell whether anything was dismissed.
 */
package app.coroutines;

import android.app.Dialog;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.project.videomusicplayer.ui.activity.MainActivity;

public final class DismissDialogJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public DismissDialogJob(MainActivity mainActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DismissDialogJob(this.activity, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so passing any other type throws
        // ClassCastException before the dialog is touched.
        return ((DismissDialogJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        Dialog dialog = this.activity.loadingDialog;
        Unit unit;
        if (dialog != null) {
            dialog.dismiss();
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        return unit;
    }
}
