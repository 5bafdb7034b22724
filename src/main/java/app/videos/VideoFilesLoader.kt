/*
 * Reads every video row from the cursor the repository builds from the preferences and emits all
 * of them to the collector as one list. The class is a suspend function of a FlowCollector, which
 * is the block type that kotlinx flow builders take. A row becomes a VideosModel only when its
 * size and duration are both nonzero, and its values are formatted through the repository, which
 * also supplies the favourite and recent flags. If the cursor is null, an empty list is emitted;
 * if reading throws, the error is logged and the rows collected so far are still emitted.
 */
package app.videos

import android.content.ContentUris
import android.content.SharedPreferences
import android.provider.MediaStore
import android.util.Log
import com.project.videomusicplayer.models.VideosModel
import kotlinx.coroutines.flow.FlowCollector

internal class VideoFilesLoader(
    private val preferences: SharedPreferences,
    private val repository: VideoRepository,
) : suspend (FlowCollector<List<VideosModel>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<List<VideosModel>>) {
        val contentResolver = repository.context.contentResolver
        val videos = mutableListOf<VideosModel>()
        repository.getVideoCursor(preferences)?.also { cursor ->
            try {
                cursor.use {
                    // getColumnIndexOrThrow throws if the cursor lacks a column; the catch below
                    // then handles it, so no rows are read and an empty list is emitted.
                    val durationColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
                    val resolutionColumn =
                        it.getColumnIndexOrThrow(MediaStore.Video.Media.RESOLUTION)
                    val idColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                    val sizeColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
                    val nameColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
                    val pathColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)

                    if (it.moveToFirst()) {
                        do {
                            val duration = it.getLong(durationColumn)
                            // A null resolution is replaced by "0" before it reaches
                            // formatResolution.
                            val resolution = it.getString(resolutionColumn) ?: "0"
                            val id = it.getLong(idColumn)
                            val size = it.getLong(sizeColumn)
                            val contentUri =
                                ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)

                            // A row with size 1048576 and duration 0 is logged and dropped;
                            // continue inside do-while jumps to the while condition, so moveToNext
                            // still advances the cursor.
                            if (size == 0L || duration == 0L) {
                                Log.d("VideoFilter", "Skipping video ID $id with size $size and duration $duration")
                                continue
                            }
                            // duration holds the formatted text, while totalDuration keeps the raw
                            // duration value from the cursor.
                            videos += VideosModel(
                                name = it.getString(nameColumn),
                                size = repository.formatFileSize(size),
                                resolution = repository.formatResolution(resolution),
                                thumbnail = "",
                                duration = repository.formatDuration(duration),
                                path = it.getString(pathColumn),
                                id = id,
                                isFav = repository.isFavorite(id),
                                isRecent = repository.isRecent(id),
                                lastDuration = 0L,
                                totalDuration = duration,
                                type = "video",
                                uri = contentUri.toString(),
                                actualPath = "",
                                parentId = -1L,
                                folderIndex = -1
                            )
                        } while (it.moveToNext())
                    }
                }
            } catch (e: Exception) {
                Log.e("error", "getAllVideos: ", e)
            } finally {
                cursor.close()
            }
        }
        // The emit sits outside the cursor handling, so it runs after success, after a logged
        // failure, and when no cursor was returned.
        collector.emit(videos)
    }
}
