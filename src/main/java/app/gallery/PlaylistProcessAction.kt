/*
 * Wraps one playlist and hands it to the repository's processPlaylist when run is called.
 */
package app.gallery

import com.project.videomusicplayer.models.ParentPlaylistModel
import com.project.videomusicplayer.view_models.GalleryViewModel

class PlaylistProcessAction(
    private val viewModel: GalleryViewModel,
    private val playlist: ParentPlaylistModel
) {
    suspend fun run() {
        viewModel.repository.processPlaylist(playlist)
    }
}
