/*
 * After a fixed four-second delay, turns ads back on, replaces the splash container with BaseHome
 * and shows an "Invalid URL" toast.
 */
package app.ui.callbacks

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.project.videomusicplayer.ui.activity.MainActivity
import com.project.videomusicplayer.ui.fragments.BaseHome
import com.project.videomusicplayer.ui.fragments.Splash
import com.mivitra.allformate.videoplay.hdvideoplayer.R
import kotlinx.coroutines.delay

/**
 * Waits four seconds, then replaces the splash fragment via [MainActivity.replaceFragment] and
 * reports an invalid URL.
 */
class SplashNavigationDelay(
    private val activity: FragmentActivity,
    private val splash: Splash
) {
    suspend operator fun invoke() {
        delay(4000L)
        // The delay sits outside the try, so a cancellation during the wait is not caught here;
        // any exception from the cast, the replacement or the toast is only logged.
        try {
            MainActivity.canShowAd = true
            val startScreen = BaseHome()

            (activity as MainActivity).replaceFragment(startScreen, R.id.splashFragment)

            Toast.makeText(splash.context, "Invalid URL", Toast.LENGTH_SHORT).show()
        } catch (e1: Exception) {
            Log.i("error", "onResume: $e1")
        }
    }
}
