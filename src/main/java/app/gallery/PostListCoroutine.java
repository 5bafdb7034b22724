/*
 * Coroutine body that sets the view model's folderData to the captured list in one step. All the
 * work is that single setValue, run on whatever dispatcher the launcher picks.
 */
package app.gallery;

import com.project.videomusicplayer.view_models.GalleryViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PostListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GalleryViewModel this$0;
    public final List $items;

    public PostListCoroutine(GalleryViewModel viewModel, List items, Continuation completion) {
        super(2, completion);
        this.this$0 = viewModel;
        this.$items = items;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PostListCoroutine(this.this$0, this.$items, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PostListCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        com.bumptech.glide.d_2.o1($result);
        // An empty or null list is passed through unchanged; no check is made here.
        this.this$0.folderData.setValue(this.$items);
        return Unit.INSTANCE;
    }
}
