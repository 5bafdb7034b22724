/*
 * Streams the device's audio as one flat sequence. For each song of at least 1000 in duration, a
 * folder entry is emitted the first time its directory appears, then the song's own entry carries
 * that folder's index. Folder order is the order of first appearance, kept in an insertion-ordered
 * set that the whole loop shares. After the cursor is read, a marker entry named "finished-1" is
 * emitted, and invoke lets the class serve as a flow block that forwards these emissions.
 */
package app.videos

import kotlin.coroutines.Continuation
import android.content.ContentResolver
import android.content.SharedPreferences
import android.util.Log
import app.download.sheet.Checks
import com.project.videomusicplayer.models.music_models.MusicModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class FolderListLoader(
    private val preferences: SharedPreferences,
    private val repository: VideoRepository,
    completion: Continuation<Unit>? = null
) : suspend (FlowCollector<MusicModel>) -> Unit {

    /** Entry point as the callers start it: emits what [load] gives. */
    override suspend fun invoke(collector: FlowCollector<MusicModel>) = collector.emitAll(load())

    /**
     * The flow builder is cold, so each collection runs this block again and queries the
     * repository anew.
     */
    fun load(): Flow<MusicModel> = flow {
        try {
            val contentResolver: ContentResolver = repository.context.contentResolver
            val cursor = repository.getAudioCursor(preferences)

            // use closes the cursor when the block ends, even on an exception. A null cursor skips
            // straight to the end marker.
            cursor?.use {
                // A missing column makes getColumnIndexOrThrow throw, which the catch below takes,
                // so nothing is emitted, not even the end marker.
                val albumColumn = it.getColumnIndexOrThrow("album")
                val artistColumn = it.getColumnIndexOrThrow("artist")
                val durationColumn = it.getColumnIndexOrThrow("duration")
                val dateColumn = it.getColumnIndexOrThrow("date_modified")
                val albumIdIndex = it.getColumnIndexOrThrow("album_id")
                val idIndex = it.getColumnIndexOrThrow("_id")

                // mutableSetOf gives an insertion-ordered set, and the indexOf call below relies
                // on that order.
                val folderPaths = mutableSetOf<String>()

                if (it.moveToFirst()) {
                    do {
                        val duration = it.getLong(durationColumn)
                        // Rows below 1000 produce neither a song entry nor a folder entry.
                        if (duration >= 1000) {
                            val album = it.getString(albumColumn) ?: "No Album"
                            val artist = it.getString(artistColumn) ?: "Unknown Artist"
                            val date = it.getString(dateColumn) ?: "Unknown Date"
                            val trackID = it.getLong(idIndex)
                            val albumId = it.getLong(albumIdIndex)

                            val uri = repository.getAudioContentUri(contentResolver, trackID)
                            val path = uri?.let { u -> Checks.getPathFromUri(repository.context, u) }
                            val track = path?.let { p -> File(p) }
                            // If the URI, the resolved path or the parent is null, folderPath is
                            // null and the row emits nothing.
                            val folderPath = track?.parent

                            // A folder entry is emitted the first time its directory is seen
                            if (folderPath != null && folderPaths.add(folderPath)) {
                                emit(MusicModel().apply {
                                    // The folder entry is named after the directory itself.
                                    val folderName = File(folderPath).name
                                    this.name = if (folderName == "0") "Internal Storage" else folderName
                                    this.path = folderPath
                                    this.type = "folder"
                                })
                            }

                            if (track != null && folderPath != null) {
                                // indexOf scans the set in insertion order. If folders are first
                                // seen as A, then B, then A again, A's songs get 0 and B's songs
                                // get 1, matching the order of the folder entries.
                                val count = folderPaths.indexOf(folderPath)
                                val name = track.name
                                // File.length returns 0 for a file that does not exist or cannot
                                // be read, so that size is formatted from 0.
                                val size = repository.formatSize(track.length())
                                val durationText = repository.formatPlaybackTime(duration)
                                val absolutePath = track.absolutePath
                                // date_modified is stored in seconds
                                val dateFormat = SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.getDefault())
                                dateFormat.timeZone = TimeZone.getDefault()
                                // For example, a date of 60 becomes Date(60000), one minute after
                                // the epoch. A non-numeric value such as "Unknown Date" is shown
                                // as it is.
                                val dateAdded = date.toLongOrNull()?.let { d -> dateFormat.format(Date(1000 * d)) } ?: date

                                emit(MusicModel(
                                    name = name,
                                    size = size,
                                    album = album,
                                    albumId = albumId,
                                    albumArt = "",
                                    duration = durationText,
                                    path = absolutePath,
                                    isRecent = false,
                                    isFav = false,
                                    date = dateAdded,
                                    totalDuration = duration,
                                    type = "audio",
                                    actualPath = track.absolutePath,
                                    artist = artist,
                                    folderIndex = count
                                ))
                            }
                        }
                    } while (it.moveToNext())
                }
            }
            // The end marker: the collectors stop the spinner and allow the next refresh.
            emit(MusicModel(name = "finished-1"))
        } catch (e: Exception) {
            // The exception is logged and not rethrown, so the flow completes normally but without
            // the end marker.
            Log.e("error", "getAllAudioFolders6: ", e)
        } finally {
            repository.cursor?.close()
        }
    }
}
