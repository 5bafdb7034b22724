/*
 * Coroutine body that sets DownloaderActivity.currentFile to a "videoDownloads" folder and creates
 * that folder if it is missing. create and invoke follow the SuspendLambda pattern, making a fresh
 * copy bound to the same activity for each start. invokeSuspend does the work without suspending
 * and returns Unit.
 */
package app.downloader.ui;

import android.os.Build;
import android.os.Environment;

import app.media2.StorageUtils;

import kotlin.Unit;

import com.project.videomusicplayer.ui.downloader.DownloaderActivity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.io.File;

import logging.Logger;

import kotlinx.coroutines.CoroutineScope;

public final class DownloadFolderCreator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloaderActivity activity;

    public DownloadFolderCreator(DownloaderActivity downloaderActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = downloaderActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DownloadFolderCreator(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The CoroutineScope argument is only cast, never read; a fresh instance runs
        // invokeSuspend with Unit as its input.
        return ((DownloadFolderCreator) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.d_2.o1(result);
        DownloaderActivity downloaderActivity = this.activity;
        try {
            // On SDK 30 and up the folder goes under the public Downloads directory; on older
            // versions it goes at the root of external storage.
            if (Build.VERSION.SDK_INT >= 30) {
                downloaderActivity.currentFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString(), "videoDownloads");
            } else {
                downloaderActivity.currentFile = new File(Environment.getExternalStorageDirectory(), "videoDownloads");
            }
            File currentFile = downloaderActivity.currentFile;
            if (currentFile != null) {
                // mkdirs also creates missing parents, and its boolean result is not read, so
                // currentFile is set whether or not the folder could be made.
                if (!currentFile.exists()) {
                    File folder = downloaderActivity.currentFile;
                    if (folder != null) {
                        folder.mkdirs();
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is logged under StorageUtils.TAG, and the coroutine still returns
            // Unit.
            String str = StorageUtils.TAG;
            Logger.logException("ex:", e, str);
        }
        return Unit.INSTANCE;
    }
}
