package androidx.compose.ui.platform

import androidx.media3.common.MediaItem
import app.coroutines.InitExoPlayerJob
import com.project.videomusicplayer.models.music_models.MusicModel
import com.project.videomusicplayer.models.VideosModel
import com.project.videomusicplayer.ui.activity.PlayerActivityExo
import com.project.videomusicplayer.ui.downloader.DownloaderViewModel
import com.project.videomusicplayer.ui.fragments.FolderVideos
import com.project.videomusicplayer.view_models.GalleryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * The app's flow collectors (R8-merged); kind picks the owner and what each emitted value does:
 * 4 starts the player on the emitted item, 6 posts a scrape result, 7 replaces the folder's
 * video list and 8 hands a scanned track, or the scan's end, to processMusicItem.
 */
class f3_2(private val owner: Any, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            4 -> withContext(Dispatchers.Main) {
                InitExoPlayerJob(owner as PlayerActivityExo, value as MediaItem?).run(this)
            }
            6 -> (owner as DownloaderViewModel)._socialResponse.postValue(value)
            7 -> {
                val videoList = (owner as FolderVideos).videoList
                @Suppress("UNCHECKED_CAST")
                val videos = value as Collection<VideosModel>
                videoList.clear()
                videoList.addAll(videos)
            }
            else -> GalleryViewModel.processMusicItem(owner as GalleryViewModel, value as MusicModel)
        }
    }
}
