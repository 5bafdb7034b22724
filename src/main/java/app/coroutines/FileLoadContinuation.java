/*
 * Holds the suspended state of the owner's setList call, which is called again with this object
 * once the awaited result arrives.
 */
package app.coroutines;

import com.project.videomusicplayer.models.VideosModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileLoadContinuation extends ContinuationImpl {
    public final VideoListCollector owner;
    public VideosModel video;
    public Object result;
    public Object resultValue;
    public int labelState;

    public FileLoadContinuation(VideoListCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Store the result, flag the label as resumed and re-enter the suspending call
        this.resultValue = result;
        // Integer.MIN_VALUE has only the top bit set, so OR-ing it in leaves the lower bits of
        // labelState unchanged.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.setList(null, this);
    }
}
