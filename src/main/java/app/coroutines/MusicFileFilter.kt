/*
 * Keeps only the music entries whose file still exists and passes their paths, with the callback,
 * to MainActivity.deleteMediaPaths. The class wraps the same call for launching as a coroutine
 * block.
 */
package app.coroutines

import com.project.videomusicplayer.models.music_models.MusicModel
import com.project.videomusicplayer.ui.activity.MainActivity
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun musicFileFilter(musicModels: List<MusicModel>, mainActivity: MainActivity, callback: () -> Unit) {
    // mapNotNull drops missing files and keeps input order. For example, three models with the
    // second file gone give two paths. An empty list is still passed on.
    val pathList = musicModels.mapNotNull { model -> if (File(model.path).exists()) model.path else null }
    MainActivity.deleteMediaPaths(mainActivity, pathList, callback)
}

/** The form Java callers launch: continuation third, callback last. */
class MusicFileFilter(private val mainActivity: MainActivity, private val musicModels: List<MusicModel>, completion: Continuation<*>?, private val callback: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = musicFileFilter(musicModels, mainActivity, callback)
}
