package app.statussaver

import com.project.videomusicplayer.status_saver.activities.ImagePreviewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import java.io.File

/**
 * Deletes the saved status image on show (the activity's "path" extra) and then, on the main thread,
 * reports the outcome and closes the progress dialog held in [holder] (ImagePreviewDeleteCoroutine).
 */
class ImagePreviewDeleteRunner(
    private val activity: ImagePreviewActivity,
    private val holder: Ref.ObjectRef<*>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /** Entry point of the coroutine as Java callers start it. */
    override suspend fun invoke(scope: CoroutineScope) {
        val deleted = Ref.BooleanRef()
        val path = activity.intent.getStringExtra("path")
        deleted.element = path != null && File(path).delete()
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, ImagePreviewDeleteCoroutine(deleted, activity, holder, null) as suspend CoroutineScope.() -> Unit)
    }
}
