package app.downloader.ui;

import android.os.Build;
import android.os.Environment;

import app.media2.StorageUtils;

import base.VoidResult;

import com.project.videomusicplayer.ui.downloader.DownloaderActivity;

import continuation.Continuation2;

import coroutine.SuspendingBlock;

import functions.TwoArgFunction;

import java.io.File;

import logging.Logger;

import scope.TaskScope;

/**
 * Coroutine block that points the activity's currentFile at a videoDownloads folder and creates
 * that folder if it is absent.
 */
public final class DownloadFolderCreator extends SuspendingBlock implements TwoArgFunction {
    public final DownloaderActivity activity;

    public DownloadFolderCreator(DownloaderActivity downloaderActivity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = downloaderActivity;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new DownloadFolderCreator(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((DownloadFolderCreator) create((TaskScope) value, (Continuation2) completion)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.d_2.o1(result);
        DownloaderActivity downloaderActivity = this.activity;
        try {
            // From API 30 (Android 11) the folder goes under the public Downloads directory; older
            // versions use the external storage root.
            if (Build.VERSION.SDK_INT >= 30) {
                downloaderActivity.currentFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString(), "videoDownloads");
            } else {
                downloaderActivity.currentFile = new File(Environment.getExternalStorageDirectory(), "videoDownloads");
            }
            File currentFile = downloaderActivity.currentFile;
            if (currentFile != null) {
                if (!currentFile.exists()) {
                    File folder = downloaderActivity.currentFile;
                    if (folder != null) {
                        // mkdirs also creates missing parents. Its result is not checked, so
                        // currentFile can be set to a path that does not exist.
                        folder.mkdirs();
                    }
                }
            }
        } catch (Exception e) {
            String str = StorageUtils.TAG;
            Logger.logException("ex:", e, str);
        }
        return VoidResult.INSTANCE;
    }
}
