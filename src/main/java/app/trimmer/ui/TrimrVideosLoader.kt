package app.trimmer.ui

import androidx.fragment.app.FragmentActivity
import com.project.videomusicplayer.ui.activity.MainActivity
import com.project.videomusicplayer.ui.cutter.TrimrVideos
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * Loads the videos of the trimmer's selected folder on [Dispatchers.IO] into the fragment's
 * videoList, then pushes the list into the adapter on the main thread.
 */
class TrimrVideosLoader(
    private val videosFragment: TrimrVideos,
    private val activity: FragmentActivity,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /** Entry point of the coroutine as Java callers start it. */
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing loads when no folder is selected.
        val folderName = TrimrVideos.currentFolder?.folderName ?: return
        val preferences = (activity as MainActivity).preferences
        videosFragment.adapterHelper.getVideosByFolder(preferences, folderName).flowOn(Dispatchers.IO).collect { videos ->
            videosFragment.videoList.clear()
            videosFragment.videoList.addAll(videos)
        }
        withContext(Dispatchers.Main) {
            if (videosFragment.binding != null) TrimrVideos.updateVideoList(videosFragment)
        }
    }
}
