/*
 * Coroutine body that finishes a successful audio delete on MainActivity. It reports the count
 * held in a shared IntRef in a snackbar, closes the loading dialog, runs the caller's callback and
 * then refreshes the music service, in that order. create passes the same IntRef object, not its
 * current value, to the new instance, so a count changed after construction is still the one the
 * message shows.
 */
package app.coroutines;

import android.app.Dialog;

import com.project.videomusicplayer.ui.activity.MainActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AudioDeleteSuccessTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final Ref.IntRef item;
    public final Function0 callback;

    public AudioDeleteSuccessTask(MainActivity mainActivity, Ref.IntRef audioItem, Function0 clickCallback, Continuation continuation2) {
        super(2, continuation2);
        this.activity = mainActivity;
        this.item = audioItem;
        this.callback = clickCallback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AudioDeleteSuccessTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AudioDeleteSuccessTask(this.activity, this.item, this.callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        MainActivity mainActivity = this.activity;
        Ref.IntRef audioItem = this.item;
        // The message uses audioItem.element as the number of deleted files.
        mainActivity.showSnackbar("Deleted " + audioItem.element + " audio files");
        Dialog dialog = mainActivity.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // The callback runs only after the dialog is gone and before refreshMusicService, so
        // whatever it updates is already in place when the service is refreshed.
        this.callback.invoke();
        MainActivity.refreshMusicService(this.activity);
        return Unit.INSTANCE;
    }
}
