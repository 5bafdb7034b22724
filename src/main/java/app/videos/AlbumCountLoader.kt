package app.videos

import kotlin.coroutines.Continuation
import android.content.SharedPreferences
import android.util.Log
import app.download.sheet.Checks
import com.project.videomusicplayer.models.music_models.MusicModel
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class AlbumCountLoader(
    private val preferences: SharedPreferences,
    private val repository: VideoRepository,
    completion: Continuation<Unit>? = null
) : suspend (FlowCollector<List<MusicModel>>) -> Unit {

    /**
     * Emits a single list, only after the entire cursor has been scanned; if anything throws,
     * nothing is emitted.
     */
    /** Entry point as the callers start it: emits what [load] gives. */
    override suspend fun invoke(collector: FlowCollector<List<MusicModel>>) = collector.emitAll(load())

    fun load(): Flow<List<MusicModel>> = flow {
        val cursor = repository.getAudioCursor(preferences)
        val albumSongCountMap = mutableMapOf<String, Int>()
        try {
            cursor?.use {
                val idColumn = it.getColumnIndexOrThrow("_id")
                val durationColumn = it.getColumnIndexOrThrow("duration")

                if (it.moveToFirst()) {
                    do {
                        val duration = it.getLong(durationColumn)
                        if (duration >= 1000) {
                            // Keyed by the song's folder, in the order FolderListLoader numbers the folders
                            val album = repository.getAudioContentUri(repository.context.contentResolver, it.getLong(idColumn))
                                ?.let { u -> Checks.getPathFromUri(repository.context, u) }?.let { p -> File(p).parent } ?: continue
                            albumSongCountMap[album] = albumSongCountMap.getOrDefault(album, 0) + 1
                        }
                    } while (it.moveToNext())
                }

                // The path field holds the folder path. The folderIndex field is the entry's place in
                // the list, as FolderListLoader numbers the folders: folders A with 3 songs and B
                // with 1 give two entries, numbered 0 and 1.
                emit(albumSongCountMap.entries.mapIndexed { index, (album, songCount) ->
                    MusicModel(
                        name = if (File(album).name == "0") "Internal Storage" else File(album).name,
                        path = album,
                        type = "folder",
                        folderIndex = index,
                        audioCount = songCount,
                        // A folder entry's totalDuration is its song count, as the folder selection reads it
                        totalDuration = songCount.toLong()
                    )
                })
            }
        } catch (e: Exception) {
            Log.e("error", "getAllAudioFoldersOptimized: ", e)
        } finally {
            cursor?.close()
        }
    }
}
