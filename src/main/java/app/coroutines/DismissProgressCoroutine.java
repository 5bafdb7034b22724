/*
 * Suspend block that dismisses the activity's loadingDialog if one is set. invoke creates a copy
 * bound to the given completion, runs invokeSuspend with Unit and returns Unit.
 */
package app.coroutines;

import android.app.Dialog;

import com.project.videomusicplayer.ui.activity.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class DismissProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public DismissProgressCoroutine(MainActivity mainActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        DismissProgressCoroutine dismissProgressCoroutine = (DismissProgressCoroutine) create(obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        dismissProgressCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DismissProgressCoroutine(this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        Dialog dialog = this.activity.loadingDialog;
        // The dialog is read once into a local, so the null check and the dismiss act on the same
        // instance even if the field changes.
        if (dialog != null) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
