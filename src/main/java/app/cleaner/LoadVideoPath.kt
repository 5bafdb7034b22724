/*
 * Finds a video's file path and passes it to a thumbnail loader on the main dispatcher. When
 * video.path is empty, it queries MediaStore for the DATA column of the row with this video's id.
 * ThumbnailPathLoader then gets the path found, or an empty path when nothing was found. Otherwise
 * ThumbnailLoader runs with the video unchanged.
 */
package app.cleaner

import android.content.ContentUris
import android.provider.MediaStore
import com.project.videomusicplayer.models.VideosModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadVideoPath(
    private val listener: VideoViewHolder,
    private val resolver: VideoSearchAdapter,
    private val video: VideosModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend operator fun invoke() {
        if (video.path.isEmpty()) {
            val projection = arrayOf(MediaStore.Video.Media.DATA)
            val uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video.id)
            // With no activity or no resolver, cursor is null and found stays null.
            val cursor = resolver.activity?.contentResolver?.query(uri, projection, null, null, null)
            var found: String? = null
            // use closes the cursor even if reading the column throws.
            cursor?.use {
                if (it.moveToFirst()) {
                    found = it.getString(it.getColumnIndexOrThrow(MediaStore.Video.Media.DATA))
                }
            }
            val path = found.orEmpty()
            withContext(Dispatchers.Main) {
                val loader = ThumbnailPathLoader(video, path, resolver, listener, null)
                loader.invokeSuspend(Unit)
            }
        } else {
            withContext(Dispatchers.Main) {
                ThumbnailLoader(listener, resolver, video, null).invokeSuspend(Unit)
            }
        }
    }
}
