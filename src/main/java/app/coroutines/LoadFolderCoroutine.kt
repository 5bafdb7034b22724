package app.coroutines

import android.content.Context
import app.videos.VideoFolderFilesLoader
import com.project.videomusicplayer.ui.activity.PlayerActivityExo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import java.io.File

private suspend fun loadFolder(
    scope: CoroutineScope,
    activity: PlayerActivityExo,
    path: String?,
    item_uri_path: String
) {
    // Reset before collecting, because the collector sets it to true when the end marker arrives.
    activity.folderFetched = false
    val folderPath = File(path).parent
    // A path with no parent directory loads nothing, and folderFetched stays false.
    if (folderPath != null) {
        val flow = bl.m_2(
            flow(
                VideoFolderFilesLoader(
                    preferences = activity.getSharedPreferences( "MySharedPref", Context.MODE_PRIVATE ),
                    repository = activity.galleryViewModel.repository,
                    folderName = folderPath
                )
            ),
            r3.g1_2(2, null)
        )
        flow.collect(VideoListCollector( scope , item_uri_path, activity))
    }
}
