/*
 * Filters the view model's folderList by name and hands the matches to PostListCoroutine on the
 * main thread.
 */
package app.gallery

import com.project.videomusicplayer.models.VideosModel
import com.project.videomusicplayer.view_models.GalleryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class VideoSearchFilter(
    private val viewModel: GalleryViewModel,
    private val query: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = filter()
    suspend fun filter() {

        val filtered = ArrayList<VideosModel>()

        viewModel.folderList.forEach {

            // Case is ignored and an empty query matches every item, so "cat" matches "My Cats".
            if (it.name.contains(query, true)) {
                filtered.add(it)
            }

        }

        // Only the hand-off switches to Dispatchers.Main; the loop above runs on the caller's
        // dispatcher.
        withContext(Dispatchers.Main, PostListCoroutine(viewModel, filtered, null) as suspend CoroutineScope.() -> Any?)
    }
}
