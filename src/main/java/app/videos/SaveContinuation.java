/*
 * Holds the suspended state of VideoRepository.addToRecent; resuming keeps the incoming value in
 * result and re-enters addToRecent with this object.
 */
package app.videos;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for addToRecent
public final class SaveContinuation extends ContinuationImpl {
    public final VideoRepository repository;
    public Object result;
    public int label;

    public SaveContinuation(VideoRepository videoRepository, Continuation continuation) {
        super(continuation);
        this.repository = videoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set in label flags a resumed call, so addToRecent can tell it apart from a
        // fresh one.
        this.label |= Integer.MIN_VALUE;
        return repository.addToRecent(null, this);
    }
}
