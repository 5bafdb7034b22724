/*
 * Coroutine body that asks the view model's repository to delete the video with the captured id.
 * create copies the view model and the id into a new instance for each run.
 */
package app.gallery;

import com.project.videomusicplayer.view_models.GalleryViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteByIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GalleryViewModel this$0;
    public final long $id;

    public DeleteByIdCoroutine(GalleryViewModel viewModel, long id, Continuation completion) {
        super(2, completion);
        this.this$0 = viewModel;
        this.$id = id;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DeleteByIdCoroutine(this.this$0, this.$id, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DeleteByIdCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        com.bumptech.glide.d_2.o1($result);
        // Unlike the path-based delete, no exception is caught here, so a failure in
        // deleteVideoById ends this coroutine with that exception.
        this.this$0.repository.deleteVideoById(this.$id);
        return Unit.INSTANCE;
    }
}
