/*
 * Holds the suspended state of VideoRepository.addToFavorites; resuming stores the incoming value
 * in result and calls addToFavorites again with this object.
 */
package app.videos;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for addToFavorites
public final class FetchContinuation extends ContinuationImpl {
    public final VideoRepository repository;
    public Object result;
    public int label;

    public FetchContinuation(VideoRepository videoRepository, Continuation continuation) {
        super(continuation);
        this.repository = videoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set in label flags a resumed call, so addToFavorites can tell it apart from
        // a fresh one.
        this.label |= Integer.MIN_VALUE;
        return repository.addToFavorites(null, this);
    }
}
