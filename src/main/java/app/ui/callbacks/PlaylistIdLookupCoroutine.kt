package app.ui.callbacks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.fragment.app.FragmentActivity
import app.gallery.CreatePlaylistLauncher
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

    val playlistRepository = videoModel.database.playlistDao()

    // -1 when no playlist has this name
    var playlistId: Long = playlistRepository.getIdByName(name) ?: -1L
    // When the name is unknown, a playlist is created and its id awaited. If the id is still -1,
    // nothing is added.
    if (playlistId == -1L) {
        val deferred = coroutineScope(CreatePlaylistLauncher(selectionFragment.getGalleryViewModel(), name, null) as suspend CoroutineScope.() -> CompletableDeferred<Long>)
        playlistId = deferred.await()
    }
    if (playlistId != -1L) {
        // With no adapter, no videos are added, but the saved notice is still shown.
        selectionFragment.adapter?.let {
            selectionFragment.getGalleryViewModel().addToPlaylist(playlistId, it.selectedVideos)
        }
    }

    withContext(Dispatchers.Main) {
        PlaylistSavedUpdate(activity)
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
