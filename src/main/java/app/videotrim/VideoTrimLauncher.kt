package app.videotrim

import com.project.videomusicplayer.ui.activity.MainActivity
import com.mivitra.allformate.videoplay.hdvideoplayer.R
import kotlinx.coroutines.delay

class VideoTrimLauncher(private val activity: MainActivity) {

    suspend fun launch() {
        // Navigation waits 100 ms, and cancelling the calling coroutine meanwhile skips it.
        delay(100L)
        activity.navigateWithTransition(
            VideoTrimmingToBasehomeAction(),
            R.id.videoTrimming
        )
    }
}
