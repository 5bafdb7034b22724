/*
 * Holds the resume state for the static suspending GalleryViewModel.processMusicItem. On resume,
 * invokeSuspend saves the result, marks the state and calls processMusicItem again with the owner,
 * a null item and this object, so that the call can resume from the saved state.
 */
package app.gallery;

import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.view_models.GalleryViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MusicContinuationState extends ContinuationImpl {
    public Object result;
    public final GalleryViewModel owner;
    public int state;

    public MusicContinuationState(GalleryViewModel galleryViewModel, Continuation continuation) {
        super(continuation);
        this.owner = galleryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        return GalleryViewModel.processMusicItem(this.owner, null, this);
    }

    /**
     * Nothing in this class reads or writes these fields; any use of them is by code that holds
     * this object.
     */
    public GalleryViewModel viewModel;
    public MusicModel music;
}
