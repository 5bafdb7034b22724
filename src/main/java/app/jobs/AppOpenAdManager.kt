package app.jobs

import android.app.Application
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.mivitra.allformate.videoplay.hdvideoplayer.R
import java.util.Date

/**
 * Loads and keeps one app-open ad for the process. Splash starts the load; the ad is shown by
 * SplashAdWaiter, which sets [isShowingAd] while it is on screen.
 */
class AppOpenAdManager(private val application: Application) {
    var appOpenAd: AppOpenAd? = null
    var isLoadingAd = false
    var isShowingAd = false
    /**
     * When the current ad was loaded; an app-open ad expires four hours after loading.
     */
    private var loadTime: Long = 0

    /**
     * Starts a load unless one is running or a fresh ad is already held.
     */
    fun loadAd(context: Context) {
        if (isLoadingAd || isAdAvailable()) return
        isLoadingAd = true
        AppOpenAd.load(
            context,
            application.getString(R.string.app_open),
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoadingAd = false
                    loadTime = Date().time
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoadingAd = false
                    Log.d("LOG_TAG", "onAdFailedToLoad: " + loadAdError.message)
                }
            },
        )
    }

    fun isAdAvailable(): Boolean = appOpenAd != null && Date().time - loadTime < 4 * 3600000L
}
