/*
 * Runs a video-name search as a suspend function on a caller-supplied CoroutineScope. filter
 * copies the fragment's list, tests each name against the query and hands the matches to the
 * adapter. Cancellation of the scope is checked between items.
 */
package app.ui.callbacks

import kotlin.coroutines.Continuation
import android.util.Log
import com.project.videomusicplayer.models.VideosModel
import com.project.videomusicplayer.ui.fragments.Searchtrim
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Case-insensitive substring search over viewModel.videoList. The matches replace the
 * adapter contents on the main thread.
 */
class SearchTrimFilter(
    private val searchTrimFragment: Searchtrim,
    private val query: String,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /** Entry point of the coroutine as Java callers start it. */
    override suspend fun invoke(scope: CoroutineScope) = filter(scope)

    suspend fun filter(scope: CoroutineScope) {
        val filteredList: MutableList<VideosModel> = mutableListOf()
        val originalList: MutableList<VideosModel> = mutableListOf()

        with(searchTrimFragment) {
            val videos = viewModel.videoList
            try {
                // Copying into originalList means the loop walks a snapshot taken here, not
                // viewModel.videoList itself.
                originalList.addAll(videos)

                filteredList.clear()
                for (modelVideos in originalList) {
                    // Once scope.isActive turns false, the remaining items are skipped rather than
                    // examined.
                    if (scope.isActive) {
                        scope.ensureActive()
                        // The query is lowercased with Locale.ROOT on every item. For example, the
                        // query "Cat" matches the name "my cat.mp4".
                        val queryStr = this@SearchTrimFilter.query.lowercase(Locale.ROOT)
                        if (scope.isActive) {
                            val listName = modelVideos.name.lowercase(Locale.ROOT)
                            if (listName.contains(queryStr)) {
                                filteredList.add(modelVideos)
                            }
                        }
                    }
                }

                // Only this step switches to the main thread; the filtering before it runs on
                // whichever dispatcher called filter.
                withContext(Dispatchers.Main) {
                    adapter.updateItems(filteredList)
                }
            } catch (e: Exception) {
                // Any exception in the copy, the loop or the adapter update is logged here and not
                // rethrown.
                Log.e("error", "search: ", e)
            }
        }
    }
}
