/*
 * Creates a playlist by running CreatePlaylistLauncher in a child scope and awaiting the new
 * playlist id. If that succeeds, the activity's selected video is added to it and a snackbar is
 * shown. The wrapper class lets callers launch this as a suspend lambda over a CoroutineScope.
 */
package app.coroutines

import app.gallery.CreatePlaylistLauncher
import com.project.videomusicplayer.models.VideosModel
import com.project.videomusicplayer.ui.activity.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope
import java.util.ArrayList

private suspend fun createPlaylist(
    activity: MainActivity,
    playListName: String
) {
    val newPlayListId = coroutineScope(
        CreatePlaylistLauncher(
            activity.galleryViewModel,
            playListName,
            null
        ) as suspend CoroutineScope.() -> Deferred<Long>

    ).await()
    // An id of -1 skips adding the video and showing the snackbar.
    if (newPlayListId != -1L) {
        activity.selectedVideo?.let { videoModel ->
            val arrayList = ArrayList<VideosModel>()
            arrayList.add(videoModel)
            activity.galleryViewModel.addToPlaylist(
                newPlayListId, arrayList
            )
            // Any exception from the snackbar is ignored, so the playlist and added video stay as
            // they are.
            try {
                activity.showSnackbar("Play List Created")
            } catch (_: Exception) {
            }
        }
    }
}

/** The form Java callers launch. */
class CreatePlaylistCoroutine(private val activity: MainActivity, private val playListName: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = createPlaylist(activity, playListName)
}
