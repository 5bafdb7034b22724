package app.ui.callbacks

import android.content.Intent
import com.project.videomusicplayer.ui.activity.MainActivity
import com.project.videomusicplayer.ui.activity.NetworkStreamingActivity
import com.project.videomusicplayer.ui.downloader.DownloaderActivity
import com.project.videomusicplayer.ui.fragments.Home

/**
 * Deferred Home actions:
 * - action 0: opens the downloader
 * - any other action: opens network streaming
 */
class HomeClickAction(private val home: Home, private val action: Int) : () -> Unit {

    override fun invoke() {
        when (action) {
            // Action 0 is queued by HomeClickHandler kind 4, and any other action by kind 9, when
            // the ad path is taken.
            0 -> {
                if (home.activity == null) return
                val downloader_intent =
                    Intent(home.activity, DownloaderActivity::class.java)
                (home.activity)?.startActivity(downloader_intent)
            }

            else -> {
                val activity = home.activity ?: return
                (activity as MainActivity).stopMusicPlayback()
                // stopMusicPlayback runs before the streaming screen starts, just as on the
                // direct path in HomeClickHandler.
                val intent_stream =
                    Intent(home.activity, NetworkStreamingActivity::class.java)
                (home.activity)?.startActivity(intent_stream)
            }
        }
    }
}
