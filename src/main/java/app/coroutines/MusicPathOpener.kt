/*
 * Passes one music model's path and a callback to MainActivity.deleteMediaByPath. The class takes
 * the callback before the continuation, unlike MusicFileFilter.
 */
package app.coroutines

import com.project.videomusicplayer.models.music_models.MusicModel
import com.project.videomusicplayer.ui.activity.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun musicPathOpener(mainActivity: MainActivity, musicModel: MusicModel, callback: () -> Unit) {
    // Unlike musicFileFilter, this does not check whether the file exists before passing the path
    // on.
    MainActivity.deleteMediaByPath(mainActivity, musicModel.path, callback)
}

/** The form Java callers launch. */
class MusicPathOpener(private val mainActivity: MainActivity, private val musicModel: MusicModel, private val callback: () -> Unit, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = musicPathOpener(mainActivity, musicModel, callback)
}
