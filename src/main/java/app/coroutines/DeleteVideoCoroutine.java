/*
 * Coroutine body that removes one video from the device media store. It finds the row whose data
 * column equals the video's path, deletes that row by its content URI, and reports back to
 * MainActivity. On success it runs onDeleted, may post a gallery refresh, then calls
 * onVideoDeleted. If nothing is deleted, or an exception occurs, it shows a snackbar and dismisses
 * the activity's loading dialog. invoke builds a fresh instance through create and runs
 * invokeSuspend at once.
 */
package app.coroutines;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import app.download.sheet.Checks;

import com.bumptech.glide.d_2;
import com.bumptech.glide.f_2;

import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.ui.activity.MainActivity;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DeleteVideoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity activity;
    public final VideosModel video;
    /**
     * Invoked only after the content resolver reports at least one deleted row.
     */
    public final Function0 onDeleted;

    public DeleteVideoCoroutine(MainActivity activity,
                                VideosModel video,
                                Function0 onDeleted,
                                Continuation completion) {
        // Arity 2 matches the Function2 shape of (scope, continuation).
        super(2, completion);
        this.activity = activity;
        this.video = video;
        this.onDeleted = onDeleted;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteVideoCoroutine(activity, video, onDeleted, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is discarded, and Unit is returned whatever happened.
        DeleteVideoCoroutine coroutine = (DeleteVideoCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d_2.o1(obj);
        // The single selection argument for "_data = ?", so only rows whose stored path exactly
        // equals the video's path match.
        String[] paths = {video.getPath()};
        MainActivity activity;
        Function0 onDeleted = this.onDeleted;
        boolean firstLaunch = MainActivity.isFirstLaunch;

        activity = this.activity;

        ContentResolver context = activity.getContentResolver();
        Checks.checkNotNullExpressionValue(context, "this.contentResolver");
        String[] projection = {"_id"};
        Uri contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Checks.checkNotNullExpressionValue(contentUri, "EXTERNAL_CONTENT_URI");
        // If the query returns null, the method returns with no snackbar and no dialog dismissal.
        Cursor cursor = context.query(contentUri, projection, "_data = ?", paths, null);
        if (cursor != null) {
            try {
                try {
                    Cursor cursor2 = cursor;
                    // Only the first matching row is used; with no match nothing is deleted and no
                    // feedback is shown.
                    if (cursor2.moveToFirst()) {
                        int columnIndex = cursor2.getColumnIndex("_id");
                        // getColumnIndex returns -1 when the column is absent; that case is
                        // skipped silently.
                        if (columnIndex >= 0) {
                            long id = cursor2.getLong(columnIndex);
                            Uri videoUri = ContentUris.withAppendedId(contentUri, id);
                            Checks.checkNotNullExpressionValue(videoUri, "withAppendedId(\n        \u2026                        )");
                            // delete returns the count of rows removed. For example, 1 counts as
                            // success and 0 takes the failure branch.
                            if (context.delete(videoUri, null, null) > 0) {
                                onDeleted.invoke();
                                // The flag is cleared before the refresh is posted, so only the
                                // first delete after it is set can post that event.
                                if (activity.deleteInProgress) {
                                    activity.deleteInProgress = false;
                                    // The refresh event is posted only when the user is neither
                                    // premium nor ad-free.
                                    if (!activity.getPrefUtil().isPremium() && !activity.getPrefUtil().isAdFree()) {
                                        activity.getGalleryViewModel().refreshEvent.postValue(Boolean.TRUE);
                                    }
                                }
                                activity.onVideoDeleted();
                            } else {
                                activity.showSnackbar("Failed to delete video");
                                Dialog dialog = activity.loadingDialog;
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        }
                    }
                } catch (Throwable cause) {
                    // close the cursor while keeping the original failure
                    f_2.V(cursor, cause);
                    throw cause;
                }
                f_2.V(cursor, null);
            } catch (Exception erro) {
                // Any Exception, including one rethrown by the inner block, gets the same snackbar
                // and dialog handling as a zero-row delete, and is also logged. A Throwable that
                // is not an Exception propagates out.
                activity.showSnackbar("Failed to delete video");
                Dialog dialog = activity.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                Log.e("error", "deleteVideoFromStorage: ", erro);
            }
        }
        return Unit.INSTANCE;
    }
}
