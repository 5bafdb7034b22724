/*
 * Reports an unusable trim output to the editor's trimming callback. It is written as a coroutine
 * body. invoke builds a fresh instance through create, bound to the given continuation, and runs
 * invokeSuspend once with Unit. The body has no suspension point, so it completes in that one
 * call, and it reads the callback from the editor only when it runs.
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

public final class InvalidOutputReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoEditor editor;

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        TrimmingCallback trimmingCallback = this.editor.trimmingCallback;
        // Stays null when no callback is attached, so the result tells whether the message was
        // shown.
        Unit unit = null;
        if (trimmingCallback != null) {
            ((VideoTrimming) trimmingCallback).showError("Output video file is not valid or empty.");
            unit = Unit.INSTANCE;
        }
        return unit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InvalidOutputReporter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public InvalidOutputReporter(VideoEditor editor, Continuation continuation) {
        super(2, continuation);
        this.editor = editor;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InvalidOutputReporter(this.editor, continuation);
    }
}
