package player

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.project.videomusicplayer.ui.onlineplayer.YoutubeWebViewActivity

/**
 * The web views' chrome client (R8-merged; kind picks the owner). Kind 1, the YouTube browser:
 * its progress bar follows the page load and hides once the page is complete.
 */
class DialogHolder(private val owner: Any, private val kind: Int) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        val progressBar = (owner as YoutubeWebViewActivity).progressBar
        progressBar.progress = newProgress
        progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
    }
}
