/*
 * Deletes the selected video's private file when a selected video has a non-null path; otherwise
 * it returns without effect.
 */
package app.coroutines

import com.project.videomusicplayer.ui.activity.MainActivity

suspend fun videoPlaybackStarter(mainActivity: MainActivity) {
    val selectedVideo = mainActivity.selectedVideo
    if (selectedVideo != null) {
        val path = selectedVideo.path
        if (path != null) {
            MainActivity.deletePrivateFile(mainActivity, path)
        }
    }
}
