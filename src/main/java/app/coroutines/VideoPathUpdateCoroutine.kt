/*
 * Rewires a copied video model to another video's location before playback. If anything in that
 * sequence throws, it runs DismissDialogJob on the main thread instead. The class form lets Java
 * callers launch the same call as a suspend lambda.
 */
package app.coroutines

import com.project.videomusicplayer.models.VideosModel
import com.project.videomusicplayer.ui.activity.MainActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Points path, actualPath and uri of copyWillRemove at video.path, then plays that copy on the main
 * thread (PlaySingleVideoJob).
 */
suspend fun videoPathUpdate(video: VideosModel,copyWillRemove: VideosModel,activity: MainActivity,willRemove:Boolean)
{
    try {
        val newPath = video.path
        val oldPath = File(video.path).name
        copyWillRemove.apply {
            path = newPath
            actualPath = newPath
            uri = newPath
        }
        // Main.immediate skips a redispatch when the caller is already on the main thread, so in
        // that case the play job runs at once.
        withContext(Dispatchers.Main.immediate){
            PlaySingleVideoJob(copyWillRemove, activity, willRemove, null).invokeSuspend(Unit)
        }
    }
    catch (e:Exception)
    {
        // Any exception ends up here, including one thrown by the play job. The dialog job runs on
        // Main before the stack trace is printed.
        withContext(Dispatchers.Main){
            DismissDialogJob(activity, null).invokeSuspend(Unit)
        }
        e.printStackTrace()
    }
}

/** The form Java callers launch. */
class VideoPathUpdateCoroutine(private val video: VideosModel, private val copyWillRemove: VideosModel, private val activity: MainActivity, private val willRemove: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored. The captured models, activity and flag are forwarded
     * unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) = videoPathUpdate(video, copyWillRemove, activity, willRemove)
}
