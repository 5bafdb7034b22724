/*
 * Loads the device's videos through VideoFilesLoader on the IO dispatcher and merges the ones not
 * seen before into GalleryViewModel. The caller-owned knownVideos set is shared across runs and
 * decides what counts as new. Each new video goes into that set and allVideos and is posted on its
 * own. After the loop, completion and the full list are posted.
 */
package app.gallery

import android.content.SharedPreferences
import android.util.Log
import app.videos.VideoFilesLoader
import com.project.videomusicplayer.models.VideosModel
import com.project.videomusicplayer.view_models.GalleryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadGalleryVideosTask(
    private val galleryViewModel: GalleryViewModel,
    private val preferences: SharedPreferences,
    private val knownVideos: MutableSet<VideosModel>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() {
        try {
            val loader = VideoFilesLoader(preferences, galleryViewModel.repository)
            val videos = flow(loader)
                .flowOn(Dispatchers.IO)
                .first()
            videos.forEach { video ->
                if (!knownVideos.contains(video)) {
                    knownVideos.add(video)
                    galleryViewModel.allVideos.add(video)
                    galleryViewModel.newVideoData.postValue(video)
                }
            }

            galleryViewModel.videoData.postValue(true)
            // The whole list goes to videoListData, which the large-videos cleaner observes.
            galleryViewModel.videoListData.postValue(ArrayList<Any>(galleryViewModel.allVideos))
            // With no videos at all, an empty VideosModel is still posted on newVideoData, so its
            // observers get one event.
            if (galleryViewModel.allVideos.isEmpty()) {
                galleryViewModel.newVideoData.postValue(VideosModel())
            }
            galleryViewModel.audioLoaded = true
        } catch (e: Exception) {
            Log.e("error", "getMediavideo: ", e)
        }
    }
}
