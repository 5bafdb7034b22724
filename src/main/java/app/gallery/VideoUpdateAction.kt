package app.gallery

import com.project.videomusicplayer.models.VideosModel
import com.project.videomusicplayer.view_models.GalleryViewModel

class VideoUpdateAction(
    private val viewModel: GalleryViewModel,
    private val video: VideosModel
) {
    suspend fun run() {
        // Only the recent entry for this video is removed here.
        viewModel.repository.removeFromRecent(video)
    }
}
