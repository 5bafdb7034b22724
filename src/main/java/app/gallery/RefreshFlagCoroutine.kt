/*
 * Calls GalleryViewModel.loadAudioMediaItem only while the given scope is active, then sets
 * mediaPending on the view model.
 */
package app.gallery

import com.project.videomusicplayer.models.music_models.MusicModel
import com.project.videomusicplayer.view_models.GalleryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class RefreshFlagCoroutine (
    private val viewModel: GalleryViewModel,
    private val musicModel: MusicModel
){
    suspend operator fun invoke(scope: CoroutineScope) {
        if (scope.isActive) {
            GalleryViewModel.loadAudioMediaItem(viewModel, musicModel)
            // The flag is set only after the load call has returned.
            viewModel.mediaPending = true
        }
    }

}
