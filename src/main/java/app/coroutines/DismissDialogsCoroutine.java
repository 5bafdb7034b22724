/*
 * Suspend block that dismisses loadingDialog and hiddenVideoBottomSheetDialog, each only if set,
 * and then posts TRUE to the gallery view model's refreshLiveData. invoke recreates the block
 * through create with the given completion and runs it with Unit.
 */
package app.coroutines;

import android.app.Dialog;

import com.project.videomusicplayer.ui.activity.MainActivity;

import kotlin.coroutines.Continuation;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class DismissDialogsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public DismissDialogsCoroutine(MainActivity mainActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        DismissDialogsCoroutine dismissDialogsCoroutine = (DismissDialogsCoroutine) create(obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        dismissDialogsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DismissDialogsCoroutine(this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        MainActivity mainActivity = this.activity;
        Dialog dialog = mainActivity.loadingDialog;
        // The null checks let this run even when a dialog was never created.
        if (dialog != null) {
            dialog.dismiss();
        }
        BottomSheetDialog bottomSheetDialog = mainActivity.hiddenVideoBottomSheetDialog;
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
        // postValue, unlike setValue, may be called from any thread. Observers receive the value
        // later on the main thread, after both dialogs have been dismissed.
        mainActivity.getGalleryViewModel().refreshLiveData.postValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
