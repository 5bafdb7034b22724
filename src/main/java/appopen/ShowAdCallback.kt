package appopen

import android.app.Activity
import app.ads2.AdsManager
import app.jobs.AppOpenAdManager
import app.ui.callbacks.SplashAdListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Full-screen callback of the splash's app-open ad. When the ad closes or fails to show, the held
 * ad is dropped, the splash moves on through [listener] and the next ad starts loading.
 */
class ShowAdCallback(
    private val manager: AppOpenAdManager,
    private val listener: SplashAdListener,
    private val activity: Activity,
) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        AdsManager.adState.isShowing = true
    }

    override fun onAdDismissedFullScreenContent() {
        finish()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        finish()
    }

    private fun finish() {
        manager.appOpenAd = null
        manager.isShowingAd = false
        AdsManager.adState.isShowing = false
        listener.onShowAdComplete()
        manager.loadAd(activity)
    }
}
