/*
 * Posts Boolean.TRUE to the gallery view model's playlistData as a coroutine body, to tell
 * observers that playlist content is ready. invoke builds a fresh task through create and runs it
 * at once, with no suspension.
 */
package app.gallery;

import kotlin.ResultKt;
import com.project.videomusicplayer.view_models.GalleryViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NotifyLoadedTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GalleryViewModel viewModel;

    public NotifyLoadedTask(GalleryViewModel galleryViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = galleryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotifyLoadedTask(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NotifyLoadedTask create = (NotifyLoadedTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // postValue hands the value to the main thread, so this can run on any dispatcher, and
        // observers see it on a later main-thread pass.
        this.viewModel.playlistData.postValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

}
