/*
 * Sets up the process at start-up: mobile ads and their test devices, crash reporting, the shared
 * preference files, observers on the ad gate and billing flows, and a receiver for screen on and
 * off broadcasts. Activity lifecycle callbacks record the started and the resumed activity, and
 * process lifecycle events read the resumed one. When the process goes to the background with
 * MainActivity on top and ads on, an app-open ad is loaded. When it comes back and a chain of ad,
 * permission and state checks passes, any loading dialog is closed, the pending callback gets
 * "skip" and the activity's dispatchThread is called.
 */
package com.project.videomusicplayer.app

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.asLiveData
import androidx.media3.exoplayer.ExoPlayer
import androidx.preference.PreferenceManager
import app.ads2.AdsManager
import app.billing.BillingManager
import com.google.android.material.bottomsheet.BottomSheetDialog as AppDialog
import app.dispatch.ConnectivityReceiver
import app.dispatch.DestroyableActivity
import ads.AdGate
import app.jobs.AppOpenAdManager
import app.jobs.PlayerHolder2
import app.rating.RatingHelper
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.project.videomusicplayer.service.FloatingViewService
import com.project.videomusicplayer.ui.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyApplication :
    PlayerHolder2(),
    Application.ActivityLifecycleCallbacks,
    LifecycleObserver {
    companion object {
        /**
         * Null until onCreate copies applicationContext into it; code run before that reads null.
         */
        @JvmField var appContext: Context? = null
        /**
         * Assigned in onCreate; as lateinit, any read before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var defaultPrefs: SharedPreferences
        lateinit var equalizerPrefs: SharedPreferences
        /**
         * The equalizer preferences under the name the player screens read.
         */
        lateinit var preferences: SharedPreferences
        /**
         * Both onForeground and onBackground check this, so clearing it stops the app-open ad load
         * on leaving and the foreground handling on return.
         */
        @JvmField var adsEnabled: Boolean = true
        @JvmField var appStarted: Boolean = true
        /**
         * Cleared before the app sends the user to another app (for example a picker), so that
         * returning does not count as a resume.
         */
        @JvmField var allowResume: Boolean = true
        /**
         * Cleared before an outside screen is opened, so that no app-open ad shows on return.
         */
        @JvmField var showAppOpenAd: Boolean = true
        /**
         * An activity is removed here when it is destroyed, so a stale one is not kept in the
         * list.
         */
        val activeActivities: ArrayList<Activity> = ArrayList()
    }

    /**
     * Assigned in onActivityResumed and never cleared, so it can point to a paused or destroyed
     * activity; readers test isInitialized first, and onForeground also tests isDestroyed.
     */
    lateinit var activity: Activity
    /**
     * Updated on each onActivityStarted; it is not cleared on stop or destroy.
     */
    var startedActivity: Activity? = null
    /**
     * The last resumed activity, or null before any has resumed.
     */
    val currentActivity: Activity?
        get() = if (::activity.isInitialized) activity else null
    lateinit var appOpenAdManager: AppOpenAdManager
    /**
     * The one player shared by the player screens; created on first use.
     */
    var configStore: ExoPlayer? = null
    lateinit var ratingHelper: RatingHelper
    /**
     * Injected by Hilt (PlayerHolder2) before onCreate runs.
     */
    lateinit var billingDataStore: BillingManager
    /**
     * The Play Billing manager that the Pro screens launch purchases through.
     */
    val billing: BillingManager
        get() = billingDataStore
    lateinit var screenReceiver: ConnectivityReceiver
    /**
     * Closed if showing and set to null when MainActivity passes the foreground checks.
     */
    var loadingDialog: AppDialog? = null
    /**
     * Called with "skip" in that same MainActivity path of onForeground.
     */
    var pendingCallback: ((String) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()

        Log.i("onCreate", "onCreate: app")
        appStarted = true

        MobileAds.initialize(this)
        ProcessLifecycleOwner
            .get()
            .lifecycle
            .addObserver(this)
        appOpenAdManager = AppOpenAdManager(this)

        FirebaseCrashlytics.getInstance()
        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner
            .get()
            .lifecycle
            .addObserver(this)

        // Ad initialisation
        val adsManager = AdsManager(this)
        // Runs off the main thread so ad set-up does not hold up onCreate.
        CoroutineScope(Dispatchers.IO).launch {
            adsManager.initialize()
        }
        // Requests from these device IDs get test ads rather than live ones.
        val configuration =
            RequestConfiguration
                .Builder()
                .setTestDeviceIds(
                    listOf(
                        "A15BCDFDB6C6AC8686B7866589AEC618",
                        "F543CCF0C3D7E089C47E88C17599DAE0",
                        "0C3CACFB2EC5179A8AADE6C81DE0AB64",
                        "3284890C01AA07CCB68E65EA605E94F7",
                        "62C0FE7E3886B98B7A56A865C035BE31",
                    ),
                ).build()
        MobileAds.setRequestConfiguration(configuration)

        if (::activity.isInitialized && activity is MainActivity) {
            AdGate.isClosed()
        }

        // Must come before the equalizer line below, which dereferences appContext with !!; in the
        // other order it would throw NullPointerException.
        appContext = applicationContext
        defaultPrefs = applicationContext.defaultPreferences()
        equalizerPrefs = appContext!!.getSharedPreferences("Equalizers", Context.MODE_PRIVATE)
        // Both names point to one object, so writes through either are seen by both.
        preferences = equalizerPrefs
        getSharedPreferences("myPref", MODE_PRIVATE).edit()

        AdGate.state.observeForever {
        }

        billingDataStore
            .preferencesFlow
            .asLiveData()
            .observeForever {
            }

        // Registered for screen on and off only; onTerminate unregisters it.
        screenReceiver = ConnectivityReceiver(this)
        val filter =
            IntentFilter().apply {
                addAction(Intent.ACTION_SCREEN_ON)
                addAction(Intent.ACTION_SCREEN_OFF)
            }
        registerReceiver(screenReceiver, filter)
    }

    override fun onTerminate() {
        Log.d("TAG", "onTerminate: app is terminated")
        super.onTerminate()
        unregisterReceiver(screenReceiver)
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        // This is the activity the process-level foreground and background handlers act on.
        this.activity = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {}

    override fun onActivityDestroyed(activity: Activity) {
        Log.d("TAG", "onTerminate: onActivityPostDestroyed1")
        activeActivities.remove(activity)
    }

    override fun onActivityPostDestroyed(activity: Activity) {
        Log.d("TAG", "onTerminate: onActivityPostDestroyed")
        super.onActivityPostDestroyed(activity)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        CoroutineScope(Dispatchers.Main).launch {
        }
    }

    /**
     * ON_START of the process lifecycle arrives when the first activity starts after all were
     * stopped, so this runs on each return to the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        val current = if (::activity.isInitialized) activity else null

        // The && chain short-circuits, so the permission checks run only once the earlier tests
        // pass; on Android 13 (API 33) or later only READ_MEDIA_VIDEO is needed, below that both
        // external storage permissions must be granted.
        if (current != null &&
            MyApplication.adsEnabled &&
            current is DestroyableActivity &&
            !current.isDestroyed &&
            !AdGate.isClosed() &&
            current.hasNotificationPermission() &&
            !AdsManager.adState.isShowing &&
            !FloatingViewService.isRunning &&
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                current.hasPermissions(Manifest.permission.READ_MEDIA_VIDEO)
            } else {
                current.hasPermissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                )
            }
        ) {
            // Only MainActivity closes the loading dialog and answers the pending callback; every
            // activity that passes the checks reaches dispatchThread.
            if (current is MainActivity) {
                val appCtx = current.applicationContext as MyApplication
                appCtx.loadingDialog?.let {
                    if (it.isShowing) it.dismiss()
                }
                appCtx.loadingDialog = null
                appCtx.pendingCallback?.invoke("skip")
            }

            current.dispatchThread {}
        }
    }

    /**
     * ON_STOP arrives when the process's last visible activity stops; the ad is loaded only if the
     * resumed activity then is MainActivity and ads are enabled.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        val current = if (::activity.isInitialized) activity else null
        if (current != null) {
            if (current is MainActivity && adsEnabled) {
                handleBackground(current)
            }
        }
    }

    /**
     * The app is leaving the foreground with MainActivity on top: an app-open ad is loaded now,
     * so that one is ready when the user comes back.
     */
    private fun handleBackground(activity: MainActivity) {
        appOpenAdManager.loadAd(activity)
    }
}

/**
 * The app's default SharedPreferences.
 */
fun Context.defaultPreferences(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
