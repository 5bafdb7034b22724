package app.gallery

import android.util.Log
import androidx.core.content.FileProvider
import com.project.videomusicplayer.models.PlayerUriModel
import com.project.videomusicplayer.models.VideosModel
import com.project.videomusicplayer.view_models.GalleryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import java.io.File

class VideoListCollector(
    private val viewModel: GalleryViewModel,
    private val scope: CoroutineScope
) : FlowCollector<List<VideosModel>> {


    override suspend fun emit(value: List<VideosModel>) {
        updateVideos(value)
    }

    /** The update emit runs, under the name VideoListContinuation resumes. */
    suspend fun collectList(videos: List<VideosModel>) = updateVideos(videos)

    private suspend fun updateVideos(videos: List<VideosModel>) {
        // Lists are rebuilt only when the count changes. A same-size list leaves favoriteVideoList and
        // audioFolderList untouched but is still posted below (videoList holds the playlists).
        if (videos.size != viewModel.favoriteVideoList.size) {
            viewModel.favoriteVideoList.clear()
            viewModel.audioFolderList.clear()

            for (video in videos) {
                // After cancellation the remaining items are skipped rather than breaking out, and
                // nothing is posted below.
                if (!scope.isActive) continue

                try {
                    val file = File(video.path)
                    if (!file.exists()) {
                        // The stale entry is removed both by object and by id.
                        viewModel.repository.deleteVideo(video)
                        viewModel.repository.deleteVideoById(video.id)
                        // A missing file ends this update without posting the list.
                        return
                    }

                    viewModel.favoriteVideoList.add(video)
                    // The inner try keeps the video in favoriteVideoList when no content URI can be built,
                    // so the two lists can differ in length.
                    try {
                        val contentUri = FileProvider.getUriForFile(
                            viewModel.context,
                            "com.mivitra.allformate.videoplay.hdvideoplayer.fileprovider",
                            File(video.path)
                        )
                        viewModel.audioFolderList.add(PlayerUriModel(video.name, contentUri))
                    } catch (e: Exception) {
                        Log.e("error", "getMedia: ", e)
                    }
                } catch (e: Exception) {
                    Log.e("error", "getMedia: ", e)
                }
            }
        }

        if (scope.isActive) {
            viewModel.favoriteData.postValue(ArrayList<Any>(videos))
        }
    }
}
