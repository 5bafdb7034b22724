/*
 * Renames a folder record by calling the DAO's renameFolder with the captured folder id and new
 * name, through the repository's database. Exceptions are logged and swallowed, so the coroutine
 * ends with Unit whether or not the rename took effect.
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

public final class RenameFolderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GalleryViewModel this$0;
    public final long $folderId;
    public final String $newName;

    public RenameFolderCoroutine(GalleryViewModel viewModel, long folderId, String newName, Continuation completion) {
        super(2, completion);
        this.this$0 = viewModel;
        this.$folderId = folderId;
        this.$newName = newName;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets its own instance carrying the same id and name.
        return new RenameFolderCoroutine(this.this$0, this.$folderId, this.$newName, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RenameFolderCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        com.bumptech.glide.d_2.o1($result);
        VideoRepository repository = this.this$0.repository;
        long folderId = this.$folderId;
        String newName = this.$newName;

        try {
            // The id and name are passed on unchecked.
            repository.database.dao().renameFolder(folderId, newName);
        } catch (Exception e) {
            Log.e("error", "getAllVideosWithFolder:23 ", e);
        }

        return Unit.INSTANCE;
    }
}
