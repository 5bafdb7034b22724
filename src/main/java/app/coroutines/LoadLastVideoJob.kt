package app.coroutines

import com.project.videomusicplayer.ui.activity.MainActivity

class LoadLastVideoJob(
    private val activity: MainActivity,
) {
    suspend fun run() {
        // Nothing is deleted if no video is selected or it has no path.
        val videoModel = activity.selectedVideo ?: return
        val path = videoModel.path ?: return
        MainActivity.deletePrivateFile(activity, path)
    }
}
