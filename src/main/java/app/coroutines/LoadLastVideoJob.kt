/*
 * Deletes the private file of the activity's selected video. It returns without doing anything
 * when there is no selected video or the video has no path.
 */
package app.coroutines

import com.project.videomusicplayer.ui.activity.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadLastVideoJob(
    private val activity: MainActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() {
        val videoModel = activity.selectedVideo ?: return
        val path = videoModel.path ?: return
        MainActivity.deletePrivateFile(activity, path)
    }
}
