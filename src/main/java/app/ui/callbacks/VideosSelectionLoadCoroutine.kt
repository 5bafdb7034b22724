package app.ui.callbacks

import com.project.videomusicplayer.ui.fragments.VideosSelectionForPlayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadSelectionItems(selectionFragment: VideosSelectionForPlayList) {
    selectionFragment.selectedItems.addAll(
        selectionFragment.galleryViewModel.excludePlaylistVideos(
            ArrayList()
        )
    )

    // The adapter is built on the main thread, after selectedItems is filled.
    withContext(Dispatchers.Main) {
        VideosSelectionInitAdapter(selectionFragment)
    }
}
