/*
 * Reads a video's file path from MediaStore by its id on the caller's dispatcher, then hands the
 * model, the path and the row holder to UpdateMediaPathCoroutine on the main dispatcher; the class
 * wraps this as a suspend lambda.
 */
package app.list

import android.content.ContentUris
import android.provider.MediaStore
import com.project.videomusicplayer.models.VideosModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun queryVideoPathCoroutine(helper: VideoListAdapter, model: VideosModel, callback: VideoRowHolder) {
            val videoData = kotlin.run {
                val videoId = model.id
                val projection = arrayOf(MediaStore.Video.Media.DATA)
                // Appending the id targets that single video; for example, id 42 gives the
                // external video content URI ending in /42.
                val videoUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoId)
                // use closes the cursor even if reading throws; a null cursor, no rows, or a null
                // DATA value all become an empty string.
                helper.activity.contentResolver.query(videoUri, projection, null, null, null)?.use { cursor ->
                        if (cursor.moveToFirst()) cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)) else null
                    }
            } ?: ""
    withContext(Dispatchers.Main) {
        UpdateMediaPathCoroutine(model, videoData, callback, null).invokeSuspend(Unit)
    }
}

/** The coroutine as Java callers start it: runs [queryVideoPathCoroutine]. */
class QueryVideoPathCoroutine(private val helper: VideoListAdapter, private val model: VideosModel, private val callback: VideoRowHolder, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = queryVideoPathCoroutine(helper, model, callback)
}
