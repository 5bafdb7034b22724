/*
 * Handles a failed deletion on the main activity as a coroutine body. It shows a failure message,
 * closes the loading dialog if there is one, and writes the stored exception to the error log.
 * create rebuilds the instance with the same activity and exception for a new continuation, and
 * invoke runs it with Unit.
 */
package app.coroutines;

import android.app.Dialog;
import android.util.Log;

import com.project.videomusicplayer.ui.activity.MainActivity;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DeleteFailureLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final Exception error;

    public DeleteFailureLogger(MainActivity mainActivity, Exception exc, Continuation continuation2) {
        super(2, continuation2);
        this.activity = mainActivity;
        this.error = exc;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DeleteFailureLogger(this.activity, this.error, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteFailureLogger) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        MainActivity activity = this.activity;
        activity.showSnackbar("Failed to delete Audio");
        Dialog dialog = activity.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // The result is the int returned by Log.e, boxed as an Integer, not Unit.
        int logResult = Log.e("error", "deleteVideoFromStorage: ", error);
        return new Integer(logResult);
    }
}
