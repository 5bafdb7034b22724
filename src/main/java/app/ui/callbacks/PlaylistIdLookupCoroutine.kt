package app.ui.callbacks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.fragment.app.FragmentActivity
import app.gallery.CreatePlaylistLauncher
import com.project.videomusicplayer.models.VideosModel
import com.project.videomusicplayer.ui.fragments.VideosSelectionForPlayList
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend fun lookupPlaylistId(
    selectionFragment: VideosSelectionForPlayList,
    request: VideosSelectionForPlayListArgs,
    activity: FragmentActivity
) {
    val videoModel = selectionFragment.getGalleryViewModel()

    val name = request.playlistName

    val playlistRepository = videoModel.db.dao

    // -1 when no playlist has this name
    var playlistId: Long = playlistRepository.getIdByName(name) ?: -1L
    // When the name is unknown, a playlist is created and its id awaited. If the id is still -1,
    // nothing is added.
    if (playlistId == -1L) {
        val deferred = coroutineScope(CreatePlaylistLauncher(selectionFragment.getGalleryViewModel(), name, null) as suspend CoroutineScope.() -> CompletableDeferred<Long>)
        playlistId = deferred.await()
    }
    if (playlistId != -1L) {
        // The videos checked on the selection screen are added to the playlist.
        @Suppress("UNCHECKED_CAST")
        selectionFragment.getGalleryViewModel().addToPlaylist(playlistId, selectionFragment.videoRepository?.selected ?: ArrayList<VideosModel>())
    }

    // The selection screen's saved step (refresh, close the loading dialog, go back) runs on the
    // main thread.
    withContext(Dispatchers.Main) {
        VideosSelectionHandler(selectionFragment, 0).invoke(true)
    }
}

/**
 * The coroutine as Java callers start it: runs [lookupPlaylistId].
 */
class PlaylistIdLookupCoroutine(
    private val selectionFragment: VideosSelectionForPlayList,
    private val request: VideosSelectionForPlayListArgs,
    private val activity: FragmentActivity,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = lookupPlaylistId(selectionFragment, request, activity)
}
