package app.ui.callbacks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.platform.f3_2
import com.bumptech.glide.f_2
import com.project.videomusicplayer.ui.activity.MainActivity
import com.project.videomusicplayer.ui.fragments.FolderVideos
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * Loads the videos of the selected folder on [Dispatchers.IO], collects them into the fragment and
 * then finishes on the main thread.
 */
class FolderVideosLoader(
    private val videosFragment: FolderVideos,
    private val activity: MainActivity,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /** Entry point of the coroutine as Java callers start it. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Returns without loading or updating the UI when no folder is selected or the folder has
        // no name.
        val folderModel = FolderVideos.currentFolder ?: return
        val folderName = folderModel.folderName ?: return
        val fragment = videosFragment
        val repo = fragment.helper
        val preferences = activity.preferences

        val videos = repo.getVideosByFolder(preferences, folderName).flowOn(Dispatchers.IO)
        f_2.L(videos, 50).collect(f3_2(fragment, 7))

        // The UI update runs only after collection has finished, and it runs on the main thread.
        withContext(Dispatchers.Main) {
            if (fragment.binding != null) FolderVideos.refreshVideoList(fragment)
        }
    }
}
