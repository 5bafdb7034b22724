/*
 * A coroutine body that sends the editor's trimming callback to the success screen with the
 * trimmed file's URI. ScanCompletedCallback launches it on the main dispatcher for any mode other
 * than 0. invoke makes a fresh copy through create and runs invokeSuspend once with Unit.
 */
package app.videoeditor;

import kotlin.Unit;

import android.net.Uri;

import com.project.videomusicplayer.Videotrimer.functional.VideoTrimming;
import com.project.videomusicplayer.Videotrimer.view.VideoEditor;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import trimming.TrimmingCallback;

import kotlinx.coroutines.CoroutineScope;

public final class TrimSuccessNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoEditor editor;
    public final String filePath;

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        TrimmingCallback trimmingCallback = this.editor.trimmingCallback;
        if (trimmingCallback != null) {
            ((VideoTrimming) trimmingCallback).navigateToSuccess(Uri.parse(this.filePath));
        }
        // Returns Unit even when no callback is attached, in which case nothing is shown.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrimSuccessNotifier) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public TrimSuccessNotifier(VideoEditor editor, String filePath, Continuation completion) {
        super(2, completion);
        this.editor = editor;
        this.filePath = filePath;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrimSuccessNotifier(this.editor, this.filePath, continuation);
    }
}
