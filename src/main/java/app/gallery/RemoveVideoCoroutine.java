/*
 * Removes one video from the view model's in-memory lists and updates its folder bookkeeping. The
 * callback gets true when the whole pass finishes and false when the scope stops being active
 * midway. The video is first dropped from allVideos. A snapshot of videoFolderList is then walked:
 * the folder that held the video shrinks, a folder that becomes empty is removed along with its
 * folderList entries, and the count on folderList entries is updated for folders that remain. The
 * caller-supplied lists serve as snapshots, so the view model's own lists can change while these
 * are iterated.
 */
package app.gallery;

import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.models.VideosWithFoldersModel;
import com.project.videomusicplayer.view_models.GalleryViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import app.download.sheet.Checks;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RemoveVideoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The CoroutineScope given to create; used only for the isActive checks.
     */
    public Object value;
    public final List $videos;
    public final GalleryViewModel this$0;
    public final VideosModel $vid;
    public final List $folders;
    public final List $folders_remove1;
    public final Function1 $callback;

    public RemoveVideoCoroutine(List videos, GalleryViewModel viewModel, VideosModel vid, List folders, List foldersRemove, Function1 callback, Continuation completion) {
        super(2, completion);
        this.$videos = videos;
        this.this$0 = viewModel;
        this.$vid = vid;
        this.$folders = folders;
        this.$folders_remove1 = foldersRemove;
        this.$callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        RemoveVideoCoroutine coroutine = new RemoveVideoCoroutine(this.$videos, this.this$0, this.$vid, this.$folders, this.$folders_remove1, this.$callback, completion);
        coroutine.value = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RemoveVideoCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        com.bumptech.glide.d_2.o1($result);
        CoroutineScope scope = (CoroutineScope) this.value;
        GalleryViewModel viewModel = this.this$0;
        // addAll appends, so $videos is expected to start empty; otherwise the indexes found below
        // no longer match positions in allVideos.
        this.$videos.addAll((Collection) viewModel.allVideos);
        Collection videos = (Collection) this.$videos;
        boolean hasVideos = !videos.isEmpty();
        Unit unit = Unit.INSTANCE;
        // The equality match removes by object; the path fallback below covers an entry with the
        // same path that is not equal by equals.
        if (hasVideos && this.$videos.contains(this.$vid)) {
            viewModel.allVideos.remove(this.$vid);
        } else if (!videos.isEmpty()) {
            // Not the same instance: find the last entry with the same path
            int i = -1;
            int index = 0;
            for (Object element : this.$videos) {
                VideosModel item = (VideosModel) element;
                if (!CoroutineScopeKt.isActive(scope)) {
                    // Stopping on cancellation leaves any changes already made in place and
                    // reports false.
                    this.$callback.invoke(Boolean.FALSE);
                    return unit;
                }

                if (Checks.areEqual(item.getPath(), this.$vid.getPath())) {
                    // The index keeps being overwritten, so the last match wins; for example,
                    // paths [a, b, a] with $vid at path a give i = 2.
                    i = index;
                }
                index++;
            }

            // i stays -1 when no path matches, and the size check guards against allVideos having
            // shrunk since the copy.
            if (i >= 0 && i < viewModel.allVideos.size()) {
                viewModel.allVideos.remove(i);
            }
        }

        this.$folders.addAll(viewModel.videoFolderList);
        this.$folders_remove1.addAll((Collection) viewModel.folderList);

        for (VideosWithFoldersModel it : (List<VideosWithFoldersModel>) this.$folders) {
            if (!CoroutineScopeKt.isActive(scope)) {
                this.$callback.invoke(Boolean.FALSE);
                return unit;
            }

            ArrayList<VideosModel> folderVideos = new ArrayList<>();
            folderVideos.addAll((Collection) it.getVideosList());
            // Folders without the video are left untouched; because of the copy, the folder's own
            // list is only replaced, never edited in place.
            if (folderVideos.isEmpty() || !folderVideos.contains(this.$vid)) {
                continue;
            }

            folderVideos.remove(this.$vid);
            if (folderVideos.isEmpty()) {
                // A folder emptied by the removal is dropped, and folderList entries whose path
                // equals its bucket path are removed too.
                viewModel.videoFolderList.remove(it);
                String path = it.getBucketPath();
                for (Object element : this.$folders_remove1) {
                    VideosModel item = (VideosModel) element;
                    if (!CoroutineScopeKt.isActive(scope)) {
                        this.$callback.invoke(Boolean.FALSE);
                        return unit;
                    }

                    if (Checks.areEqual(path, item.getPath())) {
                        viewModel.folderList.remove(item);
                    }
                }
                continue;
            }

            String bucketPath = it.getBucketPath();
            it.setVideosList(folderVideos);
            for (Object element : this.$folders_remove1) {
                VideosModel item = (VideosModel) element;
                if (!CoroutineScopeKt.isActive(scope)) {
                    this.$callback.invoke(Boolean.FALSE);
                    return unit;
                }

                if (Checks.areEqual(bucketPath, item.getPath())) {
                    // The value set is the folder's remaining video count, for example 3 after
                    // removing one of 4.
                    item.setTotalDuration(it.getVideosList().size());
                }
            }
        }

        // Reported even if $vid was found in no list.
        this.$callback.invoke(Boolean.TRUE);
        return unit;
    }
}
