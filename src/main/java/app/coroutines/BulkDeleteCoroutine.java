/*
 * Deletes a batch of videos through the MediaStore and reports each result to the activity.
 * BulkDeleteCoroutine first keeps only the VideosModel entries whose file still exists on disk.
 * For each kept path it looks up the row's _id in the external video table, deletes that row by
 * content URI, rescans the path and notifies the activity. A failure on one path shows a snackbar
 * and does not stop the rest of the batch, and the loading dialog is dismissed once every path has
 * been tried.
 */
package app.coroutines;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.ui.activity.MainActivity;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.converter.callbacks.MediaScanListener;
import app.download.sheet.Checks;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * The body has no suspension points, so one invokeSuspend call carries the whole batch to
 * completion.
 */
public final class BulkDeleteCoroutine extends SuspendLambda  implements Function2<Object, Object, Object> {

    /**
     * Elements are cast to VideosModel in the first loop, so any other element type throws before
     * any deletion starts.
     */
    public final List videos;
    public final MainActivity activity;
    /**
     * Invoked once per deleted row, so a batch of three successful deletions calls it three times.
     */
    public final Function0 callback;

    public BulkDeleteCoroutine(MainActivity mainActivity, List videos, Continuation continuation, Function0 clickCallback) {
        super(2, continuation);
        this.videos = videos;
        this.activity = mainActivity;
        this.callback = clickCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BulkDeleteCoroutine(this.activity, this.videos, continuation, this.callback);
    }

    /**
     * Builds a new instance for the given scope and continuation and runs its body at once, always
     * returning Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        BulkDeleteCoroutine bulkDeleteCoroutine = (BulkDeleteCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        bulkDeleteCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        Iterable iterable = (Iterable) this.videos;
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            VideosModel video = (VideosModel) it.next();
            String existingPath = null;
            // Paths whose file is already gone are dropped here with no message, so only files
            // still on disk reach the MediaStore lookup.
            if (new File(video.getPath()).exists()) {
                existingPath = video.getPath();
            }
            if (existingPath != null) {
                arrayList.add(existingPath);
            }
        }
        MainActivity mainActivity = this.activity;
        Function0 callback = this.callback;
        Checks.checkParameter(callback, "onVideoDelete");
        ContentResolver contentResolver = mainActivity.getContentResolver();
        Checks.checkExpression(contentResolver, "this.contentResolver");

        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            String str2 = (String) it2.next();
            try {
                String[] strArr = {"_id"};
                Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                Checks.checkExpression(uri, "EXTERNAL_CONTENT_URI");

                // Matches the row by its _data column, which holds the file path; a null cursor
                // skips this path silently.
                Cursor query = contentResolver.query(uri, strArr, "_data = ?", new String[]{str2}, null);
                if (query != null) {
                    Closeable closeable = query;
                    try {
                        Cursor cursor = (Cursor) closeable;
                        // Only the first matching row is deleted; with no match, or no _id column,
                        // the path is skipped with no snackbar.
                        if (cursor.moveToFirst()) {
                            int columnIndex = cursor.getColumnIndex("_id");
                            if (columnIndex >= 0) {
                                Uri withAppendedId = ContentUris.withAppendedId(uri, cursor.getLong(columnIndex));
                                Checks.checkExpression(withAppendedId, "withAppendedId(\n        …                        )");
                                // delete returns the count of removed rows, and zero is reported
                                // as a failure.
                                if (contentResolver.delete(withAppendedId, null, null) > 0) {
                                    MediaScannerConnection.scanFile(mainActivity, new String[]{str2}, null, new MediaScanListener(6));
                                    callback.invoke();
                                    // While the activity has a selected video, a storage
                                    // permission request is made after each successful delete.
                                    if (mainActivity.selectedVideo != null) {
                                        mainActivity.requestStoragePermission(new VideoMenuAction(mainActivity, 27));
                                    }
                                } else {
                                    mainActivity.showSnackbar("Failed to delete video at path: " + str2);
                                }
                            }
                        }
                    } catch (Throwable th) {
                        com.bumptech.glide.f_2.V(closeable, th);
                        throw th;
                    }
                    com.bumptech.glide.f_2.V(closeable, null);
                }
            } catch (Exception e) {
                // Any exception for one path is caught here, such as a SecurityException from the
                // resolver, so the loop goes on to the next path.
                mainActivity.showSnackbar("Failed to delete video at path: " + str2);
                Log.e("error", "deleteBulkVideoFromStorage: ", e);
            }
        }

        // Reached after all paths whatever their outcome; a null dialog is skipped.
        Dialog dialog = mainActivity.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
