/*
 * Continuation that resumes GalleryViewModel.addAudioToFolder. On resumption it records the
 * incoming result, sets the top bit of label, and calls addAudioToFolder again with a null music
 * argument and itself as the continuation.
 */
package app.gallery;

import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.view_models.GalleryViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ModelCallContinuation extends ContinuationImpl {
    public GalleryViewModel viewModel;
    public MusicModel music;
    public Object result;
    public int label;
    public final GalleryViewModel viewModel2;

    public ModelCallContinuation(GalleryViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel2 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // -2147483648 is Integer.MIN_VALUE, so the OR sets only the sign bit and keeps the lower
        // bits of label.
        this.label |= -2147483648;
        return this.viewModel2.addAudioToFolder((MusicModel) null, this);
    }
}
