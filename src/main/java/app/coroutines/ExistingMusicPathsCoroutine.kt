/*
 * Narrows a music list to the entries whose file is present on disk and passes those paths, with
 * the caller's callback, to the activity's deleteMediaPaths. The class wraps the same call as a
 * suspend lambda so Java callers can launch it.
 */
package app.coroutines

import com.project.videomusicplayer.models.music_models.MusicModel
import com.project.videomusicplayer.ui.activity.MainActivity
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun MainActivity.existingMusicPaths(audioList: List<MusicModel>, callback: () -> Unit) {
    val existingAudioPathBox = ArrayList<String>()
    // Entries whose path does not exist are dropped. deleteMediaPaths is still called when none
    // remain, so the callback is handed on even for an empty list.
    audioList.forEach { media ->
        val existingMediaPath = if (File(media.path).exists()) media.path
        else null

        if (existingMediaPath != null) {
            existingAudioPathBox.add(existingMediaPath)
        }
    }
    this.deleteMediaPaths(existingAudioPathBox, callback)

}

/** The form Java callers launch: continuation third, callback last. */
class ExistingMusicPathsCoroutine(private val activity: MainActivity, private val audioList: List<MusicModel>, completion: Continuation<*>?, private val callback: () -> Unit) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used. Invoking forwards the captured list and callback.
     */
    override suspend fun invoke(scope: CoroutineScope) = activity.existingMusicPaths(audioList, callback)
}
