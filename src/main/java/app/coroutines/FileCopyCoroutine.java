/*
 * Suspend block that streams the file at $oldPath into $to and, when activity is set, asks
 * MediaScannerConnection to scan the new file. If an IOException occurs, it closes both streams,
 * deletes the partial output when the output stream was opened, and rethrows the error wrapped in
 * RuntimeException. Other throwables close the streams and propagate unchanged. invoke returns
 * invokeSuspend's result: Unit, or null when activity is null.
 */
package app.coroutines;

import android.media.MediaScannerConnection;

import com.project.videomusicplayer.ui.activity.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileCopyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $oldPath;
    public final String $to;
    public final MainActivity activity;

    public FileCopyCoroutine(MainActivity mainActivity, String oldPath, String to, Continuation continuation2) {
        super(2, continuation2);
        this.$oldPath = oldPath;
        this.$to = to;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((FileCopyCoroutine) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        String to = this.$to;
        return new FileCopyCoroutine(this.activity, this.$oldPath, to, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        String to = this.$to;
        com.bumptech.glide.d_2.o1(obj);
        FileOutputStream fileOutputStream = null;
        FileInputStream fileInputStream = null;
        // copies the file and lets the media scanner pick up the copy
        try {
            fileInputStream = new FileInputStream(this.$oldPath);
            fileOutputStream = new FileOutputStream(to);
            // For example, a 3000-byte file is read as 1200, 1200 and 600 bytes. The next read
            // returns -1 and ends the loop.
            byte[] buffer = new byte[1200];
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read <= 0) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            MainActivity activity = this.activity;
            // Without an activity there is no Context to scan with, so the scan is skipped and
            // null is returned instead of Unit.
            if (activity != null) {
                MediaScannerConnection.scanFile(activity, new String[]{to}, null, null);
            } else {
                unit = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
                // The output is deleted only if its stream was opened. When the input fails to
                // open, $to is never created or touched.
                new File(to).delete();
            }
            throw new RuntimeException(e);
        } catch (Throwable th) {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }
            throw th;
        }
        // Reached only after a successful copy, when both streams are non-null. A failed close is
        // printed and the result is still returned.
        try {
            fileInputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return unit;
    }
}
