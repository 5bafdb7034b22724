/*
 * Holds the suspended state of VideoRepository.deletePlaylist; resuming stores the incoming value
 * in result and calls deletePlaylist again with this object.
 */
package app.videos;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for deletePlaylist
public final class DeleteContinuation extends ContinuationImpl {
    public final VideoRepository repository;
    public Object result;
    public int label;

    public DeleteContinuation(VideoRepository videoRepository, Continuation continuation) {
        super(continuation);
        this.repository = videoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks label as a resumed call, so deletePlaylist can tell it apart
        // from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return repository.deletePlaylist(null, this);
    }
}
