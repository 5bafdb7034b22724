/*
 * Checks a trimmed output file on disk and routes the outcome. An absent or empty file becomes an
 * error on the editor's trimming callback, while a non-empty file is handed to Android's media
 * scanner. The scanner later calls ScanCompletedCallback in mode 0, which navigates to the success
 * screen. As a coroutine body it runs once per invoke and never suspends.
 */
package app.videoeditor;

import android.media.MediaScannerConnection;

import com.project.videomusicplayer.Videotrimer.functional.VideoTrimming;
import com.project.videomusicplayer.Videotrimer.view.VideoEditor;

import java.io.File;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import trimming.TrimmingCallback;

import kotlinx.coroutines.CoroutineScope;

public final class OutputFileVerifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String filePath;
    public final VideoEditor editor;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OutputFileVerifier(this.editor, this.filePath, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OutputFileVerifier) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        File file = new File(this.filePath);
        // A file that exists with 0 bytes fails the same way as a missing one, and File.length
        // also returns 0 for a missing file.
        if (!file.exists() || file.length() == 0) {
            TrimmingCallback trimmingCallback = this.editor.trimmingCallback;
            if (trimmingCallback != null) {
                ((VideoTrimming) trimmingCallback).showError("Output video file is not valid or empty.");
            }
            return Unit.INSTANCE;
        } else {
            // The file is registered as video/mp4, and success is reported only from the scan
            // callback, not here.
            MediaScannerConnection.scanFile(this.editor.getContext(), new String[]{file.getAbsolutePath()}, new String[]{"video/mp4"},
                    new ScanCompletedCallback(this.editor, this.filePath, 0));
            return Unit.INSTANCE;
        }
    }

    public OutputFileVerifier(VideoEditor editor, String filePath, Continuation completion) {
        super(2, completion);
        this.filePath = filePath;
        this.editor = editor;
    }
}
