/*
 * Deletes one music item by its stored path through MainActivity.deleteMediaByPath. A
 * suspend-lambda class lets Java callers launch the same call with a captured model and callback.
 */
package app.coroutines

import com.project.videomusicplayer.models.music_models.MusicModel
import com.project.videomusicplayer.ui.activity.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun MainActivity.musicPath(musicModel: MusicModel, callback: () -> Unit) {
    val existingMediaPath = musicModel.path
    // Unlike existingMusicPaths, no existence check is made here. The path is passed exactly as
    // the model holds it.
    MainActivity.deleteMediaByPath(this, existingMediaPath, callback)
}

/** The form Java callers launch. */
class MusicPathCoroutine(private val activity: MainActivity, private val musicModel: MusicModel, private val callback: () -> Unit, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.musicPath(musicModel, callback)
}
