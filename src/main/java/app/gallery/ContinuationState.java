/*
 * Holds the resume state for the suspending MediaListCollector.updateMedia call. When the
 * coroutine machinery resumes it, invokeSuspend saves the incoming result, marks the state and
 * calls updateMedia again with a null first argument and this object, so that updateMedia picks up
 * from the saved state.
 */
package app.gallery;

import com.project.videomusicplayer.view_models.GalleryViewModel;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

public final class ContinuationState extends ContinuationImpl {
    public Object result;
    public int continuationState;
    public final MediaListCollector owner;

    public ContinuationState(MediaListCollector mediaListCollector, Continuation continuation) {
        super(continuation);
        this.owner = mediaListCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call
        this.continuationState |= Integer.MIN_VALUE;
        return this.owner.updateMedia(null, this);
    }

    /**
     * Nothing in this class reads or writes these fields; any use of them is by code that holds
     * this object.
     */
    public MediaListCollector caller;
    public List items;
    public Iterator iterator;
    public CoroutineScope scope;
    public GalleryViewModel viewModel;
}
