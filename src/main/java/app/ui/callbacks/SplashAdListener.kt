package app.ui.callbacks

import com.project.videomusicplayer.ui.activity.MainActivity
import com.project.videomusicplayer.ui.fragments.Splash

/**
 * Told when the splash's app-open ad is gone (closed or failed to show); the splash then opens
 * the next screen.
 */
class SplashAdListener(
    private val splash: Splash,
    private val activity: MainActivity,
) {
    fun onShowAdComplete() {
        Splash.openNextScreen(splash, activity)
    }
}
