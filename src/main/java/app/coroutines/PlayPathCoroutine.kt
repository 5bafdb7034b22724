/*
 * Passes the selected music item's path to MainActivity.deleteMediaByPath, with a FolderListener
 * built from the activity and 1.
 */
package app.coroutines

import com.project.videomusicplayer.models.music_models.MusicModel
import com.project.videomusicplayer.ui.activity.MainActivity

private suspend fun playPath(
    activity: MainActivity,
    selectedMusic: MusicModel
) {
    val path = selectedMusic.path
    MainActivity.deleteMediaByPath(
        activity, path, FolderListener( activity, 1 )
    )
}
