/*
 * Shows the result of an audio deletion on the main activity, run as a coroutine body. The
 * constructor stores a deleted count, the activity and a callback. create copies them into a new
 * instance bound to a fresh continuation, and invoke runs that copy's invokeSuspend with Unit. A
 * positive count runs the success steps; any other count shows a failure message and closes the
 * loading dialog.
 */
package app.coroutines;

import android.app.Dialog;

import com.project.videomusicplayer.ui.activity.MainActivity;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AudioDeleteResultAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int success;
    public final MainActivity activity;
    public final Function0 onDeleted;

    public AudioDeleteResultAction(int deletedCount, MainActivity mainActivity, Function0 clickCallback, Continuation continuation2) {
        super(2, continuation2);
        this.success = deletedCount;
        this.activity = mainActivity;
        this.onDeleted = clickCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new AudioDeleteResultAction(this.success, this.activity, this.onDeleted, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AudioDeleteResultAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        int success = this.success;
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.activity;
        // Only a count above zero counts as success: 3 takes this branch, while 0 or any negative
        // count takes the else branch.
        if (success > 0) {
            activity.showSnackbar("Audio Deleted");
            // The callback runs before the dialog is dismissed and before the music service is
            // refreshed.
            this.onDeleted.invoke();
            Dialog dialog = activity.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            MainActivity.refreshMusicService(activity);
        } else {
            activity.showSnackbar("Failed to delete Audio");
            Dialog dialog = activity.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            } else {
                // On failure with no dialog the method returns null rather than Unit. The success
                // branch returns Unit whether or not a dialog exists.
                unit = null;
            }
        }
        return unit;
    }
}
