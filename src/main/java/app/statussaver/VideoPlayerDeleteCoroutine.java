/*
 * Coroutine body that reports the outcome of deleting a status video. It checks the shared success
 * flag, shows a short toast, finishes the player screen when the delete succeeded, and then
 * dismisses the progress dialog kept in the shared holder. The flag and the holder are Ref objects
 * passed in by reference, so this body acts on whatever values they hold when it runs.
 */
package app.statussaver;

import android.app.Dialog;
import android.widget.Toast;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import dialogs.ProgressDialogHelper;
import app.download.sheet.Checks;

import com.project.videomusicplayer.status_saver.activities.VideoPlayerActivity;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlinx.coroutines.CoroutineScope;

public final class VideoPlayerDeleteCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BooleanRef result;
    public final VideoPlayerActivity activity;
    public final ObjectRef progressHolder;

    public VideoPlayerDeleteCoroutine(BooleanRef result, VideoPlayerActivity videoPlayerActivity, ObjectRef dialogHolder, Continuation continuation) {
        super(2, continuation);

        this.result = result;

        activity = videoPlayerActivity;
        progressHolder = dialogHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured flag, activity and holder into a new instance tied to the given
        // continuation. The coroutine machinery calls this before invokeSuspend.
        return new VideoPlayerDeleteCoroutine(result, activity, progressHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates an instance bound to the scope and continuation, then runs its body with Unit as
        // the resumed value.
        return ((VideoPlayerDeleteCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        // When result.element is true, the activity shows the deleted message and finishes. Otherwise it
        // stays open with the permission message.
        if (result.element) {
            VideoPlayerActivity videoPlayerActivity = activity.context;
            Checks.checkNotNull(videoPlayerActivity);
            VideoPlayerActivity videoPlayerActivity2 = activity.context;
            Checks.checkNotNull(videoPlayerActivity2);
            // Toast length 0 is Toast.LENGTH_SHORT. finish follows show, so the message appears
            // while the player closes.
            Toast.makeText(videoPlayerActivity, videoPlayerActivity2.getResources().getString(R.string.file_deleted), 0).show();
            activity.finish();
        } else {
            VideoPlayerActivity videoPlayerActivity3 = activity.context;
            Checks.checkNotNull(videoPlayerActivity3);
            VideoPlayerActivity videoPlayerActivity4 = activity.context;
            Checks.checkNotNull(videoPlayerActivity4);
            Toast.makeText(videoPlayerActivity3, videoPlayerActivity4.getResources().getString(R.string.dont_have_permission_to_delete), 0).show();
        }
        // The cast needs a ProgressDialogHelper in the holder. Dismissal happens on both outcomes,
        // and a null dialog is left alone.
        Dialog dialog = ((ProgressDialogHelper) progressHolder.element).dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
