/*
 * Publishes a given list to the gallery view model's playlistMediaData as a coroutine body. invoke
 * builds a fresh task through create and runs it at once, with no suspension.
 */
package app.gallery;

import kotlin.ResultKt;
import com.project.videomusicplayer.view_models.GalleryViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetListTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List list;
    public final GalleryViewModel viewModel;

    public SetListTask(GalleryViewModel galleryViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = galleryViewModel;
        this.list = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetListTask(this.viewModel, this.list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetListTask create = (SetListTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // setValue, unlike postValue, must be called on the main thread, so this task has to be
        // launched on the main dispatcher. Observers get the list object itself, not a copy.
        this.viewModel.playlistMediaData.setValue(this.list);
        return Unit.INSTANCE;
    }

}
