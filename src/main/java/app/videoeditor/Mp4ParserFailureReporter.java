/*
 * Shows an Mp4Parser trim failure to the editor's trimming callback, as a coroutine body that
 * carries the editor and the caught exception. invoke makes a fresh copy through create and runs
 * invokeSuspend once with Unit, and the body never suspends.
 */
package app.videoeditor;

import kotlin.Unit;

import com.project.videomusicplayer.Videotrimer.functional.VideoTrimming;
import com.project.videomusicplayer.Videotrimer.view.VideoEditor;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import trimming.TrimmingCallback;

import kotlinx.coroutines.CoroutineScope;

public final class Mp4ParserFailureReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoEditor editor;
    public final Exception exception;

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is Unit when the message reached a callback and null when none is attached.
        Unit unit;
        com.bumptech.glide.d_2.o1(obj);
        String str = "Failed to trim video using Mp4Parser: ";
        TrimmingCallback trimmingCallback = this.editor.trimmingCallback;
        if (trimmingCallback != null) {
            // String concatenation turns a null exception message into the text null, for example
            // "Failed to trim video using Mp4Parser: null".
            String errorMessage = str + this.exception.getMessage();
            ((VideoTrimming) trimmingCallback).showError(errorMessage);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        return unit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((Mp4ParserFailureReporter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public Mp4ParserFailureReporter(VideoEditor editor, Exception exception, Continuation continuation) {
        super(2, continuation);
        this.editor = editor;
        this.exception = exception;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new Mp4ParserFailureReporter(this.editor, this.exception, continuation);
    }
}
