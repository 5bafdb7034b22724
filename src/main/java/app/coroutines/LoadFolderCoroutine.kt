/*
 * Loads the other files in a given file's folder and passes them to the player activity. It clears
 * the activity's folderFetched flag, reads the folder through VideoFolderFilesLoader on IO, and
 * collects the results with VideoListCollector, which sets the flag again when the end marker
 * arrives.
 */
package app.coroutines

import android.content.Context
import app.videos.VideoFolderFilesLoader
import com.project.videomusicplayer.ui.activity.PlayerActivityExo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.File

internal suspend fun loadFolder(
    scope: CoroutineScope,
    activity: PlayerActivityExo,
    path: String?,
    item_uri_path: String
) {
    activity.folderFetched = false
    // A bare file name such as "a.mp4" has no parent, so nothing is loaded and folderFetched stays
    // false.
    val folderPath = File(path).parent
    if (folderPath != null) {
        // The folder's files are read on IO, at most two loads at a time.
        val flow = flow(
            VideoFolderFilesLoader(
                activity.galleryViewModel.repository,
                folderPath,
                activity.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
            )
        ).flowOn(Dispatchers.IO.limitedParallelism(2))
        flow.collect(VideoListCollector( scope , item_uri_path, activity))
    }
}
