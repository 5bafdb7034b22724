/*
 * Runs on a coroutine and, if the editor has a trimming callback, passes it a message built from
 * the stored exception; create and invoke follow the SuspendLambda pattern.
 */
package app.videoeditor;

import trimming.TrimmingCallback;

import kotlin.Unit;

import com.project.videomusicplayer.Videotrimer.functional.VideoTrimming;
import com.project.videomusicplayer.Videotrimer.view.VideoEditor;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine block that reports a failed trimming start to the trim listener.
 */
public final class TrimFailureCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Exception error;
    public final VideoEditor editor;

    /**
     * Copies both the editor and the exception into a fresh instance with the new continuation;
     * the first argument is ignored.
     */
    @Override
    public Continuation create(Object obj, Continuation continuation2) {
        return new TrimFailureCallback(editor, error, continuation2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((TrimFailureCallback) create((CoroutineScope) obj,
                (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        TrimmingCallback trimListener = editor.trimmingCallback;
        // The result is Unit only when a callback was present, otherwise null.
        Unit unit = null;
        // String concatenation writes null when the exception has no message, giving Failed to
        // start trimming: null.
        if (trimListener != null) {
            ((VideoTrimming) trimListener).showError("Failed to start trimming: " + error.getMessage());
            unit = Unit.INSTANCE;
        }
        return unit;
    }

    public TrimFailureCallback(VideoEditor videoEditor, Exception error,
                        Continuation continuation2) {
        super(2, continuation2);
        this.editor = videoEditor;
        this.error = error;
    }
}
