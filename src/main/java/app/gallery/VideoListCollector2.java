/*
 * Collects lists emitted by a flow into the gallery view model, with mode choosing the kind. Mode
 * 0 treats each list as playlist videos: it keeps those whose file exists, gives each a content
 * URI, asks the repository to delete the rest, re-sorts by currentIndex and posts the result.
 * Other modes treat the list as playlist folders, fill in each folder's first video path and
 * count, then run SetListTask on the main dispatcher. Mode 0 rebuilds only when the emitted size
 * differs from the cached size but posts either way; other modes rebuild when the size differs or
 * the list is empty.
 */
package app.gallery;

import android.util.Log;

import androidx.core.content.FileProvider;

import com.project.videomusicplayer.models.ParentPlaylistModel;
import com.project.videomusicplayer.models.VideosModelForPlayList;
import com.project.videomusicplayer.view_models.GalleryViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.base.fragment.CoroutineLauncher;
import app.videos.VideoRepository;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import coroutines.DispatcherIO;
import scopes.CoroutineScopes;

public final class VideoListCollector2 implements FlowCollector {
   public final int mode;
   public final GalleryViewModel viewModel;
   public final CoroutineScope scope;

   public VideoListCollector2(GalleryViewModel viewModel, CoroutineScope scope, int mode) {
      this.mode = mode;
      this.viewModel = viewModel;
      this.scope = scope;
   }

   public final Object collectList(List list, Continuation continuation) {
      Object result = Unit.INSTANCE;
      int mode = this.mode;
      CoroutineScope scope = this.scope;
      GalleryViewModel viewModel = this.viewModel;
      switch (mode) {
         case 0:
            // Only the counts are compared, so a list with the same count but different items,
            // such as one video swapped for another, leaves the cached playlist as it was.
            if (list.size() != viewModel.playlistVideos.size()) {
               viewModel.playlistVideos.clear();
               for (VideosModelForPlayList video : (List<VideosModelForPlayList>) list) {
                  // After cancellation the remaining items are skipped one by one rather than
                  // breaking out, so the partial list is still sorted, and the post below is then
                  // skipped.
                  if (CoroutineScopes.isActive(scope)) {
                     try {
                        // A video is kept only if its file exists on disk; a missing file falls
                        // through to the delete below, removing its stale row.
                        if (new File(video.getPath()).exists()) {
                           viewModel.playlistVideos.add(video);
                           try {
                              // The video was added before this call, so a URI failure is logged
                              // and the video stays in the list without a URI.
                              video.setUri(FileProvider.getUriForFile(viewModel.context,
                                      "com.mivitra.allformate.videoplay.hdvideoplayer.fileprovider",
                                      new File(video.getPath())).toString());
                              continue;
                           } catch (Exception e) {
                              Log.e("error", "getMedia: ", e);
                              continue;
                           }
                        }
                        // An error from the file check or the delete is caught below and logged,
                        // and the loop moves to the next video.
                        viewModel.repository.deleteVideoById(video.getId());
                        continue;
                     } catch (Exception e) {
                        Log.e("error", "getMedia: ", e);
                     }
                  }
               }
               Iterable videos = (Iterable) viewModel.playlistVideos;
               // Replaced with a new list sorted by playlist position (currentIndex, the count
               // when each video was added) rather than sorted in place.
               viewModel.playlistVideos = CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith(videos,
                       (first, second) -> Integer.compare(((VideosModelForPlayList) first).getCurrentIndex(),
                               ((VideosModelForPlayList) second).getCurrentIndex())));
            }
            if (CoroutineScopes.isActive(scope)) {
               viewModel.nullableMusicData.postValue(viewModel.playlistVideos);
            }
            return result;
         default:
            // An empty list always passes this test, so an empty emission still clears videoList
            // and runs SetListTask even when the cache was already empty.
            if (list.size() != viewModel.videoList.size() || list.isEmpty()) {
               ArrayList videoList = viewModel.videoList;
               videoList.clear();
               for (ParentPlaylistModel playlist : (List<ParentPlaylistModel>) list) {
                  if (CoroutineScopes.isActive(scope)) {
                     Log.i("getPlaylistFolders", "getPlaylistFolders: " + playlist);
                     long id = playlist.getId();
                     VideoRepository repository = viewModel.repository;
                     // Each folder costs two repository queries, one for the thumbnail path and
                     // one for the count, so 10 folders make 20 queries.
                     playlist.setThumbnail(repository.getPlaylistFirstPath(id));
                     playlist.setSize(repository.getPlaylistCount(playlist.getId()) + " videos");
                     videoList.add(playlist);
                     continue;
                  }
                  // Cancellation in the middle returns at once, leaving videoList partly filled
                  // and skipping SetListTask.
                  return result;
               }
               if (CoroutineScopes.isActive(scope)) {
                  CoroutineDispatcher scheduler = Dispatchers.getDefault();
                  // withContext moves SetListTask to the main dispatcher; if it suspends,
                  // COROUTINE_SUSPENDED is returned so this collector is resumed later, otherwise
                  // Unit is returned.
                  Object outcome = CoroutineLauncher.withContext(continuation, Dispatchers.getMain(), new SetListTask(viewModel, list, null));
                  if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                     result = outcome;
                  }
               }
            }
            return result;
      }
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // Both modes go to collectList, which branches on mode itself.
      switch (this.mode) {
         case 0:
            return collectList((List) value, continuation);
         default:
            return collectList((List) value, continuation);
      }
   }
}
