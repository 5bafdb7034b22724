/*
 * Suspend block that dismisses the activity's loading dialog, shares the video's file through
 * MediaHelper.shareVideo, then dismisses the dialog again. invoke returns invokeSuspend's result:
 * Unit when loadingDialog is set after sharing, and null otherwise.
 */
package app.coroutines;

import android.app.Dialog;

import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.ui.activity.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.media2.MediaHelper;
import kotlin.Unit;

import java.io.File;

public final class VideoDeleteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final VideosModel video;

    public VideoDeleteCoroutine(VideosModel videosModel, MainActivity mainActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = mainActivity;
        this.video = videosModel;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((VideoDeleteCoroutine) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        MainActivity activity = this.activity;
        return new VideoDeleteCoroutine(this.video, activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.d_2.o1(result);
        MainActivity mainActivity = this.activity;
        Dialog dialog = mainActivity.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // The return value of getPlayerFunctions is discarded here. Only the call itself remains.
        mainActivity.getPlayerFunctions();
        // The File is built from the model's path string, and no existence check happens before
        // sharing.
        MediaHelper.shareVideo(mainActivity, new File(this.video.getPath()));
        // The field is read again after sharing, so a dialog set during shareVideo is also
        // dismissed. The block's return value depends on this second read.
        Dialog dialog2 = mainActivity.loadingDialog;
        if (dialog2 != null) {
            dialog2.dismiss();
            return Unit.INSTANCE;
        }
        return null;
    }
}
