package app.coroutines

import com.project.videomusicplayer.models.music_models.MusicModel
import com.project.videomusicplayer.ui.activity.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs once a song has been copied into the vault (OpenMusicAction kind 1): the original file's
 * MediaStore row is deleted off the main thread, then the activity's pending delete callback runs.
 */
class MusicTaskCoroutine(private val activity: MainActivity, private val model: MusicModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.IO) {
        MainActivity.deleteMediaByPath(activity, model.path, FolderListener(activity, 1))
    }
}
