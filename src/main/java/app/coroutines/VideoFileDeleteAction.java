/*
 * Closes the main activity's loading dialog and then shares the stored video's file through
 * MediaHelper.shareVideo, run as a coroutine body. create rebuilds an instance with the same video
 * and activity for a new continuation, and invoke runs it with Unit.
 */
package app.coroutines;

import android.app.Dialog;

import app.media2.MediaHelper;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.ui.activity.MainActivity;

import java.io.File;

public final class VideoFileDeleteAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final VideosModel video;

    /**
     * The video comes first and the activity second, the reverse of the field order; create passes
     * them in this same order.
     */
    public VideoFileDeleteAction(VideosModel video, MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.video = video;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MainActivity activity = this.activity;
        return new VideoFileDeleteAction(video, activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoFileDeleteAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        MainActivity activity = this.activity;
        // The dialog is dismissed before sharing and again afterwards. The second read of
        // loadingDialog decides the return value.
        Dialog dialog = activity.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        activity.getPlayerFunctions();
        // The File is built from the stored path, so a null path makes new File throw
        // NullPointerException, which nothing here catches.
        MediaHelper.shareVideo(activity, new File(video.getPath()));
        Dialog dialog1 = activity.loadingDialog;
        Unit unit;
        if (dialog1 != null) {
            dialog1.dismiss();
            unit = Unit.INSTANCE;
        } else {
            // With no loading dialog the result is null rather than Unit.
            unit = null;
        }
        return unit;
    }
}
