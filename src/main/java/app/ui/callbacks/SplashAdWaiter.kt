/*
 * Waits for an app-open ad during the splash, then shows it or moves on to the next screen. The
 * shared Ref flag ends the loop once an ad has been handled, and any other holder of the same Ref
 * can end the wait by setting it.
 */
package app.ui.callbacks

import android.util.Log
import appopen.ShowAdCallback
import com.project.videomusicplayer.ui.activity.MainActivity
import com.project.videomusicplayer.ui.fragments.Splash
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * Polls for an app-open ad every 500 ms until [Splash.adTimeoutMillis] has passed since
 * [startTime] or [flag] is set. When an ad is loaded it is shown with a [SplashAdListener];
 * otherwise the splash moves on to the next screen.
 */
class SplashAdWaiter(
    private val startTime: Long,
    private val splash: Splash,
    private val flag: Ref.BooleanRef,
    private val activity: MainActivity
) {
    suspend operator fun invoke() {
        // Each pass checks for a loaded ad and then sleeps 500 ms, so a 3000 ms timeout would
        // allow about six checks.
        while ((System.currentTimeMillis() - startTime < splash.adTimeoutMillis) &&
            !flag.element
        ) {
            val appOpenAdManager = splash.appOpenAdManager
            if (appOpenAdManager.appOpenAd != null) {
                flag.element = true
                val hostActivity = splash.requireActivity()
                val listener = SplashAdListener(splash, activity)
                if (appOpenAdManager.isShowingAd) {
                    Log.d("LOG_TAG", "The app open ad is already showing.")
                } else {
                    val ad = appOpenAdManager.appOpenAd
                    if (ad != null) {
                        ad.setFullScreenContentCallback(
                            ShowAdCallback(appOpenAdManager, listener, hostActivity)
                        )
                        appOpenAdManager.isShowingAd = true
                        appOpenAdManager.appOpenAd?.show(hostActivity)
                    } else {
                        Log.d("LOG_TAG", "The app open ad is not ready yet.")
                        Splash.openNextScreen(splash, activity)
                        appOpenAdManager.loadAd(hostActivity)
                    }
                }
                // Returning skips the fallback below, so once an ad was found the only navigation
                // done here is in the branch above.
                return
            }
            delay(500L)
        }
        // Unless flag was set, either by a found ad or by another holder of the Ref, the timeout
        // opens the next screen.
        if (!flag.element) {
            Splash.openNextScreen(splash, activity)
        }
    }
}
