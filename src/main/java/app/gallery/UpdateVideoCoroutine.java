/*
 * Finds each entry of selectedVideoList with the same id as the given video and launches a
 * VideoUpdateAction for it on the IO dispatcher in the view model's scope. The list is copied
 * first, so the scan works on a snapshot, and this body returns without waiting for any of the
 * launched updates.
 */
package app.gallery;

import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.view_models.GalleryViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import app.base.fragment.CoroutineLauncher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import views.ViewFinder;
import kotlinx.coroutines.CoroutineScope;
import coroutines.DispatcherIO;
import kotlinx.coroutines.Dispatchers;

public final class UpdateVideoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GalleryViewModel this$0;
    public final VideosModel $video;

    public UpdateVideoCoroutine(GalleryViewModel viewModel, VideosModel video, Continuation completion) {
        super(2, completion);
        this.this$0 = viewModel;
        this.$video = video;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UpdateVideoCoroutine(this.this$0, this.$video, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UpdateVideoCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        com.bumptech.glide.d_2.o1($result);
        ArrayList<VideosModel> videos = new ArrayList<>();
        GalleryViewModel viewModel = this.this$0;
        videos.addAll(viewModel.selectedVideoList);
        for (VideosModel it : videos) {
            // The matched list entry, not $video, is passed on; two entries sharing the id start
            // two separate updates.
            if (it.getId() == this.$video.getId()) {
                CoroutineLauncher.launch(
                        ViewFinder.viewModelScope(viewModel),
                        Dispatchers.getIO(),
                        0,
                        (Function2) (new VideoUpdateAction(viewModel, it, (Continuation) null)),
                        2);
            }
        }
        // Unit is returned right away even if no entry matched, in which case nothing is launched.
        return Unit.INSTANCE;
    }
}
