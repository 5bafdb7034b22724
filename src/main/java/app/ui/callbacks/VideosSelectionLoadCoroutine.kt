/*
 * Fetches the videos offered for a playlist off the main thread, then builds the adapter on the
 * main dispatcher through VideosSelectionInitAdapter. The adapter step runs only after
 * selectedItems has been filled.
 */
package app.ui.callbacks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.base.fragment.CoroutineLauncher
import com.project.videomusicplayer.ui.fragments.VideosSelectionForPlayList
import kotlinx.coroutines.Dispatchers

suspend fun loadSelectionItems(selectionFragment: VideosSelectionForPlayList) {
    // excludePlaylistVideos gets an empty list, and its result is appended to any items already
    // selected.
    selectionFragment.selectedItems.addAll(
        selectionFragment.getGalleryViewModel().excludePlaylistVideos(
            ArrayList()
        )
    )

    CoroutineLauncher.runInContext(Dispatchers.Main, VideosSelectionInitAdapter(selectionFragment, null))
}

/**
 * The coroutine as Java callers start it: runs [loadSelectionItems].
 */
class VideosSelectionLoadCoroutine(private val selectionFragment: VideosSelectionForPlayList, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadSelectionItems(selectionFragment)
}
