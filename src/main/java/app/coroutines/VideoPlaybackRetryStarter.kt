package app.coroutines

import com.project.videomusicplayer.ui.activity.MainActivity

/**
 * Like videoPlaybackStarter, this deletes the selected video's private file when it has a path.
 */
suspend fun videoPlaybackRetryStarter(mainActivity: MainActivity) {
    val selectedVideo = mainActivity.selectedVideo
    if (selectedVideo != null) {
        val path = selectedVideo.path
        if (path != null) {
            MainActivity.deletePrivateFile(mainActivity, path)
        }
    }
}
