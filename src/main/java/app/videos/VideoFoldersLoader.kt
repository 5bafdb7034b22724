/*
 * Counts the videos in each bucket display name of the repository's cursor and emits one
 * folder-type VideosModel per bucket, all in a single list. A row is counted only when its size
 * and duration are both positive. A null bucket name is grouped under "0" and shown as "Internal
 * Storage". A null cursor returns without emitting anything, and errors are logged and then
 * rethrown, so the flow fails with them.
 */
package app.videos

import kotlin.coroutines.Continuation
import android.content.SharedPreferences
import android.provider.MediaStore
import android.util.Log
import com.project.videomusicplayer.models.VideosModel
import kotlinx.coroutines.flow.FlowCollector

internal class VideoFoldersLoader(
    private val preferences: SharedPreferences,
    private val repository: VideoRepository,
    completion: Continuation<Unit>? = null
) : suspend (FlowCollector<List<VideosModel>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<List<VideosModel>>) {
        val contentResolver = repository.context.contentResolver
        val cursor = repository.getVideoCursor(preferences) ?: return
        // mutableMapOf keeps insertion order, so the folders are listed in the order their first
        // video appears in the cursor.
        val folders = mutableMapOf<String, Int>()
        try {
            cursor.use {
                val bucketDisplayName =
                    it.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
                val fileSizeColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
                val durationColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
                if (it.moveToFirst()) {
                    do {
                        val folderPath = it.getString(bucketDisplayName) ?: "0"
                        val fileSize = it.getLong(fileSizeColumn)
                        val duration = it.getLong(durationColumn)

                        if (fileSize > 0 && duration > 0) {
                            // Three "Camera" rows, one of them with duration 0, leave "Camera"
                            // mapped to 2, and that count becomes "2 items".
                            folders[folderPath] = folders.getOrDefault(folderPath, 0) + 1
                        }
                    } while (it.moveToNext())
                }
                // The models are built only after every row has been counted, so each count is
                // final.
                val result = folders.map { (path, count) ->
                    val displayName = if (path == "0") "Internal Storage" else path
                    VideosModel(
                        name = displayName,
                        size = "$count items",
                        resolution = "",
                        thumbnail = "",
                        duration = "",
                        path = path,
                        id = path.hashCode().toLong(),
                        isFav = false,
                        isRecent = false,
                        lastDuration = 0L,
                        totalDuration = 0L,
                        type = "folder",
                        uri = path,
                        actualPath = path,
                        parentId = -1L,
                        folderIndex = folders.size,
                        videoCount = count
                    )
                }
                collector.emit(result)
            }
        } catch (e: Exception) {
            Log.e("error", "getAllVideoFoldersOptimized: ", e)
            // Rethrowing after logging passes the failure, including cancellation raised by emit,
            // on to the flow's collector.
            throw e
        } finally {
            cursor.close()
        }
    }
}
