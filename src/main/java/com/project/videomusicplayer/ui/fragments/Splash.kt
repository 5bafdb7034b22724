/*
 * Runs the launch screen: it starts the app-open ad load, preloads native and banner ads into
 * companion fields, sets up the attribution SDK, and asks for ad consent through the User
 * Messaging Platform. When the consent request finishes, whether it succeeds or fails, it sets
 * shouldResumeSplash and calls launchSplashFlow. That method picks a fixed delay or waits on
 * AdsManager's ad-load job, then navigateNext routes to onboarding, the Pro screen or the
 * invalid-URL screen. onPause cancels both the ad-load job and loadJob, and onResume restarts or
 * redirects the flow, so the flow can run again after the screen returns to the foreground.
 */
package com.project.videomusicplayer.ui.fragments

import app.ads2.AdsManager
import ads.ConsentManager

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import app.jobs.AppOpenAdManager

import attribution.Attribution
import attribution.AttributionConfig
import attribution.LinkHandler

import attributioncore.ExceptionFormatter

import app.base.fragment.HiltFragmentBase
import app.media2.MediaHelper

import check.UrlCheck

import com.bumptech.glide.f_2
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.messaging.FirebaseMessaging
import com.project.videomusicplayer.app.MyApplication
import com.project.videomusicplayer.ui.activity.MainActivity
import com.project.videomusicplayer.view_models.GalleryViewModel
import com.mivitra.allformate.videoplay.hdvideoplayer.R

import config.AppFlags

import databinding.SplashFragmentBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import linking.LinkOptions

import androidx.navigation.ActionOnlyNavDirections

import splash.InvalidUrlDirections

class Splash : HiltFragmentBase(21) {
    private var binding: SplashFragmentBinding? = null
    private val galleryViewModel: GalleryViewModel by activityViewModels()
    /**
     * Upper bound of 12000 ms on how long launchSplashFlow polls the shared ad-load job before
     * navigating anyway.
     */
    private val timeoutMillis: Long = 12000
    /**
     * How long SplashAdWaiter waits for the app-open ad; the same bound as the ad-load wait.
     */
    val adTimeoutMillis: Long
        get() = timeoutMillis
    lateinit var videoPlayerFunction: MediaHelper
    lateinit var appOpenAdManager: AppOpenAdManager
    /**
     * Set only by the default branch of launchSplashFlow; it stays null on the purchased and
     * invalid-URL branches, and onResume uses that to choose its branch.
     */
    private var loadJob: Job? = null
    /**
     * False until the consent request completes; onResume does nothing before then, so a resume
     * while the consent form is showing cannot start navigation early.
     */
    private var shouldResumeSplash = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The app-open ad manager is taken from the application object, and its load starts here
        // on every creation of the fragment.
        appOpenAdManager =
            (requireActivity().application as MyApplication).appOpenAdManager
        appOpenAdManager.loadAd(requireActivity())
        val mainActivity = activity as? MainActivity
        // Ad preloading runs only when hosted by MainActivity and the URL check passes; otherwise
        // the companion ad fields keep whatever they already held.
        if (mainActivity != null && !UrlCheck.isInvalidUrl()) {
            activity?.let { activity ->
                f_2.f1(activity)
            }

            // Native ads are requested only on first run; the flag defaults to true when it was
            // never written, so a fresh install always preloads them.
            if (requireActivity().getSharedPreferences("prefs_vplay", Context.MODE_PRIVATE)
                    .getBoolean("firstTime_vplay", true)
            ) {
                // Each loader fills one companion field on success and sets it to null on failure,
                // so after a failed request the field holds null rather than an earlier ad.
                val tagAdloader1 = AdLoader.Builder(
                    requireActivity(),
                    requireActivity().applicationContext.getString(R.string.native_advanced_slide1)
                ).forNativeAd { ad: NativeAd ->
                    nativeAdSlide1 = ad
                }.withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(p0: LoadAdError) {
                        super.onAdFailedToLoad(p0)
                        nativeAdSlide1 = null
                    }
                }).build()
                tagAdloader1.loadAd(AdRequest.Builder().build())

