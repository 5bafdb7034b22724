/*
 * Runs on a coroutine and, if the editor has a trimming callback, passes it a fixed error message;
 * create and invoke follow the SuspendLambda pattern, so each launch gets its own instance.
 */
package app.videoeditor;

import kotlin.Unit;

import com.project.videomusicplayer.Videotrimer.functional.VideoTrimming;
import com.project.videomusicplayer.Videotrimer.view.VideoEditor;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import trimming.TrimmingCallback;

/**
 * Coroutine block that reports an invalid time selection to the trim listener.
 */
public final class InvalidSelectionCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoEditor editor;

    /**
     * Builds a fresh instance bound to the same editor and the given continuation; the first
     * argument is ignored.
     */
    @Override
    public Continuation create(Object obj, Continuation continuation2) {
        return new InvalidSelectionCallback(editor, continuation2);
    }

    /**
     * Casts the arguments to scope and continuation, creates a new instance and runs its body at
     * once with Unit.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((InvalidSelectionCallback) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        TrimmingCallback trimListener = editor.trimmingCallback;
        // Returns Unit when a callback received the message, and null when none is set.
        Unit unit = null;
        if (trimListener != null) {
            ((VideoTrimming) trimListener).showError("Invalid time selection.");
            unit = Unit.INSTANCE;
        }
        return unit;
    }

    public InvalidSelectionCallback(VideoEditor videoEditor, Continuation continuation2) {
        super(2, continuation2);
        this.editor = videoEditor;
    }
}
