/*
 * Copies each video in a list into a new playlist row, stores the rows, then tells the gallery
 * view model that the playlist changed. A coroutine builder calls invoke with a scope; invoke
 * makes a fresh task through create and runs invokeSuspend at once. The body never suspends, so
 * invoke ignores its return value and gives back Unit. Rows go in one by one through the view
 * model's repository database, and a failed insert is logged and skipped so that the rest of the
 * list is still written.
 */
package app.gallery;

import android.util.Log;

import kotlin.ResultKt;
import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.models.VideosModelForPlayList;
import com.project.videomusicplayer.view_models.GalleryViewModel;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.videos.VideoRepository;

public final class AddVideosToPlaylistTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List videos;
    public final GalleryViewModel viewModel;
    public final long playlistId;

    public AddVideosToPlaylistTask(List list, GalleryViewModel galleryViewModel, long j, Continuation continuation) {
        super(2, continuation);
        this.videos = list;
        this.viewModel = galleryViewModel;
        this.playlistId = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddVideosToPlaylistTask(this.videos, this.viewModel, this.playlistId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AddVideosToPlaylistTask create = (AddVideosToPlaylistTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any row is built.
        ResultKt.throwOnFailure(obj);
        Iterator it = ((Iterable) this.videos).iterator();
        while (it.hasNext()) {
            VideosModel videosModel = (VideosModel) it.next();
            VideosModelForPlayList playListItem = new VideosModelForPlayList();
            playListItem.setId(0L);
            playListItem.setName(videosModel.getName());
            playListItem.setSize(videosModel.getSize());
            playListItem.setDuration(videosModel.getDuration());
            long playlistId = this.playlistId;
            playListItem.setParentId(playlistId);
            playListItem.setPath(videosModel.getPath());
            playListItem.setResolution(videosModel.getResolution());
            playListItem.setTotalDuration(videosModel.getTotalDuration());
            playListItem.setLastDuration(videosModel.getLastDuration());
            // The count is read before this row is inserted, so each row takes the count left by
            // the previous insert, and the rows keep the order of the list.
            playListItem.setCurrentIndex(this.viewModel.repository.getPlaylistCount(playlistId));
            VideoRepository repository = this.viewModel.repository;
            try {
                // The catch covers only this insert, so one failing row is logged and the loop
                // moves on to the next video.
                repository.database.playlistDao().insert(playListItem);
            } catch (Exception e) {
                Log.e("error", "getAllVideosWithFolder10: ", e);
            }
        }
        // Posted once after the loop, even when the list is empty or every insert failed.
        this.viewModel.playlistData.postValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

}
