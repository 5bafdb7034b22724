/*
 * Coroutine body that reports a failed audio delete on MainActivity: it shows a "Failed to delete
 * Audio" snackbar, closes the activity's loading dialog if one exists, and logs the caught
 * exception. invoke builds a fresh copy through create and runs invokeSuspend at once with Unit,
 * so each run starts from the activity and exception captured at construction.
 */
package app.coroutines;

import android.app.Dialog;
import android.util.Log;

import com.project.videomusicplayer.ui.activity.MainActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AudioDeleteFailureTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final Exception error;

    public AudioDeleteFailureTask(MainActivity mainActivity, Exception exc, Continuation continuation2) {
        super(2, continuation2);
        this.activity = mainActivity;
        this.error = exc;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AudioDeleteFailureTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AudioDeleteFailureTask(this.activity, this.error, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        MainActivity mainActivity = this.activity;
        mainActivity.showSnackbar("Failed to delete Audio");
        Dialog dialog = mainActivity.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // The value returned is the boxed int result of Log.e rather than Unit, so the coroutine
        // body completes with an Integer.
        return Integer.valueOf(Log.e("error", "deleteAudioFromStorage: ", this.error));
    }
}
