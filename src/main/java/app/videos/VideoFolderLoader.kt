/*
 * Streams the videos of one media bucket from the repository's video cursor as VideosModel items,
 * putting one folder item before the first video found in each distinct parent directory. Because
 * load is an extension on FlowCollector, it has to run inside a flow builder. Each row goes from
 * its media id to a content URI, then to a file path, then to a FileProvider URI. A set of
 * directory paths, shared across all rows, gives each video the index of its folder. Any exception
 * is logged and ends the stream without being rethrown.
 */
package app.videos

import android.content.SharedPreferences
import android.util.Log
import androidx.core.content.FileProvider
import com.project.videomusicplayer.models.VideosModel
import app.download.sheet.Checks
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

class VideoFolderLoader(private val preferences: SharedPreferences, private val repository: VideoRepository, private val bucketName: String) {

    suspend fun FlowCollector<VideosModel>.load() {
        val selectedFolder = bucketName
        // mutableSetOf keeps insertion order, so indexOf later gives the zero-based order in which
        // each directory was first seen.
        val uniqueFolderPaths = mutableSetOf<String>()

        try {
            val contentResolver = repository.context.contentResolver
            // A null cursor ends the flow with nothing emitted.
            val cursor = repository.getVideoCursor(preferences) ?: return
            cursor.use {
                // Throws if a column is missing, and the catch below then ends the load before any
                // row is read.
                val bucketNameColumn    = it.getColumnIndexOrThrow("bucket_display_name")
                val durationColumn      = it.getColumnIndexOrThrow("duration")
                val dateColumn          = it.getColumnIndexOrThrow("date_modified")
                val resolutionColumn    = it.getColumnIndexOrThrow("resolution")
                val idColumn            = it.getColumnIndexOrThrow("_id")

                if (it.moveToFirst()) {
                    do {
                        val duration = it.getLong(durationColumn)
                        // A null bucket name becomes "0", the same value as the storage root, so
                        // such rows match when Internal Storage is selected.
                        val folderName = it.getString(bucketNameColumn) ?: "0"
                        val resolution = it.getString(resolutionColumn) ?: "0"
                        val videoId = it.getLong(idColumn)
                        val lastModified = it.getLong(dateColumn)

                        Log.d("VideoFolder", "Folder: $folderName, Video ID: $videoId, Duration: $duration")

                        if(duration == 0L){
                            Log.d("VideoFolder", "Skipping video with zero duration: Video ID $videoId")
                            // In a do-while, continue jumps to the moveToNext condition, so the
                            // loop still moves on to the next row.
                            continue
                        }

                        // The internal storage root is reported with the bucket name "0"
                        if (folderName.equals(if (selectedFolder == "Internal Storage") "0" else selectedFolder, true)) {
                            val videoContentUri = repository.getVideoContentUri(contentResolver, videoId)
                            val path = videoContentUri?.let { uri -> Checks.getPathFromUri(context = repository.context, contentUri = uri) }
                            // This File is the video itself, and its parent is the directory used
                            // as the folder path.
                            val folder = path?.let { File(it) }
                            val folderPath = folder?.parent

                            if (folderPath != null) {
                                // add returns false for a directory already seen, so each folder
                                // item is emitted only once and always ahead of its videos.
                                if (uniqueFolderPaths.add(folderPath)) {
                                    val folderNameToEmit = if (folderName == "0") {
                                        "Internal Storage"
                                    } else {
                                        folderName
                                    }

                                    emit(
                                        VideosModel(
                                            type = "folder",
                                            path = folderPath,
                                        ).apply {
                                            name = folderNameToEmit
                                        }
                                    )
                                }
                            }

                            val videoFile = folder?.let { File(it.absolutePath) }
                            if (videoFile != null) {
                                // Example: videos in /a, then /b, then /a get folderIndex 0, 1 and
                                // 0; a path with no parent gives -1.
                                val position = uniqueFolderPaths.indexOf(folderPath)
                                // getUriForFile throws IllegalArgumentException for a file outside
                                // the provider's configured paths, which stops all remaining rows
                                // through the catch.
                                val fileUri = FileProvider.getUriForFile(
                                    repository.context,
                                    "com.mivitra.allformate.videoplay.hdvideoplayer.fileprovider",
                                    videoFile
                                )

                                emit(
                                    VideosModel(
                                        name = videoFile.name,
                                        size = repository.formatSize(videoFile.length()),
                                        resolution = repository.formatResolution(resolution),
                                        thumbnail = "",
                                        duration = repository.formatDuration(duration),
                                        path = videoFile.absolutePath,
                                        id = videoId,
                                        isFav = repository.isFavorite(videoId),
                                        isRecent = repository.isRecent(videoId),
                                        uri = fileUri.toString(),
                                        folderIndex = position,
                                        date = lastModified,
                                        type = "video"
                                    )
                                )
                            }
                        }
                    } while (it.moveToNext())
                }
            }
        } catch (e: Exception) {
            Log.e("error", "getVideosByFolderName: ", e)
        } finally {
            // Closes the repository's own cursor if it is set; the local cursor has already been
            // closed by use.
            repository.cursor?.close()
        }
    }
}
