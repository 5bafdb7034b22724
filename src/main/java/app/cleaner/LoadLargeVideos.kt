/*
 * Passes an empty list to excludePlaylistVideos and appends the result to cleaner.videos. Then
 * InitAdapterRoutine runs on the main dispatcher, after the list has been filled.
 */
package app.cleaner

import com.project.videomusicplayer.cleaner.largevideos.Largevideocleaner
import com.project.videomusicplayer.models.VideosModelForPlayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadLargeVideos(private val cleaner: Largevideocleaner, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Both invoke overloads run the same body, and the scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend operator fun invoke() {
        val allItems = ArrayList<VideosModelForPlayList>()
        // With no played videos to leave out, every video is appended; items already in videos stay.
        cleaner.videos.addAll(
            cleaner.getGalleryViewModel().excludePlaylistVideos(allItems)
        )
        withContext(Dispatchers.Main, InitAdapterRoutine(cleaner, null) as suspend CoroutineScope.() -> Any?)
    }
}