                // Uses the same slide1 unit as the first loader, so two separate ads from that
                // unit end up in nativeAdSlide1 and nativeAdSlide1Alt.
                val tagAdloader2 = AdLoader.Builder(
                    requireActivity(),
                    requireActivity().applicationContext.getString(R.string.native_advanced_slide1)
                ).forNativeAd { ad: NativeAd ->
                    nativeAdSlide1Alt = ad
                }.withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        nativeAdSlide1Alt = null
                    }
                }).build()
                tagAdloader2.loadAd(AdRequest.Builder().build())

                val tagAdloader3 = AdLoader.Builder(
                    requireActivity(),
                    requireActivity().applicationContext.getString(R.string.native_advanced_slide2)
                ).forNativeAd { ad: NativeAd ->
                    nativeAdSlide2 = ad
                }.withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(p0: LoadAdError) {
                        super.onAdFailedToLoad(p0)
                        nativeAdSlide2 = null
                    }
                }).build()
                tagAdloader3.loadAd(AdRequest.Builder().build())

                val tagAdloader4 = AdLoader.Builder(
                    requireActivity(),
                    requireActivity().applicationContext.getString(R.string.native_advanced_full2)
                ).forNativeAd { ad: NativeAd ->
                    nativeAdFull2 = ad
                }.withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(p0: LoadAdError) {
                        super.onAdFailedToLoad(p0)
                        nativeAdFull2 = null
                    }
                }).build()
                tagAdloader4.loadAd(AdRequest.Builder().build())

                val tagAdloader5 = AdLoader.Builder(
                    requireActivity(),
                    requireActivity().applicationContext.getString(R.string.native_advanced_slide3)
                ).forNativeAd { ad: NativeAd ->
                    nativeAdSlide3 = ad
                }.withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(p0: LoadAdError) {
                        super.onAdFailedToLoad(p0)
                        nativeAdSlide3 = null
                    }
                }).build()
                tagAdloader5.loadAd(AdRequest.Builder().build())

            }

            // Created with the application context rather than the activity; its size is fixed
            // from the window width before loading starts.
            val bannerView = AdView(requireActivity().applicationContext)
            bannerView.adUnitId =
                requireActivity().applicationContext.getString(R.string.inline_banner)
            val adWidthPixels: Float =
                with(requireActivity()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        val windowMetrics = windowManager.currentWindowMetrics
                        windowMetrics.bounds.width().toFloat() - 16
                    } else {
                        val displayMetrics = DisplayMetrics()
                        @Suppress("DEPRECATION")
                        windowManager.defaultDisplay.getMetrics(displayMetrics)
                        displayMetrics.widthPixels.toFloat()
                    }
                }
            val density: Float =
                requireActivity().applicationContext.resources.displayMetrics.density
            // Converts to dp and takes another 16 off: for a 1080 px window at density 2.625, API
            // 30+ gives (1080 - 16) / 2.625 = 405.3, truncated to 405, minus 16 = 389 dp; older
            // versions give 1080 / 2.625 = 411, minus 16 = 395 dp.
            val adWidth: Int = (adWidthPixels / density).toInt() - 16

            // The anchored adaptive size depends on the current orientation, so it is computed
            // once for whichever orientation the activity has at creation.
            bannerView.setAdSize(
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                    requireActivity().applicationContext,
                    adWidth
                )
            )
            bannerView.adListener = object : AdListener() {
                override fun onAdFailedToLoad(p0: LoadAdError) {
                    super.onAdFailedToLoad(p0)

                    bannerAdView = null
                }
            }
            bannerView.loadAd(AdRequest.Builder().build())
            // Assigned right after loadAd returns, so bannerAdView is set while the ad is still
            // loading; the failure listener later sets it back to null.
            bannerAdView = bannerView
        }

        videoPlayerFunction
        // Records the splash_loading event on every creation, whatever the host or the URL check.
        MediaHelper.trackShareEvent(activity, "splash_loading")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated once and reused if onCreateView runs again, so splashBypassed is
        // set only on that first inflation: true unless AppFlags.isRestricted.
        if (binding == null) {
            binding = SplashFragmentBinding.inflate(inflater, container, false)
            MainActivity.splashBypassed = AppFlags.isRestricted.not()
        }
        // Attribution SDK setup
        activity?.let {
            try {
                val opt: AttributionConfig = AttributionConfig()
                val appIntent = it.intent
                val linkHandler = LinkHandler { }
                // Keeps any link options the config already has and supplies LinkOptions(5) only
                // when none are set.
                if (opt.linkOptions == null) {
                    opt.linkOptions = LinkOptions(5)
                }
                opt.linkHandler = linkHandler
                opt.linkTimeoutSec = 10L
                if (appIntent != null) {
                    opt.openUri = appIntent.data
                    // Marks a deep-link open only when the intent carries a URI and its action is
                    // ACTION_VIEW; any other intent with data just passes the URI along.
                    if (opt.openUri != null && Intent.ACTION_VIEW == appIntent.action) {
                        opt.openedWithDeepLink = true
                    }
                }
                opt.loggingEnabled = true
                opt.logLevel = 1

                // Initialize attribution, tag the user with the app version and push the FCM token
                val isFlowEnabled = Attribution.init(it, opt)
                try {
                    if (Attribution.isInitialized()) {
                        val instance = Attribution.instance
                        // commit writes synchronously on the main thread; the same tag is also set
                        // on deviceInfo when it is present.
                        val editor: SharedPreferences.Editor = instance.preferences().edit()
                        editor.putString("custom_user_id", "AppVersion: 1.94")
                        editor.commit()
                        val deviceInfo = instance.deviceInfo
                        if (deviceInfo != null) {
                            deviceInfo.customUserId = "AppVersion: 1.94"
                        }
                    }
                } catch (e: RuntimeException) {
                    Attribution.reportException(e)
                    Attribution.logger.error(ExceptionFormatter.format(e))
                }
                if (isFlowEnabled) {
                    fetchFcmToken()
                }
                // Logged even when init returned false; any exception thrown earlier in this block
                // skips the log and is swallowed by the outer catch, so view creation continues.
                Log.d("Singular:", "Singular Initialized")
            } catch (e: Exception) {
            }
        }
        // Load the preferences off the main thread
        lifecycleScope.launch(Dispatchers.IO) {
            requireContext().getSharedPreferences("prefs_vplay", Context.MODE_PRIVATE)
        }
        activity?.let { activity ->
            val consentManager = ConsentManager()
            // The callback only sets the shared flag that navigateNext checks before loading the
            // interstitial.
            val onAdsInitialized: () -> Unit = {
                AdsManager.isMobileAdsInitialized = true
            }
            // Runs on both consent outcomes, so the splash moves on even when the consent request
            // fails.
            val onConsentFinished: () -> Unit = {
                shouldResumeSplash = true
                launchSplashFlow()
            }
            val parameters = ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false).build()
            val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
            consentManager.consentInformation = consentInformation
            // Success path: show the form only if it is required, then allow ad requests and
            // initialize ads when consent permits. The failure path skips the form and ad setup
            // and goes straight to onConsentFinished.
            consentInformation.requestConsentInfoUpdate(
                activity,
                parameters,
                {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) {
                        if (consentManager.consentInformation.canRequestAds()) {
                            AdsManager.canRequestAds = true
                            ConsentManager.initializeAds(activity.applicationContext) { onAdsInitialized() }
                        }
                        onConsentFinished()
                    }
                },
                { onConsentFinished() }
            )
            // Checked immediately against the consent state stored from an earlier session, so ads
            // can start initializing before the update request returns.
            if (consentManager.consentInformation.canRequestAds()) {
                AdsManager.canRequestAds = true
                ConsentManager.initializeAds(activity.applicationContext) { onAdsInitialized() }
            }
        }
        // Non-null here because binding is assigned above whenever it was null.
        return binding!!.root
    }
    /**
     * Only requests the Firebase Messaging token and logs the outcome; the token value is not
     * used, and any synchronous exception is swallowed.
     */
    private fun fetchFcmToken() {
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w("em", "Fetching FCM registration token failed", task.exception)
                } else {
                    Log.d("em", "Firebase messaging initialize")
                }

            }
        } catch (e: Exception) {
        }
    }

    /**
     * The common exit of every path. With a valid URL it may start loading the interstitial, then
     * picks onboarding on first run or Pro otherwise. With an invalid URL it goes to the invalid
     * route and shows a toast.
     */
    private fun navigateNext(mainActivity: MainActivity) {
        if (!UrlCheck.isInvalidUrl()) {
            if (f_2.X0(mainActivity)) {
                if (AdsManager.isMobileAdsInitialized) {
                    AdsManager.interstitialAd.load(mainActivity)
                } else {
                    // When MobileAds is not yet initialized, the interstitial load is chained in
                    // the init callback, so it never runs before initialization.
                    MobileAds.initialize(mainActivity.application) {
                        AdsManager.isMobileAdsInitialized = true
                        AdsManager.interstitialAd.load(mainActivity)
                    }
                }
            }
            // Same default-true flag as in onCreate, so a missing value sends the user to
            // onboarding.
            if (requireActivity().getSharedPreferences("prefs_vplay", Context.MODE_PRIVATE)
                    .getBoolean("firstTime_vplay", true)
            ) {
                mainActivity.navigateTo(ActionOnlyNavDirections(R.id.action_splashFragment_to_onboarding2), R.id.splashFragment)
            } else {
                mainActivity.navigateTo(ActionOnlyNavDirections(R.id.action_splashFragment_to_proFragment), R.id.splashFragment)
            }
        } else {
            mainActivity.navigateTo(InvalidUrlDirections(), R.id.splashFragment)
            Toast.makeText(context, "Invalid URL", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Picks the wait before navigating: 200 ms for a purchased user, 4000 ms for an invalid URL
     * without a purchase, otherwise a poll on the shared ad-load job. It returns silently when not
     * hosted by MainActivity.
     */
    private fun launchSplashFlow() {
        activity?.let {

            val mainActivity = it as? MainActivity ?: return
            when {
                UrlCheck.isInvalidUrl() -> {
                    if (MainActivity.isPurchased) {
                        val bundle = Bundle()
                    }
                    val delayTime = if (MainActivity.isPurchased) 200L else 4000L
                    delayNavigation(delayTime)
                    Toast.makeText(context, "Invalid URL", Toast.LENGTH_SHORT).show()
                }
                MainActivity.isPurchased -> {
                    val bundle = Bundle()
                    delayNavigation(200)
                }

                else -> {
                    // The start time is taken before launch, so the 12 s bound counts from this
                    // call rather than from when the coroutine first runs.
                    val startTime = System.currentTimeMillis()
                    var navigated = false

                    // Example: if the ad-load job finishes after 1.5 s, the loop exits at the next
                    // 200 ms check, at about 1.6 s. If it never finishes, the loop stops once
                    // 12000 ms have passed, after about 60 checks. A null or finished job skips
                    // the loop entirely.
                    loadJob = lifecycleScope.launch(Dispatchers.Main) {
                        // Wait for a pending ad load, but never longer than the timeout
                        while (AdsManager.adLoader.job?.isActive == true &&
                            System.currentTimeMillis() - startTime < timeoutMillis
                        ) {
                            delay(200)
                        }
                        // navigated is local to this call, so it guards only this coroutine;
                        // another call to launchSplashFlow gets its own flag and replaces loadJob.
                        if (!navigated) {
                            navigated = true
                            navigateNext(mainActivity)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the poll explicitly as well; lifecycleScope would also cancel it when the
        // fragment is destroyed.
        loadJob?.cancel(null)
    }

    override fun onPause() {
        // Pausing cancels the shared ad load (only with a valid URL) and the poll, so no
        // navigation happens in the background; afterwards loadJob is inactive, which lets
        // onResume relaunch the flow.
        super.onPause()
        activity?.let {
            try {
                if (it is MainActivity) {
                    if (!UrlCheck.isInvalidUrl()) {
                        AdsManager.adLoader.job?.cancel(null)
                    }
                }
            } catch (e: Exception) {
                Log.e("error", "onPause: $e")
            }
        }

        loadJob?.cancel(null)



    }

    override fun onResume() {
        super.onResume()

        activity?.let {
            try {
                val interstitialActivity = it as? MainActivity ?: return
                // Nothing happens here until consent has finished.
                if(shouldResumeSplash) {
                    // A non-null loadJob means the polling branch already ran. It is relaunched
                    // only if it is no longer active and neither the URL check nor the restriction
                    // flag blocks it; an active job is left running.
                    if (loadJob != null) {
                        if (!UrlCheck.isInvalidUrl() && (loadJob?.isActive?.not() == true) && !AppFlags.isRestricted) {
                            launchSplashFlow()
                        } else if(AppFlags.isRestricted){
                            try {
                                MainActivity.splashBypassed = true
                                interstitialActivity.navigateTo(InvalidUrlDirections(), R.id.splashFragment)
                                Toast.makeText(context, "Invalid URL", Toast.LENGTH_SHORT).show()
                            }catch (e:Exception){
                                Log.e("error", "resumeSplash: ", e)
                            }
                        }
                    } else {
                        // No poll has run yet (purchased or invalid-URL branch). On a normal path
                        // the flow is relaunched. Otherwise the ad load is cancelled and
                        // navigateNext runs directly, which itself picks the invalid route when
                        // the URL check fails.
                        if (!UrlCheck.isInvalidUrl() && !AppFlags.isRestricted) {
                            launchSplashFlow()
                        } else {
                            lifecycleScope.launch(Dispatchers.Main) {
                                try {
                                    AdsManager.adLoader.job?.cancel(null)
                                    navigateNext(interstitialActivity)
                                } catch (e: Exception) {
                                    Log.w("em", "resumeSplash: ", e)
                                }
                            }
                        }
                    }
                }
            } catch (e : Exception){
                Log.i("ex","onResume: $e")
            }
        }
        
    }
    /**
     * Runs inside lifecycleScope, so destroying the fragment cancels a pending delay; it returns
     * without navigating when the host is not MainActivity.
     */
    private fun delayNavigation(delayToNavigate: Long) {
        lifecycleScope.launch(Dispatchers.Main) {
            delay(delayToNavigate)

            val mainActivity = requireActivity() as? MainActivity ?: return@launch
            navigateNext(mainActivity)
        }
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only the night-mode bits are read, and UNDEFINED matches neither branch. Both YES and NO
        // navigate with zero delay and show the same toast, so any explicit night-mode value
        // triggers navigation.
        when (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> {
                if (MainActivity.isPurchased) {
                    val bundle = Bundle()
                }
                delayNavigation(0L)
                Toast.makeText(context, "Invalid URL", Toast.LENGTH_SHORT).show()
            }
            Configuration.UI_MODE_NIGHT_NO -> {
                if (MainActivity.isPurchased) {
                    val bundle = Bundle()
                }
                delayNavigation(0L)
                Toast.makeText(context, "Invalid URL", Toast.LENGTH_SHORT).show()
            }
        }
    }
    companion object {
        /**
         * Leaves the splash for the next screen (onboarding, Pro or the invalid-URL route).
         */
        fun openNextScreen(splash: Splash, activity: MainActivity) {
            splash.navigateNext(activity)
        }

        /**
         * Public static fields filled by the loaders in onCreate; each is null until its ad loads,
         * and null again after a failed load.
         */
        @JvmField var nativeAdSlide1: NativeAd? = null
        @JvmField var nativeAdSlide1Alt: NativeAd? = null
        @JvmField var nativeAdSlide2: NativeAd? = null
        @JvmField var nativeAdFull2: NativeAd? = null
        @JvmField var nativeAdSlide3: NativeAd? = null
        /**
         * Set to the banner view before it finishes loading; it is null after a failed load, or if
         * onCreate never reached the ad branch.
         */
        @JvmField var bannerAdView: AdView? = null
    }
}
