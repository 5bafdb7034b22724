/*
 * Streams the videos whose stored file path contains folderName to the collector one model at a
 * time, then emits an end marker. It queries MediaStore with a LIKE filter and a sort order built
 * from the "sorting" preference, which defaults to the date_descending string. The cursor is kept
 * in repository.cursor and emitted file names are kept in repository.items; both are reset at the
 * start, so they always hold the state of the latest run. Each row is resolved to a file through
 * Checks.getPathFromUri, and the model's name, path and size come from that file. Errors in a row
 * are logged and that row is skipped, but the handlers rethrow CancellationException so that
 * cancelling the collector stops the load.
 */
package app.videos

import android.content.ContentUris
import android.content.SharedPreferences
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import com.project.videomusicplayer.models.VideosModel
import com.mivitra.allformate.videoplay.hdvideoplayer.R
import kotlinx.coroutines.flow.FlowCollector
import java.io.File
import kotlin.coroutines.cancellation.CancellationException
import app.download.sheet.Checks
import app.media2.MediaHelper

internal class VideoFolderFilesLoader(
    private val repository: VideoRepository,
    private val folderName: String,
    private val preferences: SharedPreferences,
) : suspend (FlowCollector<VideosModel>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<VideosModel>) {
        val context = repository.context
        // Closing the earlier cursor and clearing the name set first keeps names from an earlier
        // run from suppressing videos in this one.
        repository.cursor?.close()
        repository.items.clear()

        try {
            // On Android 10 (Q) and later the projection asks for RELATIVE_PATH; on earlier
            // versions it asks for DATA instead.
            val relativePathCol = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Video.Media.RELATIVE_PATH
            } else {
                MediaStore.Video.Media.DATA
            }

            val projection = arrayOf(
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.SIZE,
                relativePathCol,
                MediaStore.Video.Media.RESOLUTION,
            )
            // With folderName "Movies", the argument "%Movies%" matches any DATA path containing
            // that text, such as /storage/emulated/0/Movies/a.mp4 and also
            // /storage/emulated/0/OldMovies/b.mp4.
            val selection = "${MediaStore.Video.Media.DATA} like?"
            val selectionArgs = arrayOf("%$folderName%")
            val sortOrder = repository.getSortOrder(
                preferences.getString(
                    "sorting",
                    MediaHelper.getResourceString(
                        context,
                        R.string.date_descending
                    )
                )
            )
            // Content URIs are built on this same collection below, so every id is paired with the
            // volume it was queried from.
            val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
            } else {
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            }

            // A failed query is logged here and does not end the run at this point.
            try {
                repository.cursor =
                    context.contentResolver.query(
                        collection,
                        projection,
                        selection,
                        selectionArgs,
                        sortOrder
                    )
            } catch (e: Exception) {
                Log.e("error", "getAllVideosWithFolder1: ", e)
            }
            // With no cursor, or a cursor with no rows, the method returns without emitting
            // anything, not even the end marker.
            val cursor = repository.cursor ?: return
            if (!cursor.moveToFirst()) {
                cursor.close()
                return
            }

            do {
                try {
                    // getColumnIndex returns -1 for a missing column, and such a row is skipped by
                    // the check below; continue still moves on through moveToNext.
                    val idColumn = cursor.getColumnIndex(MediaStore.Video.Media._ID)
                    val nameColumn = cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)
                    val durationColumn = cursor.getColumnIndex(MediaStore.Video.Media.DURATION)
                    val sizeColumn = cursor.getColumnIndex(MediaStore.Video.Media.SIZE)
                    val resolutionColumn = cursor.getColumnIndex(MediaStore.Video.Media.RESOLUTION)
                    val pathColumn = cursor.getColumnIndex(relativePathCol)
                    if (idColumn < 0 || nameColumn < 0 || durationColumn < 0 || sizeColumn < 0 || resolutionColumn < 0 || pathColumn < 0) {
                        continue
                    }

                    val id = cursor.getLong(idColumn)
                    val nameVideo = cursor.getString(nameColumn)
                    val videoDuration = cursor.getLong(durationColumn)
                    val fileSize = cursor.getLong(sizeColumn)
                    // A null resolution is replaced by an empty string here, unlike the "0" used
                    // by the all-videos loader.
                    val resolution = cursor.getString(resolutionColumn) ?: ""
                    val contentUri = ContentUris.withAppendedId(collection, id)
                    Log.i("checkList", "setList: $contentUri")
                    // A row whose content URI cannot be turned into a file path is skipped.
                    val uri = Checks.getPathFromUri(context, contentUri) ?: continue
                    val file = File(uri)
                    // each file name is emitted only once
                    if (repository.items.contains(file.name)) continue
                    // Names are compared without their folder, so two clip.mp4 files in different
                    // matching folders produce one model, and it comes from whichever row the sort
                    // order puts first.
                    repository.items.add(file.name)
                    try {
                        val model = VideosModel(
                            name = file.name,
                            size = repository.formatSize(file.length()),
                            resolution = repository.formatResolution(resolution),
                            thumbnail = "",
                            duration = repository.formatDuration(videoDuration),
                            path = file.absolutePath,
                            id = id.toLong(),
                            type = "video",
                            uri = contentUri.path
                        )
                        // An emit failure is logged and the loop goes on to the next row; a
                        // cancelled or failed collector (CancellationException) ends the load.
                        collector.emit(model)
                    } catch (e: Exception) {
                        if (e is CancellationException) throw e
                        Log.i("error", "getAllVideosWithFolder2: $e")
                    }
                    Log.i("checking", "onClickMenuItem: $id")
                } catch (e: Exception) {
                    // The cursor is closed before cancellation propagates, because the close at
                    // the end of the loop is never reached in that case.
                    if (e is CancellationException) { cursor.close(); throw e }
                    Log.e("error", "getAllVideosWithFolder3: ", e)
                }
            } while (cursor.moveToNext())
            // The end marker is emitted only after the loop has walked through every row.
            cursor.close()
            // The end marker: the player's collector sets folderFetched on it.
            collector.emit(VideosModel(name = "finished-1"))
        } catch (e: Exception) {
            // Any other failure in the setup or the loop is logged and the method returns normally
            // without emitting the end marker.
            if (e is CancellationException) throw e
            Log.e("error", "getAllVideosWithFolder4: ", e)
        }
    }
}
