package app.statussaver

import com.project.videomusicplayer.status_saver.activities.VideoPlayerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import java.io.File

/**
 * Deletes the saved status video on show (the activity's "path" extra) and then, on the main thread,
 * reports the outcome and closes the progress dialog held in [holder] (VideoPlayerDeleteCoroutine).
 */
class VideoPlayerDeleteRunner(
    private val activity: VideoPlayerActivity,
    private val holder: Ref.ObjectRef<*>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /** Entry point of the coroutine as Java callers start it. */
    override suspend fun invoke(scope: CoroutineScope) {
        val deleted = Ref.BooleanRef()
        val path = activity.intent.getStringExtra("path")
        deleted.element = path != null && File(path).delete()
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, VideoPlayerDeleteCoroutine(deleted, activity, holder, null) as suspend CoroutineScope.() -> Unit)
    }
}
