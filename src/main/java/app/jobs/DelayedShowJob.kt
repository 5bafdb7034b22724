/*
 * For pro users, turns off MainActivity.canShowInterstitial, then after two seconds shows the
 * banner and native ad containers.
 */
package app.jobs

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.ads2.AdsManager
import android.view.View
import com.project.videomusicplayer.ui.activity.MainActivity
import kotlinx.coroutines.delay

suspend fun delayedShowJob(isPro: Boolean) {
    // The flag is cleared before the delay; a false isPro leaves it untouched, and the containers
    // are shown in both cases.
    if (isPro) MainActivity.canShowInterstitial = false
    delay(2000)
    AdsManager.bannerAds.bannerContainer?.visibility = View.VISIBLE
    AdsManager.nativeAds.adContainer?.visibility = View.VISIBLE
}

/**
 * The job as Java callers start it: runs [delayedShowJob].
 */
class DelayedShowJob(private val isPro: Boolean, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = delayedShowJob(isPro)
}
