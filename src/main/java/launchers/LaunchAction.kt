package launchers

import android.content.Intent
import com.project.videomusicplayer.ui.activity.MainActivity
import com.project.videomusicplayer.ui.onlineplayer.YoutubeWebViewActivity

/**
 * Runs after the interstitial on the home screen: opens the YouTube web view.
 */
class LaunchAction(val activity: MainActivity, val kind: Int) : () -> Unit {

    override fun invoke() {
        activity.startActivity(Intent(activity, YoutubeWebViewActivity::class.java))
    }
}
