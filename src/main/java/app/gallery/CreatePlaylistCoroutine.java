/*
 * Inserts a new ParentPlaylistModel named after the given title through the repository's DAO. It
 * then hands the inserted id, or -1 on failure, to a CompletableDeferred shared with whoever
 * launched it. The deferred is never failed, so an awaiting caller always gets a value and must
 * treat -1 as the error case.
 */
package app.gallery;

import android.util.Log;

import com.project.videomusicplayer.models.ParentPlaylistModel;
import com.project.videomusicplayer.view_models.GalleryViewModel;

import java.util.Date;

import kotlin.Unit;
import app.videos.VideoRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CompletableDeferred;

public final class CreatePlaylistCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $title;
    public final GalleryViewModel this$0;
    public final CompletableDeferred $result;

    public CreatePlaylistCoroutine(String title, GalleryViewModel viewModel, CompletableDeferred result, Continuation completion) {
        super(2, completion);
        this.$title = title;
        this.this$0 = viewModel;
        this.$result = result;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CreatePlaylistCoroutine(this.$title, this.this$0, this.$result, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CreatePlaylistCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        com.bumptech.glide.d_2.o1($result);
        ParentPlaylistModel playlist = new ParentPlaylistModel();
        playlist.setName(this.$title);
        // lastModified is the current time in epoch milliseconds, taken when the body runs.
        playlist.setLastModified((new Date()).getTime());
        VideoRepository repository = this.this$0.repository;
        long result;
        try {
            result = repository.database.dao().insert(playlist);
        } catch (Exception e) {
            Log.e("error", "getAllVideosWithFolder8: ", e);
            // Any exception from insert is logged and mapped to -1 instead of propagating.
            result = -1L;
        }

        Long id = result;
        ((CompletableDeferred) this.$result).complete(id);
        return Unit.INSTANCE;
    }
}
