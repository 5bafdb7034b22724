/*
 * After the given delay, replaces the splash container with a BaseHome fragment and shows a short
 * "Invalid URL" toast.
 */
package app.ui.callbacks

import android.widget.Toast
import com.project.videomusicplayer.ui.activity.MainActivity
import com.project.videomusicplayer.ui.fragments.BaseHome
import com.project.videomusicplayer.ui.fragments.Splash
import com.mivitra.allformate.videoplay.hdvideoplayer.R
import kotlinx.coroutines.delay

/**
 * Waits [delayMillis], then replaces the splash fragment and reports an invalid URL.
 */
class SplashInvalidUrlTimeout(
    private val delayMillis: Long,
    private val splash: Splash
) {
    suspend operator fun invoke() {
        delay(delayMillis)
        // If the splash is no longer attached to a MainActivity, the cast yields null and neither
        // the replacement nor the toast happens.
        val mainActivity = splash.activity as? MainActivity
        if (mainActivity != null) {
            mainActivity.replaceFragment(
                BaseHome(),
                R.id.splashFragment
            )
            Toast.makeText(splash.context, "Invalid URL", Toast.LENGTH_SHORT)
                .show()
        }
    }
}
