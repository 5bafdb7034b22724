package app.ui.callbacks

import android.content.Intent
import com.project.videomusicplayer.ui.downloader.DownloaderActivity
import com.project.videomusicplayer.ui.onlineplayer.YoutubeWebViewActivity

/**
 * Runs after the interstitial on the general screen: kind 0 opens the downloader, any other kind
 * the YouTube web view.
 */
class ContinueAction(val fragment: GeneralFragment, val kind: Int) : () -> Unit {

    override fun invoke() {
        val target = if (kind == 0) DownloaderActivity::class.java else YoutubeWebViewActivity::class.java
        fragment.activity?.startActivity(Intent(fragment.activity, target))
    }
}
