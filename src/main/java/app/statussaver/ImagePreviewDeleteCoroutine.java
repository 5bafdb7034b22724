/*
 * Coroutine body that reports the outcome of deleting a status image. It reads the shared success
 * flag, shows a short toast with the result, closes the preview screen on success, and dismisses
 * the progress dialog held in the shared holder. The flag and the holder are Ref objects shared by
 * reference with the code that creates this coroutine, so the body sees whatever values were
 * stored before it runs.
 */
package app.statussaver;

import android.app.Dialog;
import android.widget.Toast;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import dialogs.ProgressDialogHelper;
import app.download.sheet.Checks;

import com.project.videomusicplayer.status_saver.activities.ImagePreviewActivity;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlinx.coroutines.CoroutineScope;

public final class ImagePreviewDeleteCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BooleanRef result;
    public final ImagePreviewActivity activity;
    public final ObjectRef progressHolder;

    public ImagePreviewDeleteCoroutine(BooleanRef result, ImagePreviewActivity imagePreviewActivity, ObjectRef dialogHolder, Continuation continuation) {
        super(2, continuation);

        this.result = result;
        activity = imagePreviewActivity;
        progressHolder = dialogHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the three captured references into a new instance bound to the given
        // continuation. The coroutine machinery calls this before invokeSuspend.
        return new ImagePreviewDeleteCoroutine(result, activity, progressHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a bound instance for the scope and continuation, then runs the body with Unit as
        // the resumed value.
        return ((ImagePreviewDeleteCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        // When result.element is true, the activity shows the deleted message and finishes. Otherwise it
        // stays open with the permission message.
        if (result.element) {
            ImagePreviewActivity imagePreviewActivity = activity.context;
            Checks.checkNotNull(imagePreviewActivity);
            ImagePreviewActivity imagePreviewActivity2 = activity.context;
            Checks.checkNotNull(imagePreviewActivity2);
            // Toast length 0 is Toast.LENGTH_SHORT. finish runs right after show, so the toast
            // appears as the screen closes.
            Toast.makeText(imagePreviewActivity, imagePreviewActivity2.getResources().getString(R.string.file_deleted), 0).show();
            activity.finish();
        } else {
            ImagePreviewActivity imagePreviewActivity3 = activity.context;
            Checks.checkNotNull(imagePreviewActivity3);
            ImagePreviewActivity imagePreviewActivity4 = activity.context;
            Checks.checkNotNull(imagePreviewActivity4);
            Toast.makeText(imagePreviewActivity3, imagePreviewActivity4.getResources().getString(R.string.dont_have_permission_to_delete), 0).show();
        }
        // The holder must contain a ProgressDialogHelper, or the cast fails. The dialog is
        // dismissed on both outcomes, and a null dialog is skipped.
        Dialog dialog = ((ProgressDialogHelper) progressHolder.element).dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
