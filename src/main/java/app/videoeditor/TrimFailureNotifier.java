/*
 * A coroutine body that shows a TrimException to the editor's trimming callback, after a fixed
 * failure prefix. invoke makes a fresh copy through create and runs invokeSuspend once with Unit,
 * and nothing suspends.
 */
package app.videoeditor;

import kotlin.Unit;

import com.project.videomusicplayer.Videotrimer.functional.VideoTrimming;
import com.project.videomusicplayer.Videotrimer.view.VideoEditor;

import trim.TrimException;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import trimming.TrimmingCallback;

import kotlinx.coroutines.CoroutineScope;

public final class TrimFailureNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoEditor editor;
    public final TrimException failure;

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        String str = "Failed to trim video: ";
        TrimmingCallback trimmingCallback = this.editor.trimmingCallback;
        // Uses getLocalizedMessage rather than getMessage, and a null message becomes the text
        // null in the concatenation.
        if (trimmingCallback != null) {
            ((VideoTrimming) trimmingCallback).showError(str + this.failure.getLocalizedMessage());
        }
        // Unlike the reporters that return null, the result here is Unit whether or not a callback
        // was attached.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrimFailureNotifier) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public TrimFailureNotifier(VideoEditor editor, TrimException failure, Continuation completion) {
        super(2, completion);
        this.editor = editor;
        this.failure = failure;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrimFailureNotifier(this.editor, this.failure, continuation);
    }
}
