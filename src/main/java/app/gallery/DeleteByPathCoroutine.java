/*
 * Removes database rows matching a path by calling deleteByPath on the DAO of the repository's
 * database. Failures are logged and swallowed.
 */
package app.gallery;

import android.util.Log;

import com.project.videomusicplayer.view_models.GalleryViewModel;

import kotlin.Unit;
import app.videos.VideoRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteByPathCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GalleryViewModel this$0;
    public final String $path;

    public DeleteByPathCoroutine(GalleryViewModel viewModel, String path, Continuation completion) {
        super(2, completion);
        this.this$0 = viewModel;
        this.$path = path;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DeleteByPathCoroutine(this.this$0, this.$path, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DeleteByPathCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        com.bumptech.glide.d_2.o1($result);
        VideoRepository repository = this.this$0.repository;
        // The path is passed as is; no check for null or empty is made here.
        String path = this.$path;

        try {
            repository.database.dao().deleteByPath(path);
        } catch (Exception e) {
            // Because the error is logged instead of rethrown, the coroutine always returns Unit,
            // and the launcher cannot tell whether the delete happened.
            Log.e("error", "getAllVideosWithFolder:20 ", e);
        }

        return Unit.INSTANCE;
    }
}
