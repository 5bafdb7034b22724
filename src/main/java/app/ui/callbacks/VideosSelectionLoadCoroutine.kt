package app.ui.callbacks

import com.project.videomusicplayer.ui.fragments.VideosSelectionForPlayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadSelectionItems(selectionFragment: VideosSelectionForPlayList) {
    selectionFragment.selectedItems.addAll(
        selectionFragment.galleryViewModel.excludePlaylistVideos(
            bk.s_2.T0(bk.u_2.b)
        )
    )

    // The adapter is built on the main thread, after selectedItems is filled.
    withContext(Dispatchers.Main) {
        VideosSelectionInitAdapter(selectionFragment)
    }
}
