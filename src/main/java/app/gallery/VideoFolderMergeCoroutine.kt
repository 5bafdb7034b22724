/*
 * Takes the first list emitted by VideoFoldersLoader, which is loaded on Dispatchers.IO, and
 * merges it into the view model. Each video not already in seenItems is recorded there. It is also
 * added to videoFolderList as a VideosWithFoldersModel with an empty list, added to folderList,
 * and posted to audioLiveData. The loaded signals are then posted. Empty VideosModel placeholders
 * are posted when folderList has no entries.
 */
package app.gallery

import android.content.SharedPreferences
import android.util.Log
import app.videos.VideoFoldersLoader
import com.project.videomusicplayer.models.VideosModel
import com.project.videomusicplayer.models.VideosWithFoldersModel
import com.project.videomusicplayer.view_models.GalleryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class VideoFolderMergeCoroutine (
    private val viewModel: GalleryViewModel,
    private val preferences: SharedPreferences,
    private val seenItems: MutableSet<VideosModel>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend operator fun invoke() {
        try {
            val flow = flow { VideoFoldersLoader(preferences, viewModel.repository)(this) }
                .flowOn(Dispatchers.IO)

            // first() cancels the flow after its first emission. If the flow emits nothing,
            // first() throws, and the catch means none of the flags below are set.
            val videos = flow.first()

            for (video in videos) {
                // Because seenItems is shared across calls, a video seen in an earlier run is
                // skipped. Matching depends on how VideosModel defines equality.
                if (!seenItems.contains(video)) {
                    seenItems.add(video)
                    val videosWithFolders = VideosWithFoldersModel(
                        video.name,
                        ArrayList(),
                        null,
                        video.path
                    )
                    viewModel.videoFolderList.add(videosWithFolders)
                    viewModel.folderList.add(video)
                    viewModel.audioLiveData.postValue(video)
                }
            }
            viewModel.mediaLoaded.postValue(true)
            viewModel.artistLiveData.postValue(-1)
            // This tests the whole folderList, not just this run's additions, so earlier entries
            // prevent the placeholders from being posted.
            if (viewModel.folderList.isEmpty()) {
                viewModel.audioLiveData.postValue(VideosModel())
                viewModel.recentLiveData.postValue(VideosModel())
            }

            viewModel.audioLoaded = true

        } catch (e: Exception) {
            Log.e("error", "getMedia: ", e)
        }
    }

}
