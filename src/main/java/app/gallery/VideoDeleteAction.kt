package app.gallery

import com.project.videomusicplayer.models.VideosModel
import com.project.videomusicplayer.view_models.GalleryViewModel

class VideoDeleteAction(
    private val viewModel: GalleryViewModel,
    private val video: VideosModel
) {
    suspend fun run() {
        // Only the favorites entry for this video is removed here.
        viewModel.repository.removeFromFavorites(video)
    }
}
