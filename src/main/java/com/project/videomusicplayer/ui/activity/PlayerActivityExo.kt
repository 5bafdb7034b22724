@file:OptIn(InternalComposeApi::class)

package com.project.videomusicplayer.ui.activity

import ads.AdGate
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.media.AudioManager
import android.media.audiofx.PresetReverb
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.lambdas.n0_2
import androidx.compose.ui.graphics.RectangleShape
import app.statussaver.HiltBaseActivity
import com.airbnb.lottie.LottieAnimationView
import com.applovin.impl.sdk.b0_2
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.bumptech.glide.f_2
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.datepicker.g_2
import com.google.android.material.snackbar.Snackbar.SnackbarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.project.videomusicplayer.equalizer.VerticalSeekBar
import com.project.videomusicplayer.models.PlayerUriModelExo
import com.project.videomusicplayer.service.FloatingViewService
import com.project.videomusicplayer.view_models.GalleryViewModel
import com.mivitra.allformate.videoplay.hdvideoplayer.R
import app.binding3.PlayerBinding as ActivityPlayerExoBinding
import app.binding3.BreakViewLandscapeBinding
import app.binding3.BreakViewPortraitBinding
import app.videoeditor.MultiModeGestureListener
import h0.m3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.compose.rememberRipple
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.Composer as n_2
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Composer as s_2
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player.Listener
import gesture.PlayerGestureCallback
import flags.TextFlag
import app.media2.MediaHelper
import app.coroutines.PlayerTouchListener
import app.coroutines.ClearCacheCoroutine
import app.coroutines.PlayerActivityHolder
import app.coroutines.PlayerClickAction
import app.coroutines.PlayerComposeContent
import app.coroutines.PlayerComposeLambda
import app.coroutines.PlayerContentLambda
import app.coroutines.PlayerControlAction
import app.coroutines.PlayerOverlayContent
import app.coroutines.PlayerResultHandler
import app.coroutines.PlayerSeekCallback
import app.coroutines.PlayerViewUpdater
import app.coroutines.ProgressUpdater
import app.coroutines.playerSetupCoroutine
import app.base.fragment.CoroutineLauncher
import extensions.ViewExtensions
import scopes.CoroutineScopes
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.coroutines.EqualizerAdapter
import q1.k_2
import androidx.media3.exoplayer.ExoPlayer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.ScrollState as a2_2
import app.callbacks3.h1_2
import app.callbacks3.y1_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import java.util.Formatter
import java.util.Locale

/**
 * The activity registers itself as a Media3 Player.Listener in initExoPlayer when it builds the
 * player, so onPlayerStateChanged and onPlayerErrorChanged drive the playing flag. The audio-focus
 * callback at the end of the class has an empty body. The constant 2 is passed straight to
 * HiltBaseActivity.
 */
class PlayerActivityExo : HiltBaseActivity(
    2
), PlayerGestureCallback, Listener, AudioManager.OnAudioFocusChangeListener {

    companion object {

        @JvmField
        var pendingVideoList: ArrayList<TextFlag>? = null

        @JvmField
        var currentTitle: String? = null

        /**
         * The playlist that currentIndex indexes into; each entry supplies media (which may be
         * null), name and uri. onCreate empties it inside synchronized(videoList) unless the
         * activity was opened with from_pip, so a return from picture-in-picture keeps the list
         * and the saved index matching each other.
         */
        @JvmField
        val videoList = ArrayList<PlayerUriModelExo>()

        @JvmField
        val seekBars = arrayOfNulls<VerticalSeekBar>(5)

        /**
         * Prefix for the analytics event names built in playNextVideo, playPreviousVideo and
         * initExoPlayer. With a prefix of "folder", for example, the next-video event is logged as
         * "folder_next_vid".
         */
        @JvmField
        var eventPrefix = ""

        /**
         * All four compose views get the same composition strategy and a PlayerOverlayContent
         * keyed 1 to 4. setupBottomBar later replaces the bottom content with key 5.
         */
        @JvmStatic
        fun setupComposeViews(activity: PlayerActivityExo) {
            // Needs the binding that onCreate sets; each !! throws NullPointerException if this
            // runs earlier. exoOpenComposeView is the one compose view onCreate looks up without a
            // missing-view check, so the second !! also fails when the layout lacks that view.
            val composeView = activity.binding!!.composeView
            // One strategy instance is shared by all four views. Under it, a composition lives
            // until the view tree's lifecycle is destroyed, not merely until the view is detached,
            // so it survives being hidden and shown again.
            val strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            composeView.setViewCompositionStrategy(strategy)
            // Only the first argument of PlayerOverlayContent differs between the four views (1 to
            // 4). The other number is the group key of the composable lambda and stays distinct
            // for each view.
            composeView.setContent(composableLambdaInstance(1580571214, true, PlayerOverlayContent(1, activity)) as @Composable () -> Unit)

            val topComposeView = activity.binding!!.topComposeView
            topComposeView.setViewCompositionStrategy(strategy)
            topComposeView.setContent(composableLambdaInstance(1444019383, true, PlayerOverlayContent(2, activity)) as @Composable () -> Unit)

            val exoOpenComposeView = activity.binding!!.exoOpenComposeView!!
            exoOpenComposeView.setViewCompositionStrategy(strategy)
            exoOpenComposeView.setContent(composableLambdaInstance(-1624702122, true, PlayerOverlayContent(3, activity)) as @Composable () -> Unit)

            val bottomComposeView = activity.binding!!.bottomComposeView
            bottomComposeView.setViewCompositionStrategy(strategy)
            bottomComposeView.setContent(composableLambdaInstance(-398456331, true, PlayerOverlayContent(4, activity)) as @Composable () -> Unit)
        }

        /**
         * Steps back one item in videoList and plays it. It lives in the companion, so it takes
         * the activity as a parameter and works through that activity's fields.
         */
        @JvmStatic
        fun playPreviousVideo(activity: PlayerActivityExo) {
            try {
                // Any manual skip clears isFirstVideo, here and in playNextVideo alike.
                activity.isFirstVideo = false
                activity.logEvent(eventPrefix + "_previous_vid")
                val exoPlayer = activity.player
                if (exoPlayer != null) {
                    val basePlayer = exoPlayer as ExoPlayer
                    // The outgoing video is paused and stopped before its items are cleared, so it
                    // does not keep playing while the new item is set. basePlayer and playerImpl
                    // are the same object under two names.
                    basePlayer.pause()
                    val playerImpl = exoPlayer as ExoPlayer
                    playerImpl.stop()
                    // A failure from clearMediaItems() is logged and the switch carries on.
                    try {
                        basePlayer.clearMediaItems()
                    } catch (e: Exception) {
                        Log.e("error", "playNextVideo: ", e)
                    }
                    // Stepping back from index 0 gives -1, which is clamped to 0. Pressing
                    // previous on the first item therefore reloads and restarts that same item
                    // instead of leaving the list.
                    activity.currentIndex--
                    if (activity.currentIndex <= -1) {
                        activity.currentIndex = 0
                    }
                    // With an empty videoList, index 0 fails this test, so nothing is loaded and
                    // the player stays stopped with no items.
                    if (activity.currentIndex < videoList.size) {
                        val mediaItem = videoList[activity.currentIndex].media
                        // A null media entry skips setMediaItem. Because the items were cleared
                        // above, prepare then runs with no item while the title still changes.
                        if (mediaItem != null) {
                            basePlayer.setMediaItem(mediaItem)
                        }
                        // Reapplies the stored resizeMode to the view without showing the resize
                        // label.
                        activity.applyResizeMode(false)
                        (activity.player as ExoPlayer?)?.prepare()
                        playerImpl.setPlayWhenReady(true)
                        val videoName = videoList[activity.currentIndex].name
                        // titleText is read by TitleBar, so this write renames the on-screen
                        // title.
                        activity.titleText.value = videoName
                    }
                }
                // This is the same 1500 ms PlayerViewUpdater(4) as in playNextVideo, posted even when
                // player is null.
                activity.nextHandler?.postDelayed(PlayerViewUpdater(4, activity), 1500L)
            } catch (e: Exception) {
                // A failure anywhere above, including a failed cast, is logged and the method
                // returns without posting the delayed update.
                Log.e("error", "playPrevVideo: ", e)
            }
        }

        /**
         * Shows or hides the bottom compose view from exoOpenState and swaps in the key-5 content.
         */
        @JvmStatic
        fun setupBottomBar(activity: PlayerActivityExo) {
            val bottomComposeView = activity.binding!!.bottomComposeView
            // exoOpenState is read once here, so later changes to it do not change this visibility
            // until this method runs again.
            bottomComposeView.visibility = if (activity.shouldShowControls()) View.VISIBLE else View.GONE
            // Replaces the key-4 content set by setupComposeViews with key 5 on the same view.
            activity.binding!!.bottomComposeView.setContent(
                composableLambdaInstance(147196845, true, PlayerOverlayContent(5, activity)) as @Composable () -> Unit
            )
        }

        // Reads the hidden BRIGHTNESS_ON constant of PowerManager by reflection.
        @JvmStatic
        fun getMaxBrightness(activity: PlayerActivityExo): Int? {
            // Scans only the fields declared by the PowerManager's own class, not inherited ones,
            // looking for the exact name BRIGHTNESS_ON.
            val powerManager = activity.getSystemService(Context.POWER_SERVICE) as PowerManager
            val declaredFields = powerManager.javaClass.declaredFields
            var maxBrightness: Int? = 0
            for (field in declaredFields) {
                if (field.name != "BRIGHTNESS_ON") {
                    continue
                }
                // The field is made accessible before reading. An IllegalAccessException is
                // swallowed by the empty catch, which leaves the result at 0.
                field.isAccessible = true
                try {
                    val value = field.get(powerManager)
                    if (value != null) {
                        // A value that is not numeric makes toInt throw NumberFormatException,
                        // which is not caught here; onScrollGesture's try block catches and logs
                        // it.
                        return value.toString().toInt()
                    }
                    maxBrightness = null
                } catch (e: IllegalAccessException) {
                }
                // The loop stops after the first field with that name. Results: the field's
                // numeric value, null when it holds null, and 0 when no such field exists or
                // reading was refused. onScrollGesture treats both null and 0 as brightness 0.
                break
            }
            return maxBrightness
        }

        /**
         * Formats a time in milliseconds as text for the seek preview.
         */
        @JvmStatic
        fun formatTime(timeMs: Long): String {

            // Out-of-range times print as "00:00". This covers the initial -1 of durationMs and
            // scrubPosition, zero, and anything of a day or more (86,400,000 ms and up).
            if (timeMs <= 0 || timeMs >= 24 * 60 * 60 * 1000) {
                return "00:00"
            }

            // Example: 3,725,000 ms is 3725 s, which splits into 5 s, 2 min and 1 h and prints as
            // "1:02:05"; 65,000 ms has no hours and prints as "01:05".
            val totalSeconds = timeMs / 1000
            val seconds = (totalSeconds % 60).toInt()
            val minutes = (totalSeconds / 60 % 60).toInt()
            val hours = (totalSeconds / 3600).toInt()


            val formatBuilder = StringBuilder()
            // A fresh builder per call keeps text from earlier calls out of the returned string.
            // The default locale decides how the digits are written.
            val formatter = Formatter(formatBuilder, Locale.getDefault())

            return if (hours > 0) {
                formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
            } else {
                formatter.format("%02d:%02d", minutes, seconds).toString()
            }
        }
    }

    /**
     * Registered in onCreate with PlayerResultHandler(1, this), which receives the activity
     * result.
     */
    @JvmField
    var overlayPermissionLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Registered in onCreate with PlayerResultHandler(0, this).
     */
    @JvmField
    var storagePermissionLauncher: ActivityResultLauncher<Intent>? = null
    @JvmField
    var mainHandler: Handler? = null
    /**
     * Main-looper handler for hiding the controls: showControlsTemporarily clears it and posts
     * PlayerViewUpdater(1) 2000 ms later, and onDestroy clears it.
     */
    @JvmField
    var uiHandler: Handler? = null
    /**
     * Carries the 1500 ms PlayerViewUpdater(4) that is posted after each next or previous switch;
     * onDestroy clears it.
     */
    var nextHandler: Handler? = null
    @JvmField
    var binding: ActivityPlayerExoBinding? = null
    lateinit var videoPlayerFunction: MediaHelper
    /**
     * Used only for the debounced PlayerViewUpdater(2) in hideSkipViews.
     */
    var hideSkipHandler: Handler? = null
    var audioManager: AudioManager? = null
    var isPipFlow = false
    /**
     * Read from the isFromVault extra. When true, SideButtons leaves out the pip and repeat icons
     * in both orientations.
     */
    var isFromVault = false
    /**
     * Built in this class only on the single-URI path of initExoPlayer. On the list path it is
     * assigned elsewhere and may be the application-wide player that onDestroy declines to
     * release.
     */
    @JvmField
    var player: ExoPlayer? = null
    /**
     * When this is true and a player exists, onResume posts b0_2(16) to the video view instead of
     * calling initExoPlayer.
     */
    var resumeRequested = false
    /**
     * Its target is this activity, set in onCreate, and it backs the GestureDetector attached to
     * the video view.
     */
    var gestureListener: MultiModeGestureListener? = null
    /**
     * Built in onCreate around a PlayerActivityHolder. onDestroy removes it from its own handler,
     * so no progress updates run after destruction.
     */
    var progressTicker: ProgressUpdater? = null
    var fromPip: Boolean = false
    /**
     * Holds either a BreakViewLandscapeBinding or a BreakViewPortraitBinding and is replaced on
     * every orientation change; bindAdViews copies its views into the ad fields below.
     */
    var breakLayout: Any? = null
    var adImageView: ImageFilterView? = null
    /**
     * The list-loading coroutine started by initExoPlayer. onPause and onDestroy cancel it and set
     * it to null.
     */
    var loadJob: Job? = null
    @JvmField
    var adCloseButton: ImageView? = null
    @JvmField
    var adContainer: ConstraintLayout? = null
    /**
     * Reset in onCreate and set when requestPermissionsThen shows an interstitial. While it is
     * true, that method stops setting MainActivity.canShowInterstitial back to true.
     */
    var adAlreadyShown = false
    var adFrame: FrameLayout? = null
    var backgroundScope: Job? = null
    var adShimmer: ShimmerFrameLayout? = null
    /**
     * Running total of vertical scroll distance in pixels. A brightness or volume step happens
     * once the total passes 40 in either direction, and the total then goes back to 0.
     */
    var scrollDistance: Float = 0.0f
    var adSecondaryButton: ImageView? = null
    @JvmField
    var volumeLevel = 0f
    /**
     * setAudioEffectsEnabled dereferences it with !!, so it must be assigned before that call.
     */
    @JvmField
    var presetReverb: PresetReverb? = null
    @JvmField
    var recyclerView: RecyclerView? = null
    @JvmField
    var videoAdapter: EqualizerAdapter? = null
    @JvmField
    var volumeSeekBar: VerticalSeekBar? = null
    @JvmField
    var titleView: TextView? = null
    /**
     * Fetched lazily by logEvent the first time an event is logged.
     */
    var analytics: FirebaseAnalytics? = null
    /**
     * Only its runtime class is used, to address the service intent in launchFloatingVideo. If it
     * was never assigned, that access throws and the catch there logs it.
     */
    lateinit var floatingService: FloatingViewService
    /**
     * Starts true and is cleared by handleBackPress. Once it is false, onResume no longer starts
     * playback and further back presses are ignored.
     */
    var isForeground = true
    /**
     * A Boolean held as Any? that shouldShowControls casts back. It decides the bottom bar's
     * visibility in setupBottomBar and whether OpenCloseButton draws the cross or the open icon.
     */
    val exoOpenState: androidx.compose.runtime.MutableState<Any?> = e_2.l0(false, structuralEqualityPolicy())
    /**
     * Read from the seekPos extra in onCreate; -1 when the extra is absent.
     */
    @JvmField
    var seekPosition: Long = -1L
    /**
     * Seek preview target in milliseconds, computed by onScrollGesture; -1 until the first
     * horizontal swipe.
     */
    @JvmField
    var scrubPosition: Long = -1L
    /**
     * Refreshed from the player on each horizontal swipe; -1 before that.
     */
    @JvmField
    var durationMs: Long = -1L
    /**
     * Created on first access and kept in this activity's ViewModelStore, so it survives
     * configuration changes along with the store.
     */
    val galleryViewModel by ViewModelLazy(
        GalleryViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )
    /**
     * launchFloatingVideo refuses with a toast while this is false.
     */
    @JvmField
    var folderFetched: Boolean = true
    /**
     * Window brightness as a fraction from 0 to 1. -1 means it has not yet been read from the
     * system settings, which onScrollGesture does on the first brightness swipe.
     */
    var brightnessLevel = -1.0f
    /**
     * A String held as Any?. "repeatOrder" means moving on through the list when a video ends, and
     * any other value replays the current item. The repeat extra overrides it in onCreate, and
     * launchFloatingVideo passes it on.
     */
    @JvmField
    val repeatOrderState: androidx.compose.runtime.MutableState<Any?> = e_2.l0("repeatOrder", structuralEqualityPolicy())
    val isMuted: androidx.compose.runtime.MutableState<Any?> = e_2.l0(false, structuralEqualityPolicy())
    /**
     * Stream volume in device steps; -1 means not yet read, which onScrollGesture does on the
     * first scroll.
     */
    var currentVolume = -1
    /**
     * Set from the position extra (default 0) and moved by next and previous. playNextVideo lets
     * it reach videoList.size before finishing the activity.
     */
    @JvmField
    var currentIndex = -1
    /**
     * These states are read inside the composable methods, so writing them from callbacks
     * recomposes the controls. The Any? ones are cast back to Boolean or String by the getters
     * further down.
     */
    val showControlsState: androidx.compose.runtime.MutableState<Any?> = e_2.l0(true, structuralEqualityPolicy())
    val isPlayingState: androidx.compose.runtime.MutableState<Any?> = e_2.l0(false, structuralEqualityPolicy())
    /**
     * Upper end of the seek slider's range. It stays at 100 until onPlayerStateChanged writes the
     * real duration in milliseconds.
     */
    val durationState: MutableFloatState = d_2.N0(100.0f)
    /**
     * Current value of the seek slider, on the same millisecond scale as durationState once the
     * duration is known.
     */
    @JvmField
    val positionState: MutableFloatState = d_2.N0(0.0f)
    @JvmField
    val timeText: androidx.compose.runtime.MutableState<Any?> = e_2.l0("00:00:00", structuralEqualityPolicy())
    val titleText: androidx.compose.runtime.MutableState<Any?> = e_2.l0("", structuralEqualityPolicy())
    val durationText: androidx.compose.runtime.MutableState<Any?> = e_2.l0("", structuralEqualityPolicy())

    init {
        e_2.m0("fill")
    }

    /**
     * -1 matches none of applyResizeMode's cases, so its else branch applies: expand icon,
     * fit_to_screen text and mode 0.
     */
    @JvmField
    var resizeMode: Int = -1
    /**
     * Drawable id drawn by the resize button; applyResizeMode changes it through setResizeIcon.
     */
    val resizeIcon: MutableIntState = mutableIntStateOf(R.drawable.expand)
    /**
     * Written only in onConfigurationChanged, so it stays false until the first orientation change
     * arrives, even if the activity starts in landscape.
     */
    val isLandscapeState: androidx.compose.runtime.MutableState<Any?> = e_2.l0(false, structuralEqualityPolicy())
    @JvmField
    var isFirstVideo = true
    /**
     * Set in onAttachedToWindow on API 29 and later; on older versions it stays false.
     */
    val gestureState: androidx.compose.runtime.MutableState<Any?> = e_2.l0(false, structuralEqualityPolicy())

    /**
     * Reads the state before flipping it: when muted is true it sets volume 1.0, shows "unmuted"
     * and then stores false. A player is required; player!! throws if there is none, and nothing
     * here catches that.
     */
    fun toggleMute() {
        val muted = isMuted
        if (muted.value as Boolean) {
            (player!! as ExoPlayer).setVolume(1.0f)
            showSnackbar("unmuted")
        } else {
            (player!! as ExoPlayer).setVolume(0.0f)
            showSnackbar("muted")
        }
        muted.value = !(muted.value as Boolean)
    }

    fun showControlsTemporarily() {
        // Clearing every pending callback first means repeated calls restart the 2000 ms countdown
        // instead of stacking several hides.
        uiHandler?.removeCallbacksAndMessages(null)
        setControlsVisible(true)
        try {
            // The UI flags are written only while the window is alive. After destroy or finish the
            // call is skipped and logged.
            if (!isDestroyed && !isFinishing) {
                window.decorView.systemUiVisibility = 1792
            } else {
                Log.i("logs", "showStatusAndNavigationBar: destroy")
            }
        } catch (e: Exception) {
            Log.e("error", "showStatusBar: ", e)
        }
        binding!!.progressBar.visibility = View.GONE
        f_2.w1(binding!!.exoOpenComposeView!!)
        f_2.w1(binding!!.bottomComposeView)
        uiHandler?.postDelayed(PlayerViewUpdater(1, this), 2000L)
    }

    /**
     * Draws the side column of round control buttons. Every start group and startReusableNode call
     * here is closed by a matching end call in reverse order, so any added branch must keep these
     * pairs balanced or the slot table goes out of step.
     */
    fun SideButtons(composer: n_2?, changed: Int) {
        val c = composer as s_2
        c.startRestartGroup(504704187)
        c.startReplaceableGroup(-492369756)
        val remembered = c.rememberedValue()
        val empty = Composer.Empty
        // The MutableInteractionSource is remembered in the slot, so recompositions reuse it. The
        // same source goes to the ripple and to the clickable below, which ties the ripple to the
        // press.
        val sourceValue = if (remembered === empty) MutableInteractionSource().also { c.updateRememberedValue(it) } else remembered
        c.endReplaceableGroup()
        val interactionSource = sourceValue as MutableInteractionSource
        val modifier = Modifier
        val black = androidx.compose.ui.graphics.Color.Black
        // A fully transparent background plus getControlsModifier's padding; the column takes only
        // the size of its content.
        val columnModifier = modifier.background(black.copy(alpha = 0.0f), RectangleShape).then(getControlsModifier())
            .wrapContentHeight().wrapContentWidth()
        c.startReplaceableGroup(-483455358)
        val columnPolicy = b0.q_2.a(Arrangement.Top, c)
        c.startReplaceableGroup(-1323940314)
        val columnHash = c.compoundKeyHash
        val columnLocals = c.currentCompositionLocalMap
        val nodeFactory = k_2.b
        val columnContent = androidx.compose.ui.layout.a_2.f(columnModifier)
        // Nodes are emitted only through an Applier. Otherwise the method calls e_2.b0 and throws;
        // the same check repeats before each node below.
        val hasApplier = c.applier is Applier<*>
        if (!hasApplier) {
            e_2.b0()
            throw NullPointerException()
        }
        c.startReusableNode()
        // On first composition the layout node is created; later passes reuse the existing node.
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        val setPolicy = k_2.e
        d_2.c1(c, columnPolicy, setPolicy)
        val setLocals = k_2.d
        d_2.c1(c, columnLocals, setLocals)
        val setHash = k_2.f
        // The compound key hash is stored and applied only when inserting or when it differs from
        // the remembered one, so unchanged passes skip this update.
        if (c.inserting || c.rememberedValue() != columnHash) {
            c.updateRememberedValue(columnHash)
            c.apply(columnHash, setHash)
        }
        g_2.r(0, columnContent, SkippableUpdater<Any>(c), c, 2058660585)
        val rowModifier = modifier.wrapContentWidth().wrapContentHeight()
        val centerVertically = Alignment.CenterVertically
        c.startReplaceableGroup(693286680)
        val rowPolicy = b0.m0_2.a(Arrangement.Start, centerVertically, c)
        c.startReplaceableGroup(-1323940314)
        val rowHash = c.compoundKeyHash
        val rowLocals = c.currentCompositionLocalMap
        val rowContent = androidx.compose.ui.layout.a_2.f(rowModifier)
        if (!hasApplier) {
            e_2.b0()
            throw NullPointerException()
        }
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        d_2.c1(c, rowPolicy, setPolicy)
        d_2.c1(c, rowLocals, setLocals)
        if (c.inserting || c.rememberedValue() != rowHash) {
            c.updateRememberedValue(rowHash)
            c.apply(rowHash, setHash)
        }
        g_2.r(0, rowContent, SkippableUpdater<Any>(c), c, 2058660585)
        val startPadding = 4f
        val zero = 0f
        // A clickable circle at the top of the column that runs PlayerControlAction(0); the ripple
        // and the click share interactionSource.
        val boxModifier = h1_2.a(
                modifier.padding(startPadding.dp, 2f.dp, zero.dp, zero.dp).background(black.copy(alpha = 0.8f), CircleShape)
                    .wrapContentHeight().wrapContentWidth().clip(CircleShape),
                interactionSource,
                rememberRipple(true, 400f, androidx.compose.ui.graphics.Color.White.value.toLong(), c, 438, 0)
            ).clickable(interactionSource, null, true, null, onClick = PlayerControlAction(0, this) as () -> Unit)
        val centerAlignment = Alignment.Center
        c.startReplaceableGroup(733328855)
        val boxPolicy = b0.k_2.b(centerAlignment, false, c)
        c.startReplaceableGroup(-1323940314)
        val boxHash = c.compoundKeyHash
        val boxLocals = c.currentCompositionLocalMap
        val boxContent = androidx.compose.ui.layout.a_2.f(boxModifier)
        if (!hasApplier) {
            e_2.b0()
            throw NullPointerException()
        }
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        d_2.c1(c, boxPolicy, setPolicy)
        d_2.c1(c, boxLocals, setLocals)
        if (c.inserting || c.rememberedValue() != boxHash) {
            c.updateRememberedValue(boxHash)
            c.apply(boxHash, setHash)
        }
        g_2.r(0, boxContent, SkippableUpdater<Any>(c), c, 2058660585)
        c.endReplaceableGroup()
        c.endNode()
        c.endReplaceableGroup()
        c.endReplaceableGroup()
        c.endReplaceableGroup()
        c.endNode()
        c.endReplaceableGroup()
        c.endReplaceableGroup()
        // isLandscapeMode and isMuted read Compose state, so a rotation or a mute toggle
        // recomposes this method and switches the branch or the icon.
        val landscape = isLandscapeMode()
        val muted = isMuted
        if (landscape) {
            c.startReplaceableGroup(1993246386)
            val spacedArrangement = Arrangement.SpaceEvenly
            val offset = 40f
            // In landscape the button column gets 40 dp start and top padding, 34 dp at the end
            // and, unlike the portrait column, a vertical scroll.
            val paddedModifier = modifier.padding(offset.dp, offset.dp, 34f.dp, zero.dp)
            c.startReplaceableGroup(-1464256199)
            val inputs = arrayOfNulls<Any>(0)
            val saver = a2_2.Saver
            c.startReplaceableGroup(-699453458)
            val initialChanged = c.changed(0)
            var stateFactory = c.rememberedValue()
            if (initialChanged || stateFactory === empty) {
                stateFactory = y.t1_2(0)
                c.updateRememberedValue(stateFactory)
            }
            val initializer = stateFactory as () -> a2_2
            c.endReplaceableGroup()
            // The ScrollState is obtained through the remembered initializer together with the
            // ScrollState Saver, then used by the scroll modifier built below.
            val scrollState = e_2.z0(inputs, saver, initializer, c) as a2_2
            c.endReplaceableGroup()
            val scroll = y1_2(scrollState, null, false, true)
            val buttonsModifier = paddedModifier.then(v0.j_2(scroll))
            c.startReplaceableGroup(-483455358)
            val buttonsPolicy = b0.q_2.a(spacedArrangement, c)
            c.startReplaceableGroup(-1323940314)
            val buttonsHash = c.compoundKeyHash
            val buttonsLocals = c.currentCompositionLocalMap
            val buttonsContent = androidx.compose.ui.layout.a_2.f(buttonsModifier)
            if (!hasApplier) {
                e_2.b0()
                throw NullPointerException()
            }
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            d_2.c1(c, buttonsPolicy, setPolicy)
            d_2.c1(c, buttonsLocals, setLocals)
            if (c.inserting || c.rememberedValue() != buttonsHash) {
                c.updateRememberedValue(buttonsHash)
                c.apply(buttonsHash, setHash)
            }
            g_2.r(0, buttonsContent, SkippableUpdater<Any>(c), c, 2058660585)
            c.startReplaceableGroup(-592126724)
            // A replaceable group wraps each conditional icon, so the slot positions of the icons
            // after it stay stable when isFromVault changes.
            if (!isFromVault) {
                ControlIcon(R.drawable.pip, c, 64)
            }
            c.endReplaceableGroup()
            // Icon order: pip (unless from the vault), equalizer, addsrt, landscape,
            // playback_speed, video_ss, mute, then repeat (unless from the vault).
            // PlayerClickAction receives the drawable id, so changing a drawable here also changes
            // what that action is given.
            ControlIcon(R.drawable.ic_equalizer, c, 64)
            ControlIcon(R.drawable.addsrt, c, 64)
            ControlIcon(R.drawable.landscape, c, 64)
            ControlIcon(R.drawable.playback_speed, c, 64)
            ControlIcon(R.drawable.video_ss, c, 64)
            // mute_video_enabled when isMuted is true, mute_video otherwise.
            ControlIcon(
                if (muted.value as Boolean) R.drawable.mute_video_enabled else R.drawable.mute_video,
                c, 64
            )
            c.startReplaceableGroup(1993247376)
            if (!isFromVault) {
                // repeat_vp when repeatOrderState holds "repeatOrder", repeatglow for any other
                // value.
                ControlIcon(
                    if (getRepeatOrder() == "repeatOrder") R.drawable.repeat_vp else R.drawable.repeatglow,
                    c, 64
                )
            }
            c.endReplaceableGroup()
            c.endReplaceableGroup()
            c.endNode()
            c.endReplaceableGroup()
            c.endReplaceableGroup()
            c.endReplaceableGroup()
        } else {
            c.startReplaceableGroup(1993247665)
            val spacedArrangement = Arrangement.SpaceEvenly
            val offset = 40f
            // Portrait column: 40 dp top and bottom padding, 4 dp at the end and no scroll. The
            // fourth icon is portrait instead of landscape.
            val paddedModifier = modifier.padding(zero.dp, offset.dp, startPadding.dp, offset.dp)
            c.startReplaceableGroup(-483455358)
            val buttonsPolicy = b0.q_2.a(spacedArrangement, c)
            c.startReplaceableGroup(-1323940314)
            val buttonsHash = c.compoundKeyHash
            val buttonsLocals = c.currentCompositionLocalMap
            val buttonsContent = androidx.compose.ui.layout.a_2.f(paddedModifier)
            if (!hasApplier) {
                e_2.b0()
                throw NullPointerException()
            }
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            d_2.c1(c, buttonsPolicy, setPolicy)
            d_2.c1(c, buttonsLocals, setLocals)
            if (c.inserting || c.rememberedValue() != buttonsHash) {
                c.updateRememberedValue(buttonsHash)
                c.apply(buttonsHash, setHash)
            }
            g_2.r(0, buttonsContent, SkippableUpdater<Any>(c), c, 2058660585)
            c.startReplaceableGroup(-592125535)
            if (!isFromVault) {
                ControlIcon(R.drawable.pip, c, 64)
            }
            c.endReplaceableGroup()
            ControlIcon(R.drawable.ic_equalizer, c, 64)
            ControlIcon(R.drawable.addsrt, c, 64)
            ControlIcon(R.drawable.portrait, c, 64)
            ControlIcon(R.drawable.playback_speed, c, 64)
            ControlIcon(R.drawable.video_ss, c, 64)
            ControlIcon(
                if (muted.value as Boolean) R.drawable.mute_video_enabled else R.drawable.mute_video,
                c, 64
            )
            c.startReplaceableGroup(1993248563)
            if (!isFromVault) {
                ControlIcon(
                    if (getRepeatOrder() == "repeatOrder") R.drawable.repeat_vp else R.drawable.repeatglow,
                    c, 64
                )
            }
            c.endReplaceableGroup()
            c.endReplaceableGroup()
            c.endNode()
            c.endReplaceableGroup()
            c.endReplaceableGroup()
            c.endReplaceableGroup()
        }
        c.endReplaceableGroup()
        c.endNode()
        c.endReplaceableGroup()
        c.endReplaceableGroup()
        // endRestartGroup returns a scope when this pass read state, and updateScope stores
        // PlayerComposeLambda as its restart lambda. The third argument differs per composable: 0
        // SideButtons, 1 BottomControls, 2 to 5 the IfVisible wrappers, 6 TitleBar.
        val scope = c.endRestartGroup()
        if (scope != null) {
            scope.updateScope(PlayerComposeLambda(this, changed, 0))
        }
    }

    /**
     * Draws the seek bar and transport row. Both branches build the same tree: a column holding a
     * time row (position text, slider, duration text) and a button row (lock, a centred
     * rewind/play/forward group, resize). Landscape fixes the column at 60 dp and uses actions 1
     * to 6; portrait adds getControlsModifier and uses actions 7 to 12, so each action number
     * belongs to one branch.
     */
    fun BottomControls(composer: n_2?, changed: Int) {
        val c = composer as s_2
        c.startRestartGroup(1877598830)
        val landscape = isLandscapeMode()
        val centerVertically = Alignment.CenterVertically
        val resizeIconState = resizeIcon
        val durationTextState = durationText
        val duration = durationState
        val position = positionState
        val timeTextState = timeText
        val shape = RectangleShape
        val modifier = Modifier
        // Captured once for the Applier checks in both branches.
        val applier = c.applier
        if (landscape) {
            c.startReplaceableGroup(-1666591465)
            val background = modifier.background(androidx.compose.ui.graphics.Color.Black.copy(alpha = 0.6f), shape).wrapContentHeight()
            val fillWidth = Modifier.fillMaxWidth()
            val filled = background.then(fillWidth)
            val padding = 4f
            val columnModifier = filled.padding(padding.dp, padding.dp, padding.dp, 2f.dp).height(60f.dp)
            c.startReplaceableGroup(-483455358)
            val columnPolicy = b0.q_2.a(Arrangement.Top, c)
            c.startReplaceableGroup(-1323940314)
            val columnHash = c.compoundKeyHash
            val columnLocals = c.currentCompositionLocalMap
            val nodeFactory = k_2.b
            val columnContent = androidx.compose.ui.layout.a_2.f(columnModifier)
            if (applier !is Applier<*>) {
                e_2.b0()
                throw NullPointerException()
            }
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            val setPolicy = k_2.e
            d_2.c1(c, columnPolicy, setPolicy)
            val setLocals = k_2.d
            d_2.c1(c, columnLocals, setLocals)
            val setHash = k_2.f
            if (c.inserting || c.rememberedValue() != columnHash) {
                c.updateRememberedValue(columnHash)
                c.apply(columnHash, setHash)
            }
            g_2.r(0, columnContent, SkippableUpdater<Any>(c), c, 2058660585)
            val timeRowModifier = modifier.wrapContentHeight().then(fillWidth)
            c.startReplaceableGroup(693286680)
            val startArrangement = Arrangement.Start
            val timeRowPolicy = b0.m0_2.a(startArrangement, centerVertically, c)
            c.startReplaceableGroup(-1323940314)
            val timeRowHash = c.compoundKeyHash
            val timeRowLocals = c.currentCompositionLocalMap
            val timeRowContent = androidx.compose.ui.layout.a_2.f(timeRowModifier)
            if (applier !is Applier<*>) {
                e_2.b0()
                throw NullPointerException()
            }
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            d_2.c1(c, timeRowPolicy, setPolicy)
            d_2.c1(c, timeRowLocals, setLocals)
            if (c.inserting || c.rememberedValue() != timeRowHash) {
                c.updateRememberedValue(timeRowHash)
                c.apply(timeRowHash, setHash)
            }
            g_2.r(0, timeRowContent, SkippableUpdater<Any>(c), c, 2058660585)
            val white = androidx.compose.ui.graphics.Color(Color.parseColor("#FFFFFF")).value.toLong()
            // timeText is held as Any? and cast to String here, during composition.
            val time = timeTextState.value as String
            val timeModifier = modifier.wrapContentHeight().wrapContentWidth()
            val textSize = d_2.w0(10)
            val fontFamily = FontFamily(d_2.L())
            val fontWeight = FontWeight.Medium
            m3_2.b(time, timeModifier, white, textSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 199728, 0,
                130960)
            val selectedColor = e_2.l(R.color.selected, c)
            // The slider shows positionState within 0..durationState. Both are in milliseconds
            // once onPlayerStateChanged has set the duration; until then the upper end is 100.
            val sliderValue = position.floatValue
            val sliderMax = duration.floatValue
            val sliderRange = 0.0f..sliderMax
            val sliderColors = tg.c_2.C(selectedColor, selectedColor,
                e_2.l(R.color.un_selected_tab, c), c, 1010)
            val sliderModifier = n0_2.a(modifier.height(22f.dp)).clip(
                CircleShape)
            // Landscape uses PlayerSeekCallback(0) and PlayerControlAction(1). The portrait branch uses
            // PlayerSeekCallback(1) and PlayerControlAction(7).
            h0.t2_2.a(sliderValue, PlayerSeekCallback(0, this), sliderModifier, false, sliderRange, 0, PlayerControlAction(1, this), null, sliderColors, c, 0, 168)
            m3_2.b(durationTextState.value as String,
                modifier.wrapContentHeight().wrapContentWidth(), white,
                d_2.w0(10), null, fontWeight, FontFamily(d_2.L()), 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 199728,
                0, 130960)
            c.endReplaceableGroup()
            c.endNode()
            c.endReplaceableGroup()
            c.endReplaceableGroup()
            val buttonRowModifier = modifier.wrapContentHeight().then(fillWidth)
            c.startReplaceableGroup(693286680)
            val buttonRowPolicy = b0.m0_2.a(startArrangement, centerVertically, c)
            c.startReplaceableGroup(-1323940314)
            val buttonRowHash = c.compoundKeyHash
            val buttonRowLocals = c.currentCompositionLocalMap
            val buttonRowContent = androidx.compose.ui.layout.a_2.f(buttonRowModifier)
            if (applier !is Applier<*>) {
                e_2.b0()
                throw NullPointerException()
            }
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            d_2.c1(c, buttonRowPolicy, setPolicy)
            d_2.c1(c, buttonRowLocals, setLocals)
            if (c.inserting || c.rememberedValue() != buttonRowHash) {
                c.updateRememberedValue(buttonRowHash)
                c.apply(buttonRowHash, setHash)
            }
            g_2.r(0, buttonRowContent, SkippableUpdater<Any>(c), c, 2058660585)
            val lockPainter = nk.i_2.j(R.drawable.lock, c)
            // Lock button padding: 4 dp horizontal with gesture navigation, 50 dp at the start in
            // landscape without it, and 4 dp otherwise.
            val lockModifier = if (hasGestureNavigation()) {
                modifier.padding(padding.dp, 0f.dp)
            } else if (isLandscapeMode()) {
                val none = 0f
                modifier.padding(50f.dp, none.dp, padding.dp, none.dp)
            } else {
                modifier.padding(padding.dp, 0f.dp)
            }
            // PlayerControlAction(2) handles a tap on the landscape lock button.
            androidx.compose.foundation.a_2.b(lockPainter, "",
                lockModifier.clickable(true, onClick = PlayerControlAction(2, this) as () -> Unit), null, null, 0.0f, null, c, 56,
                120)
            modifier.padding(padding.dp, 8f.dp)
            modifier.wrapContentHeight()
            val centerRowModifier = n0_2.a(modifier)
            val centerArrangement = Arrangement.Center
            c.startReplaceableGroup(693286680)
            val centerRowPolicy = b0.m0_2.a(centerArrangement, centerVertically, c)
            c.startReplaceableGroup(-1323940314)
            val centerRowHash = c.compoundKeyHash
            val centerRowLocals = c.currentCompositionLocalMap
            val centerRowContent = androidx.compose.ui.layout.a_2.f(centerRowModifier)
            if (applier !is Applier<*>) {
                e_2.b0()
                throw NullPointerException()
            }
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            d_2.c1(c, centerRowPolicy, setPolicy)
            d_2.c1(c, centerRowLocals, setLocals)
            if (c.inserting || c.rememberedValue() != centerRowHash) {
                c.updateRememberedValue(centerRowHash)
                c.apply(centerRowHash, setHash)
            }
            g_2.r(0, centerRowContent, SkippableUpdater<Any>(c), c, 2058660585)
            // Rewind, play/pause and forward sit in a centred row. Outside landscape they get
            // n0_2.a instead of the 20 dp horizontal padding.
            androidx.compose.foundation.a_2.b(nk.i_2.j(R.drawable.rewinds, c), "",
                modifier.padding(padding.dp, padding.dp).wrapContentHeight()
                    .then(if (!isLandscapeMode()) n0_2.a(modifier) else modifier.padding(20f.dp, padding.dp))
                    .clickable(true, onClick = PlayerControlAction(3, this) as () -> Unit), null, null, 0.0f, null, c, 56, 120)
            // The icon follows isPlayingState, showing pause while playing and play_video
            // otherwise; PlayerControlAction(4) handles the tap.
            androidx.compose.foundation.a_2.b(nk.i_2.j(if (isPlayingVideo()) R.drawable.pause else R.drawable.play_video, c), "",
                (if (!isLandscapeMode()) n0_2.a(modifier)
                    else modifier.padding(20f.dp, padding.dp)).clickable(true, onClick = PlayerControlAction(4, this) as () -> Unit).size(46f.dp), null,
                null, 0.0f, null, c, 56, 120)
            androidx.compose.foundation.a_2.b(nk.i_2.j(R.drawable.forwards, c), "",
                modifier.padding(padding.dp, padding.dp).wrapContentHeight()
                    .then(if (!isLandscapeMode()) n0_2.a(modifier) else modifier.padding(20f.dp, padding.dp))
                    .clickable(true, onClick = PlayerControlAction(5, this) as () -> Unit), null, null, 0.0f, null, c, 56, 120)
            c.endReplaceableGroup()
            c.endNode()
            c.endReplaceableGroup()
            c.endReplaceableGroup()
            // Reads resizeIcon, so setResizeIcon in applyResizeMode redraws this button.
            val resizePainter = nk.i_2.j(resizeIconState.intValue, c)
            // Mirrors the lock padding, with 50 dp at the end in landscape when there is no
            // gesture navigation.
            val resizeModifier = if (hasGestureNavigation()) {
                modifier.padding(padding.dp, 0f.dp)
            } else if (isLandscapeMode()) {
                val none = 0f
                modifier.padding(padding.dp, none.dp, 50f.dp, none.dp)
            } else {
                modifier.padding(padding.dp, 0f.dp)
            }
            androidx.compose.foundation.a_2.b(resizePainter, "",
                resizeModifier.size(20f.dp).clickable(true,
                    onClick = PlayerControlAction(6, this) as () -> Unit), null, null, 0.0f, null, c, 56, 120)
            c.endReplaceableGroup()
            c.endNode()
            c.endReplaceableGroup()
            c.endReplaceableGroup()
            c.endReplaceableGroup()
            c.endNode()
            c.endReplaceableGroup()
            c.endReplaceableGroup()
            c.endReplaceableGroup()
        } else {
            c.startReplaceableGroup(-1666579340)
            // Portrait adds getControlsModifier, which lifts the bar 50 dp off the bottom when
            // there is no gesture navigation, and does without the fixed 60 dp height.
            val background = modifier.background(androidx.compose.ui.graphics.Color.Black.copy(alpha = 0.6f), shape).then(getControlsModifier())
                .wrapContentHeight()
            val fillWidth = Modifier.fillMaxWidth()
            val filled = background.then(fillWidth)
            val padding = 4f
            val columnModifier = filled.padding(padding.dp, padding.dp, padding.dp, 2f.dp)
            c.startReplaceableGroup(-483455358)
            val columnPolicy = b0.q_2.a(Arrangement.Top, c)
            c.startReplaceableGroup(-1323940314)
            val columnHash = c.compoundKeyHash
            val columnLocals = c.currentCompositionLocalMap
            val nodeFactory = k_2.b
            val columnContent = androidx.compose.ui.layout.a_2.f(columnModifier)
            if (applier !is Applier<*>) {
                e_2.b0()
                throw NullPointerException()
            }
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            val setPolicy = k_2.e
            d_2.c1(c, columnPolicy, setPolicy)
            val setLocals = k_2.d
            d_2.c1(c, columnLocals, setLocals)
            val setHash = k_2.f
            if (c.inserting || c.rememberedValue() != columnHash) {
                c.updateRememberedValue(columnHash)
                c.apply(columnHash, setHash)
            }
            g_2.r(0, columnContent, SkippableUpdater<Any>(c), c, 2058660585)
            val timeRowModifier = modifier.wrapContentHeight().then(fillWidth)
            c.startReplaceableGroup(693286680)
            val startArrangement = Arrangement.Start
            val timeRowPolicy = b0.m0_2.a(startArrangement, centerVertically, c)
            c.startReplaceableGroup(-1323940314)
            val timeRowHash = c.compoundKeyHash
            val timeRowLocals = c.currentCompositionLocalMap
            val timeRowContent = androidx.compose.ui.layout.a_2.f(timeRowModifier)
            if (applier !is Applier<*>) {
                e_2.b0()
                throw NullPointerException()
            }
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            d_2.c1(c, timeRowPolicy, setPolicy)
            d_2.c1(c, timeRowLocals, setLocals)
            if (c.inserting || c.rememberedValue() != timeRowHash) {
                c.updateRememberedValue(timeRowHash)
                c.apply(timeRowHash, setHash)
            }
            g_2.r(0, timeRowContent, SkippableUpdater<Any>(c), c, 2058660585)
            val white = androidx.compose.ui.graphics.Color(Color.parseColor("#FFFFFF")).value.toLong()
            val time = timeTextState.value as String
            val timeModifier = modifier.wrapContentHeight().wrapContentWidth()
            val textSize = d_2.w0(10)
            val fontFamily = FontFamily(d_2.L())
            val fontWeight = FontWeight.Medium
            m3_2.b(time, timeModifier, white, textSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 199728, 0,
                130960)
            val selectedColor = e_2.l(R.color.selected, c)
            val sliderValue = position.floatValue
            val sliderMax = duration.floatValue
            val sliderRange = 0.0f..sliderMax
            val sliderColors = tg.c_2.C(selectedColor, selectedColor,
                e_2.l(R.color.un_selected_tab, c), c, 1010)
            val sliderModifier = n0_2.a(modifier.height(22f.dp)).clip(
                CircleShape)
            h0.t2_2.a(sliderValue, PlayerSeekCallback(1, this), sliderModifier, false, sliderRange, 0, PlayerControlAction(7, this), null, sliderColors, c, 0, 168)
            m3_2.b(durationTextState.value as String,
                modifier.wrapContentHeight().wrapContentWidth(), white,
                d_2.w0(10), null, fontWeight, FontFamily(d_2.L()), 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 199728,
                0, 130960)
            c.endReplaceableGroup()
            c.endNode()
            c.endReplaceableGroup()
            c.endReplaceableGroup()
            val buttonRowModifier = modifier.wrapContentHeight().then(fillWidth)
            c.startReplaceableGroup(693286680)
            val buttonRowPolicy = b0.m0_2.a(startArrangement, centerVertically, c)
            c.startReplaceableGroup(-1323940314)
            val buttonRowHash = c.compoundKeyHash
            val buttonRowLocals = c.currentCompositionLocalMap
            val buttonRowContent = androidx.compose.ui.layout.a_2.f(buttonRowModifier)
            if (applier !is Applier<*>) {
                e_2.b0()
                throw NullPointerException()
            }
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            d_2.c1(c, buttonRowPolicy, setPolicy)
            d_2.c1(c, buttonRowLocals, setLocals)
            if (c.inserting || c.rememberedValue() != buttonRowHash) {
                c.updateRememberedValue(buttonRowHash)
                c.apply(buttonRowHash, setHash)
            }
            g_2.r(0, buttonRowContent, SkippableUpdater<Any>(c), c, 2058660585)
            val lockPainter = nk.i_2.j(R.drawable.lock, c)
            val lockModifier = if (hasGestureNavigation()) {
                modifier.padding(padding.dp, 0f.dp)
            } else if (isLandscapeMode()) {
                val none = 0f
                modifier.padding(16f.dp, none.dp, padding.dp, none.dp)
            } else {
                modifier.padding(padding.dp, 0f.dp)
            }
            // Portrait actions 8 to 12 take the place of landscape actions 2 to 6 for lock,
            // rewind, play/pause, forward and resize.
            androidx.compose.foundation.a_2.b(lockPainter, "",
                lockModifier.clickable(true, onClick = PlayerControlAction(8, this) as () -> Unit), null, null, 0.0f, null, c, 56,
                120)
            val buttonPadding = 8f
            modifier.padding(padding.dp, buttonPadding.dp)
            modifier.wrapContentHeight()
            val centerRowModifier = n0_2.a(modifier)
            val centerArrangement = Arrangement.Center
            c.startReplaceableGroup(693286680)
            val centerRowPolicy = b0.m0_2.a(centerArrangement, centerVertically, c)
            c.startReplaceableGroup(-1323940314)
            val centerRowHash = c.compoundKeyHash
            val centerRowLocals = c.currentCompositionLocalMap
            val centerRowContent = androidx.compose.ui.layout.a_2.f(centerRowModifier)
            if (applier !is Applier<*>) {
                e_2.b0()
                throw NullPointerException()
            }
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            d_2.c1(c, centerRowPolicy, setPolicy)
            d_2.c1(c, centerRowLocals, setLocals)
            if (c.inserting || c.rememberedValue() != centerRowHash) {
                c.updateRememberedValue(centerRowHash)
                c.apply(centerRowHash, setHash)
            }
            g_2.r(0, centerRowContent, SkippableUpdater<Any>(c), c, 2058660585)
            androidx.compose.foundation.a_2.b(nk.i_2.j(R.drawable.rewinds, c), "",
                modifier.padding(padding.dp, buttonPadding.dp).wrapContentHeight()
                    .then(if (!isLandscapeMode()) n0_2.a(modifier) else modifier.padding(20f.dp, buttonPadding.dp))
                    .clickable(true, onClick = PlayerControlAction(9, this) as () -> Unit), null, null, 0.0f, null, c, 56, 120)
            androidx.compose.foundation.a_2.b(nk.i_2.j(if (isPlayingVideo()) R.drawable.pause else R.drawable.play_video, c), "",
                modifier.padding(padding.dp, buttonPadding.dp)
                    .then(if (!isLandscapeMode()) n0_2.a(modifier) else modifier.padding(20f.dp, buttonPadding.dp))
                    .clickable(true, onClick = PlayerControlAction(10, this) as () -> Unit).size(46f.dp), null, null, 0.0f, null, c, 56, 120)
            androidx.compose.foundation.a_2.b(nk.i_2.j(R.drawable.forwards, c), "",
                modifier.padding(padding.dp, buttonPadding.dp).wrapContentHeight()
                    .then(if (!isLandscapeMode()) n0_2.a(modifier) else modifier.padding(20f.dp, buttonPadding.dp))
                    .clickable(true, onClick = PlayerControlAction(11, this) as () -> Unit), null, null, 0.0f, null, c, 56, 120)
            c.endReplaceableGroup()
            c.endNode()
            c.endReplaceableGroup()
            c.endReplaceableGroup()
            val resizePainter = nk.i_2.j(resizeIconState.intValue, c)
            val resizeModifier = if (hasGestureNavigation()) {
                modifier.padding(padding.dp, 0f.dp)
            } else if (isLandscapeMode()) {
                val none = 0f
                modifier.padding(padding.dp, none.dp, 50f.dp, none.dp)
            } else {
                modifier.padding(padding.dp, 0f.dp)
            }
            androidx.compose.foundation.a_2.b(resizePainter, "",
                resizeModifier.size(20f.dp).clickable(true,
                    onClick = PlayerControlAction(12, this) as () -> Unit), null, null, 0.0f, null, c, 56, 120)
            c.endReplaceableGroup()
            c.endNode()
            c.endReplaceableGroup()
            c.endReplaceableGroup()
            c.endReplaceableGroup()
            c.endNode()
            c.endReplaceableGroup()
            c.endReplaceableGroup()
            c.endReplaceableGroup()
        }
        // Restart scope with mode 1, for BottomControls.
        val scope = c.endRestartGroup()
        if (scope != null) {
            scope.updateScope(PlayerComposeLambda(this, changed, 1))
        }
    }

    /**
     * Emits SideButtons only while showControlsState is true. Reading the state here makes the
     * wrapper recompose when the controls are shown or hidden; it passes a fixed changed value of
     * 8.
     */
    fun SideButtonsIfVisible(composer: n_2?, changed: Int) {
        val c = composer as s_2
        c.startRestartGroup(-1918631818)
        if (isControlsVisible()) {
            SideButtons(c, 8)
        }
        val scope = c.endRestartGroup()
        if (scope != null) {
            scope.updateScope(PlayerComposeLambda(this, changed, 2))
        }
    }

    /**
     * The same visibility gate, for the bottom bar.
     */
    fun BottomControlsIfVisible(composer: n_2?, changed: Int) {
        val c = composer as s_2
        c.startRestartGroup(1631024098)
        if (isControlsVisible()) {
            BottomControls(c, 8)
        }
        val scope = c.endRestartGroup()
        if (scope != null) {
            scope.updateScope(PlayerComposeLambda(this, changed, 3))
        }
    }

    /**
     * The same visibility gate, for the title bar.
     */
    fun TitleBarIfVisible(composer: n_2?, changed: Int) {
        val c = composer as s_2
        c.startRestartGroup(-583821504)
        if (isControlsVisible()) {
            TitleBar(c, 8)
        }
        val scope = c.endRestartGroup()
        if (scope != null) {
            scope.updateScope(PlayerComposeLambda(this, changed, 4))
        }
    }

    /**
     * The same visibility gate, for the open/close button. shouldShowControls chooses the cross or
     * the open icon, and PlayerControlAction(14) handles the tap.
     */
    fun OpenCloseIfVisible(composer: n_2?, changed: Int) {
        val c = composer as s_2
        c.startRestartGroup(-1240460503)
        if (isControlsVisible()) {
            OpenCloseButton(shouldShowControls(), PlayerControlAction(14, this), c, 512)
        }
        val scope = c.endRestartGroup()
        if (scope != null) {
            scope.updateScope(PlayerComposeLambda(this, changed, 5))
        }
    }

    /**
     * Draws one round icon of size 40 with 20 top padding. PlayerClickAction is built with the same
     * drawable id that is drawn.
     */
    fun ControlIcon(icon: Int, composer: n_2?, changed: Int) {
        val c = composer as s_2
        c.startRestartGroup(769210005)
        c.startReplaceableGroup(-492369756)
        val remembered = c.rememberedValue()
        // Each ControlIcon call site keeps its own remembered interaction source, so each icon has
        // its own ripple.
        val sourceValue = if (remembered === Composer.Empty) MutableInteractionSource().also { c.updateRememberedValue(it) } else remembered
        c.endReplaceableGroup()
        val interactionSource = sourceValue as MutableInteractionSource
        val modifier = Modifier
        val zero = 0f
        // A 40 dp black circle placed 20 dp below the element above it; the drawable inside gets 4
        // dp of padding.
        val boxModifier = h1_2.a(
                modifier.padding(zero.dp, 20f.dp, zero.dp, zero.dp)
                    .background(androidx.compose.ui.graphics.Color.Black.copy(alpha = 0.8f), CircleShape).size(40f.dp).clip(CircleShape),
                interactionSource,
                rememberRipple(true, 400f, androidx.compose.ui.graphics.Color.White.value.toLong(), c, 438, 0)
            ).clickable(interactionSource, null, true, null, onClick = PlayerClickAction(icon, this) as () -> Unit)
        val centerAlignment = Alignment.Center
        c.startReplaceableGroup(733328855)
        val boxPolicy = b0.k_2.b(centerAlignment, false, c)
        c.startReplaceableGroup(-1323940314)
        val boxHash = c.compoundKeyHash
        val boxLocals = c.currentCompositionLocalMap
        val nodeFactory = k_2.b
        val boxContent = androidx.compose.ui.layout.a_2.f(boxModifier)
        if (c.applier !is Applier<*>) {
            e_2.b0()
            throw NullPointerException()
        }
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        d_2.c1(c, boxPolicy, k_2.e)
        d_2.c1(c, boxLocals, k_2.d)
        val setHash = k_2.f
        if (c.inserting || c.rememberedValue() != boxHash) {
            c.updateRememberedValue(boxHash)
            c.apply(boxHash, setHash)
        }
        g_2.r(0, boxContent, SkippableUpdater<Any>(c), c, 2058660585)
        val painter = nk.i_2.j(icon, c)
        val padding = 4f
        androidx.compose.foundation.a_2.b(painter, "", modifier.padding(padding.dp, padding.dp), null, null,
            0.0f, null, c, 440, 120)
        c.endReplaceableGroup()
        c.endNode()
        c.endReplaceableGroup()
        c.endReplaceableGroup()
        val scope = c.endRestartGroup()
        if (scope != null) {
            // The restart scope keeps the icon id, so a rerun draws the same icon.
            scope.updateScope(PlayerComposeContent(this, icon, changed))
        }
    }

    /**
     * A round 40 dp button that draws exo_cross when showClose is true and exo_open otherwise;
     * landscape adds 25 dp top and 30 dp end padding. A click runs the caller's onClick.
     */
    fun OpenCloseButton(showClose: Boolean, onClick: Function0<*>, composer: n_2?, changed: Int) {
        val c = composer as s_2
        c.startRestartGroup(1908262032)
        val icon = if (showClose) R.drawable.exo_cross else R.drawable.exo_open
        val landscape = isLandscapeMode()
        val modifier = Modifier
        if (landscape) {
            c.startReplaceableGroup(1321197430)
            val painter = nk.i_2.j(icon, c)
            val zero = 0f
            androidx.compose.foundation.a_2.b(painter, null,
                modifier.padding(zero.dp, 25f.dp, 30f.dp, zero.dp).background(androidx.compose.ui.graphics.Color.Black.copy(alpha = 0.8f), CircleShape)
                    .clickable(onClick = onClick as () -> Unit).size(40f.dp), null, null, 0.0f,
                null, c, 56, 120)
            c.endReplaceableGroup()
        } else {
            c.startReplaceableGroup(1321197876)
            androidx.compose.foundation.a_2.b(nk.i_2.j(icon, c), null,
                modifier.background(androidx.compose.ui.graphics.Color.Black.copy(alpha = 0.8f), CircleShape)
                    .clickable(onClick = onClick as () -> Unit).size(40f.dp), null, null, 0.0f, null, c, 56, 120)
            c.endReplaceableGroup()
        }
        val scope = c.endRestartGroup()
        if (scope != null) {
            // The restart scope keeps both showClose and onClick.
            scope.updateScope(PlayerContentLambda(this, showClose, onClick, changed))
        }
    }

    /**
     * Top bar: a back button in a faint circle (PlayerControlAction(15)) followed by the title
     * from titleText. Landscape sets top padding to 0, pads the back icon 40 dp at the start and
     * uses text size 12; portrait uses 8 dp top padding and size 14.
     */
    fun TitleBar(composer: n_2?, changed: Int) {
        val c = composer as s_2
        c.startRestartGroup(311856457)
        c.startReplaceableGroup(-492369756)
        val remembered = c.rememberedValue()
        val sourceValue = if (remembered === Composer.Empty) MutableInteractionSource().also { c.updateRememberedValue(it) } else remembered
        c.endReplaceableGroup()
        val interactionSource = sourceValue as MutableInteractionSource
        val modifier = Modifier
        val black = androidx.compose.ui.graphics.Color.Black
        val background = modifier.background(black.copy(alpha = 0.0f),
            RectangleShape).then(getControlsModifier()).wrapContentHeight()
        val fillWidth = Modifier.fillMaxWidth()
        val filled = background.then(fillWidth)
        val start = 4f
        val top = if (isLandscapeMode()) 0f else 8f
        val end = 8f
        val bottom = 2f
        val columnModifier = filled.padding(start.dp, top.dp, end.dp, bottom.dp)
        c.startReplaceableGroup(-483455358)
        val columnPolicy = b0.q_2.a(Arrangement.Top, c)
        c.startReplaceableGroup(-1323940314)
        val columnHash = c.compoundKeyHash
        val columnLocals = c.currentCompositionLocalMap
        val nodeFactory = k_2.b
        val columnContent = androidx.compose.ui.layout.a_2.f(columnModifier)
        val hasApplier = c.applier is Applier<*>
        if (!hasApplier) {
            e_2.b0()
            throw NullPointerException()
        }
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        val setPolicy = k_2.e
        d_2.c1(c, columnPolicy, setPolicy)
        val setLocals = k_2.d
        d_2.c1(c, columnLocals, setLocals)
        val setHash = k_2.f
        if (c.inserting || c.rememberedValue() != columnHash) {
            c.updateRememberedValue(columnHash)
            c.apply(columnHash, setHash)
        }
        g_2.r(0, columnContent, SkippableUpdater<Any>(c), c, 2058660585)
        val rowModifier = fillWidth.wrapContentHeight()
        val centerVertically = Alignment.CenterVertically
        c.startReplaceableGroup(693286680)
        val rowPolicy = b0.m0_2.a(Arrangement.Start, centerVertically, c)
        c.startReplaceableGroup(-1323940314)
        val rowHash = c.compoundKeyHash
        val rowLocals = c.currentCompositionLocalMap
        val rowContent = androidx.compose.ui.layout.a_2.f(rowModifier)
        if (!hasApplier) {
            e_2.b0()
            throw NullPointerException()
        }
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        d_2.c1(c, rowPolicy, setPolicy)
        d_2.c1(c, rowLocals, setLocals)
        if (c.inserting || c.rememberedValue() != rowHash) {
            c.updateRememberedValue(rowHash)
            c.apply(rowHash, setHash)
        }
        g_2.r(0, rowContent, SkippableUpdater<Any>(c), c, 2058660585)
        val zero = 0f
        val backModifier = h1_2.a(
                modifier.padding(start.dp, zero.dp, zero.dp, zero.dp).background(black.copy(alpha = 0.25f), CircleShape)
                    .wrapContentHeight().wrapContentWidth().clip(CircleShape),
                interactionSource,
                rememberRipple(true, 400f, androidx.compose.ui.graphics.Color.White.value.toLong(), c, 438, 0)
            ).clickable(interactionSource, null, true, null, onClick = PlayerControlAction(15, this) as () -> Unit)
        val centerAlignment = Alignment.Center
        c.startReplaceableGroup(733328855)
        val boxPolicy = b0.k_2.b(centerAlignment, false, c)
        c.startReplaceableGroup(-1323940314)
        val boxHash = c.compoundKeyHash
        val boxLocals = c.currentCompositionLocalMap
        val boxContent = androidx.compose.ui.layout.a_2.f(backModifier)
        if (!hasApplier) {
            e_2.b0()
            throw NullPointerException()
        }
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        d_2.c1(c, boxPolicy, setPolicy)
        d_2.c1(c, boxLocals, setLocals)
        if (c.inserting || c.rememberedValue() != boxHash) {
            c.updateRememberedValue(boxHash)
            c.apply(boxHash, setHash)
        }
        g_2.r(0, boxContent, SkippableUpdater<Any>(c), c, 2058660585)
        val backPainter = nk.i_2.j(R.drawable.back_player, c)
        val backIconModifier = if (isLandscapeMode()) {
            modifier.padding(40f.dp, zero.dp, start.dp, start.dp)
        } else {
            modifier.padding(bottom.dp, start.dp, start.dp, start.dp)
        }
        androidx.compose.foundation.a_2.b(backPainter, "", backIconModifier, null, null, 0.0f, null, c, 56, 120)
        c.endReplaceableGroup()
        c.endNode()
        c.endReplaceableGroup()
        c.endReplaceableGroup()
        // Outside landscape the title is wrapped in n0_2.a, as the slider and the centre row are.
        val titleModifier = if (isLandscapeMode()) {
            modifier.padding(end.dp, zero.dp, end.dp, zero.dp)
        } else {
            n0_2.a(modifier.padding(end.dp, zero.dp, end.dp, zero.dp))
        }
        // titleText starts as "" and is set when a video is switched or becomes ready.
        val title = titleText.value as String
        val textSize = d_2.w0(if (isLandscapeMode()) 12 else 14)
        val fontFamily = FontFamily(d_2.L())
        val fontWeight = FontWeight.Medium
        m3_2.b(title, titleModifier, androidx.compose.ui.graphics.Color.White.value.toLong(), textSize, null, fontWeight, fontFamily, 0L, null, TextAlign.Start, 0L, 2, false, 1, 0, null, null, c,
            196992, 3120, 120208)
        c.endReplaceableGroup()
        c.endNode()
        c.endReplaceableGroup()
        c.endReplaceableGroup()
        c.endReplaceableGroup()
        c.endNode()
        c.endReplaceableGroup()
        c.endReplaceableGroup()
        val scope = c.endRestartGroup()
        if (scope != null) {
            scope.updateScope(PlayerComposeLambda(this, changed, 6))
        }
    }

    /**
     * Shared padding for the controls: 8 dp all round, except in portrait without gesture
     * navigation, which gets a 50 dp bottom inset. Example: portrait with gesture navigation gives
     * 8 dp at the bottom.
     */
    fun getControlsModifier(): Modifier {
        val modifier = Modifier
        return if (hasGestureNavigation()) {
            modifier.padding(8f.dp, 8f.dp)
        } else if (isLandscapeMode()) {
            modifier.padding(8f.dp, 8f.dp)
        } else {
            modifier.padding(8f.dp, 8f.dp, 8f.dp, 50f.dp)
        }
    }

    /**
     * Switches the five effects in this order. The first four are skipped when null, but
     * presetReverb!! throws if it is null, after the others have already been changed.
     */
    fun setAudioEffectsEnabled(enabled: Boolean) {
        CoroutineScopes.equalizer?.setEnabled(enabled)
        fm.MediaHelper.bassBoost?.setEnabled(enabled)
        CoroutineLauncher.virtualizer?.setEnabled(enabled)
        app.download.sheet.Checks.environmentalReverb?.setEnabled(enabled)
        presetReverb!!.setEnabled(enabled)
    }

    /**
     * These getters cast Any? state back to Boolean or String; every write in this class stores
     * that type.
     */
    fun isLandscapeMode(): Boolean = isLandscapeState.value as Boolean

    fun hasGestureNavigation(): Boolean = gestureState.value as Boolean

    /**
     * A null error means none is pending. Only a non-null error shows the toast and clears the
     * playing flag.
     */
    override fun onPlayerErrorChanged(error: PlaybackException?) {
        Log.i("error", "onPlayerErrorChanged: $error")
        if (error != null) {
            Toast.makeText(this, "Failed to play video", Toast.LENGTH_SHORT).show()
            setPlaying(false)
        }
    }

    fun isPlayingVideo(): Boolean = isPlayingState.value as Boolean

    fun getRepeatOrder(): String = repeatOrderState.value as String

    fun isControlsVisible(): Boolean = showControlsState.value as Boolean

    /**
     * Both skip indicators disappear immediately on every call.
     */
    fun hideSkipViews() {
        binding!!.backForward.visibility = View.GONE
        binding!!.fastForward.visibility = View.GONE
        // This replaces any pending PlayerViewUpdater(2), so only the latest runs, 1000 ms after the
        // last call.
        hideSkipHandler?.removeCallbacksAndMessages(null)
        hideSkipHandler?.postDelayed(PlayerViewUpdater(2, this), 1000L)
    }

    /**
     * Called from onResume when the unlock view is tagged "lock". The flags are written only while
     * the activity is alive.
     */
    fun hideSystemBars() {
        try {
            if (!isDestroyed && !isFinishing) {
                window.decorView.systemUiVisibility = 7942
            } else {
                Log.i("logs", "hideStatusAndNavigationBar: destroy")
            }
        } catch (e: Exception) {
            Log.e("error", e.toString())
        }
    }

    /**
     * Shows the break overlay for the current item. bindAdViews runs first, so the fields point at
     * the views of the break layout now inside breakView.
     */
    fun showAdView() {
        try {
            bindAdViews()
            val index = currentIndex
            // Nothing is shown when currentIndex is outside videoList, for example -1 or past the
            // end.
            if (index < videoList.size && index >= 0) {
                binding!!.adViewBg.visibility = View.VISIBLE
                val img = adImageView
                if (img != null) {
                    // Glide loads the item's uri as the thumbnail at half size.
                    com.bumptech.glide.Glide.with(this)
                        .load(videoList[currentIndex].uri).sizeMultiplier(0.5f).into(img)
                }
                // The "initClick" tag marks views that already have a listener, so repeated calls
                // leave it alone. Views inflated after a rotation have no tag and get listeners
                // again.
                if (adCloseButton?.tag != "initClick") {
                    adCloseButton?.let { ViewExtensions.setOnClick(it, PlayerSeekCallback(4, this)) }
                }
                adCloseButton?.tag = "initClick"
                if (adSecondaryButton?.tag != "initClick") {
                    // The secondary button is wired to PlayerSeekCallback(5) under the same tag
                    // rule.
                    adSecondaryButton?.let { ViewExtensions.setOnClick(it, PlayerSeekCallback(5, this)) }
                }
                adSecondaryButton?.tag = "initClick"
                adContainer?.visibility = View.VISIBLE
                adCloseButton?.visibility = View.VISIBLE
                val frame = adFrame
                // f_2.C1 runs only when the frame, container, shimmer and close button are all
                // bound; otherwise the overlay is shown without that call.
                if (frame != null) {
                    val container = adContainer
                    if (container != null) {
                        val shimmer = adShimmer
                        if (shimmer != null) {
                            val closeButton = adCloseButton
                            if (closeButton != null) {
                                val adViewBg = binding!!.adViewBg
                                f_2.C1(this, frame, container, shimmer, closeButton, adViewBg, AdGate.isAdFree())
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // A failure is logged, and the overlay may be left partly shown.
            Log.e("error", "onCreate: ", e)
        }
    }

    /**
     * Copies six views from whichever break binding is current into the ad fields. The two binding
     * types have the same members but no common type, hence two branches. With breakLayout null,
     * or of any other type, the fields keep their old views.
     */
    fun bindAdViews() {
        val layout = breakLayout ?: return
        if (layout is BreakViewLandscapeBinding) {
            adImageView = layout.forThumb
            adCloseButton = layout.cross
            adContainer = layout.nativeContainer
            val adLayout = layout.mediumNativeLayout
            adFrame = adLayout.adContainer
            adShimmer = adLayout.shimmerViewContainer
            adSecondaryButton = layout.playAds
        } else if (layout is BreakViewPortraitBinding) {
            adImageView = layout.forThumb
            adCloseButton = layout.cross
            adContainer = layout.nativeContainer
            val adLayout = layout.mediumNativeLayout
            adFrame = adLayout.adContainer
            adShimmer = adLayout.shimmerViewContainer
            adSecondaryButton = layout.playAds
        }
    }

    @Synchronized
    fun initExoPlayer() {
        try {
            logEvent(eventPrefix + "_vid_play")
            logEvent("vid_play_anywhere")
            // A videoUri extra selects single-file playback and skips the list path entirely.
            val stringExtra = intent.getStringExtra("videoUri")
            if (stringExtra != null) {
                try {
                    val createMediaItem = MediaItem.fromUri(Uri.parse(stringExtra))
                    // The player is built only when none exists, so repeated calls reuse it and
                    // the listener is added only once.
                    if (player == null) {
                        player = ExoPlayer.Builder(this).build()
                        (player as ExoPlayer?)?.addListener(this)
                    }
                    (player as ExoPlayer?)?.setMediaItem(createMediaItem)
                    (player as ExoPlayer?)?.prepare()
                    (player as ExoPlayer?)?.setPlayWhenReady(true)
                    // The view is attached after prepare, and the return keeps the list loader
                    // from also starting.
                    binding!!.videoView.player = player
                    return
                } catch (e: Exception) {
                    Log.e("PlayerActivityExo", "initExoPlayer Error: ", e)
                    Toast.makeText(
                        this,
                        "Failed to play video",
                        Toast.LENGTH_SHORT
                    ).show()
                    // Any failure while building or preparing the item shows a toast and closes
                    // the activity.
                    finish()
                    return
                }
            }
            // Without a direct URI, the list is loaded by playerSetupCoroutine. The job is kept in
            // loadJob so that onPause and onDestroy can release it.
            loadJob = lifecycleScope.launch(Dispatchers.IO) { playerSetupCoroutine(this@PlayerActivityExo) }
        } catch (e2: Exception) {
            Log.e("error", "initExoPlayer: ", e2)
        }
    }

    fun shouldShowControls(): Boolean = exoOpenState.value as Boolean

    /**
     * Hands playback to FloatingViewService and closes this screen. Without a player nothing
     * happens.
     */
    fun launchFloatingVideo() {
        if (!folderFetched) {
            Toast.makeText(this, "Please wait until fetching folder videos",
                Toast.LENGTH_SHORT).show()
            return
        }
        val currentPlayer = player
        if (currentPlayer != null) {
            try {
                // Orientation is forced to portrait before leaving; a failure there is logged and
                // the hand-off goes on.
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT // 1
            } catch (e: Exception) {
                Log.e("error", "initializePlayer: ", e)
            }
            try {
                val intent = Intent(
                    this,
                    floatingService.javaClass
                )
                // The extras carry state to the service: seekPos takes getCurrentPosition(), plus the
                // repeat string, the index into videoList and the fromPlaylist flag copied from
                // the launching intent.
                intent.putExtra("seekPos", (currentPlayer as ExoPlayer).getCurrentPosition())
                intent.putExtra("repeat", getRepeatOrder())
                intent.putExtra("currentPos", this.currentIndex)
                intent.putExtra(
                    "fromPlaylist", this.intent.getBooleanExtra(
                        "fromPlaylist",
                        false
                    )
                )
                (player as ExoPlayer?)?.removeListener(this)
                // isRunning is set before finish, so onDestroy leaves the player running instead
                // of stopping and releasing it. Removing this activity as a listener just before
                // keeps its callbacks from firing afterwards.
                FloatingViewService.isRunning = true
                startService(intent)
                finish()
            } catch (e2: Exception) {
                Log.e("error", "launchFloatingVideo: ", e2)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // A non-zero left system-gesture inset is taken as gesture navigation. Below API 29
            // these insets are not read, and gestureState stays false.
            val hasGestureInset = window.decorView.rootWindowInsets.systemGestureInsets.left != 0
            gestureState.value = hasGestureInset
        }
    }

    override fun onBackPressed() {
        handleBackPress()
    }

    /**
     * Hides the keyboard, then swaps the break layout for the new orientation. The old break views
     * are removed, so showAdView runs again when the overlay was visible, giving the new views
     * their content and listeners. Other orientation values change nothing.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding!!.root.windowToken, 0)
        val orientation = newConfig.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            try {
                // Setting isLandscapeState recomposes every control that picks its layout by
                // orientation.
                isLandscapeState.value = true
                val breakView = binding!!.breakView
                val landBinding = BreakViewLandscapeBinding.inflate(layoutInflater)
                breakLayout = landBinding
                breakView.removeAllViews()
                breakView.addView(landBinding.rootView)
                if (binding!!.adViewBg.visibility == View.VISIBLE) {
                    showAdView()
                }
                // applyResizeMode(false) reapplies resizeMode to the view without showing the
                // label.
                applyResizeMode(false)
            } catch (e: Exception) {
                Log.e("error", "onCreate: ", e)
            }
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            try {
                isLandscapeState.value = false
                val breakView = binding!!.breakView
                val portBinding = BreakViewPortraitBinding.inflate(layoutInflater)
                breakLayout = portBinding
                breakView.removeAllViews()
                breakView.addView(portBinding.rootView)
                if (binding!!.adViewBg.visibility == View.VISIBLE) {
                    showAdView()
                }
                applyResizeMode(false)
            } catch (e: Exception) {
                Log.e("error", "onCreate: ", e)
            }
        }
    }

    /**
     * Builds the binding by hand, reads the launch extras, creates the main-looper handlers and
     * wires gestures and result launchers. Playback itself starts from onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Log.i("onCreate", "onCreate: ")
        // The theme is chosen before super.onCreate and before the layout is inflated; a running
        // floating service selects the translucent theme.
        if (FloatingViewService.isRunning) {
            setTheme(R.style.Theme_AppCompat_Translucent)
        } else {
            setTheme(R.style.Theme_VideoMusicPlayer_NoActionBar)
        }
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_player_exo, null, false)

        // Thrown for any required view missing from the layout, naming that view's resource.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val adViewBg = ViewBindings.findChildViewById<View>(view, R.id.ad_view_bg) as ConstraintLayout?
            ?: missingView(R.id.ad_view_bg)
        val backForward = ViewBindings.findChildViewById<View>(view, R.id.back_forward) as TextView?
            ?: missingView(R.id.back_forward)
        // Some views are only checked for presence and are not kept in the binding.
        ViewBindings.findChildViewById<View>(view, R.id.battery_progress) as ImageView?
            ?: missingView(R.id.battery_progress)
        ViewBindings.findChildViewById<View>(view, R.id.battery_text_percentage) as TextView?
            ?: missingView(R.id.battery_text_percentage)
        val bottomComposeView = ViewBindings.findChildViewById<View>(view, R.id.bottom_compose_view) as ComposeView?
            ?: missingView(R.id.bottom_compose_view)
        val breakView = ViewBindings.findChildViewById<View>(view, R.id.break_view) as FrameLayout?
            ?: missingView(R.id.break_view)
        val brightness = ViewBindings.findChildViewById<View>(view, R.id.brightness) as TextView?
            ?: missingView(R.id.brightness)
        val brightnessProgressBar = ViewBindings.findChildViewById<View>(view, R.id.brightness_progress_bar) as ProgressBar?
            ?: missingView(R.id.brightness_progress_bar)
        val brightnessView = ViewBindings.findChildViewById<View>(view, R.id.brightness_view) as LinearLayout?
            ?: missingView(R.id.brightness_view)
        ViewBindings.findChildViewById<View>(view, R.id.chargingText) as TextView?
            ?: missingView(R.id.chargingText)
        val composeView = ViewBindings.findChildViewById<View>(view, R.id.compose_view) as ComposeView?
            ?: missingView(R.id.compose_view)
        // exo_open and exo_open_compose_view are optional: neither has a missing-view check, so
        // the binding can hold null for that compose view.
        ViewBindings.findChildViewById<View>(view, R.id.exo_open) as ImageView?
        val exoOpenComposeView = ViewBindings.findChildViewById<View>(view, R.id.exo_open_compose_view) as ComposeView?
        val fastForward = ViewBindings.findChildViewById<View>(view, R.id.fast_forward) as TextView?
            ?: missingView(R.id.fast_forward)
        val loadingAnim = ViewBindings.findChildViewById<View>(view, R.id.loading_anim) as LottieAnimationView?
            ?: missingView(R.id.loading_anim)
        val progressBar = ViewBindings.findChildViewById<View>(view, R.id.progressBar) as ProgressBar?
            ?: missingView(R.id.progressBar)
        val resizeText = ViewBindings.findChildViewById<View>(view, R.id.resizeText) as TextView?
            ?: missingView(R.id.resizeText)
        val seekProgressBar = ViewBindings.findChildViewById<View>(view, R.id.seek_progress_bar) as ProgressBar?
            ?: missingView(R.id.seek_progress_bar)
        val seekTo = ViewBindings.findChildViewById<View>(view, R.id.seek_to) as TextView?
            ?: missingView(R.id.seek_to)
        val seekView = ViewBindings.findChildViewById<View>(view, R.id.seek_view) as LinearLayout?
            ?: missingView(R.id.seek_view)
        ViewBindings.findChildViewById<View>(view, R.id.time_txt_view) as TextView?
            ?: missingView(R.id.time_txt_view)
        val topComposeView = ViewBindings.findChildViewById<View>(view, R.id.top_compose_view) as ComposeView?
            ?: missingView(R.id.top_compose_view)
        val unlock = ViewBindings.findChildViewById<View>(view, R.id.unlock) as ImageFilterView?
            ?: missingView(R.id.unlock)
        val videoView = ViewBindings.findChildViewById<View>(view, R.id.video_view) as PlayerView?
            ?: missingView(R.id.video_view)
        val volumn = ViewBindings.findChildViewById<View>(view, R.id.volumn) as TextView?
            ?: missingView(R.id.volumn)
        val volumnProgressBar = ViewBindings.findChildViewById<View>(view, R.id.volumn_progress_bar) as ProgressBar?
            ?: missingView(R.id.volumn_progress_bar)
        val volumnView = ViewBindings.findChildViewById<View>(view, R.id.volumn_view) as LinearLayout?
            ?: missingView(R.id.volumn_view)
        val root = view as ConstraintLayout
        binding = ActivityPlayerExoBinding(
            root, adViewBg, backForward, bottomComposeView,
            breakView, brightness, brightnessProgressBar, brightnessView, composeView,
            exoOpenComposeView, fastForward, loadingAnim, progressBar, resizeText, seekProgressBar,
            seekTo, seekView, topComposeView, unlock, videoView,
            volumn, volumnProgressBar, volumnView
        )
        setContentView(root)
        // isFromVault, from_pip and repeat are read once here; onNewIntent recreates the activity,
        // so they are read again from the new intent.
        isFromVault = intent.getBooleanExtra("isFromVault", false)
        adAlreadyShown = false
        fromPip = intent.getBooleanExtra("from_pip", false)
        if (!fromPip) {
            val list = videoList
            synchronized(list) {
                list.clear()
            }
        }
        val repeat = intent.getStringExtra("repeat")
        if (repeat != null) {
            repeatOrderState.value = repeat
        }
        seekPosition = intent.getLongExtra("seekPos", -1L)
        audioManager = getSystemService("audio") as AudioManager
        uiHandler = Handler(Looper.getMainLooper())
        nextHandler = Handler(Looper.getMainLooper())
        // All four handlers run on the main looper, so the updates they post run on the UI thread.
        mainHandler = Handler(Looper.getMainLooper())
        hideSkipHandler = Handler(Looper.getMainLooper())
        // Index into videoList of the first item to play; default 0.
        currentIndex = intent.getIntExtra("position", 0)
        gestureListener = MultiModeGestureListener().also { it.target = this }
        progressTicker = ProgressUpdater(PlayerActivityHolder(this))
        val listener = gestureListener
        // The detector turns touches on the video view into calls on MultiModeGestureListener,
        // whose target is this activity.
        val gestureDetector = if (listener != null) GestureDetector(this, listener) else null
        // PlayerSeekCallback(6) handles taps on the unlock view.
        ViewExtensions.setOnClick(binding!!.unlock, PlayerSeekCallback(6, this))
        binding!!.videoView.setOnTouchListener(PlayerTouchListener(gestureDetector, this))
        // registerForActivityResult must run before the activity is started, which is why both
        // launchers are created here.
        storagePermissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PlayerResultHandler(0, this))
        overlayPermissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PlayerResultHandler(1, this))
    }

    override fun onDestroy() {
        Log.i("check", "onDestroy: ")
        try {
            // The view is detached from the player first, then the list load is cancelled.
            binding?.videoView?.player = null
            loadJob?.cancel(null)
            // While the floating service is running, the player is left as it is for the service.
            if (!FloatingViewService.isRunning) {
                (player as ExoPlayer?)?.stop()
                (player as ExoPlayer?)?.removeListener(this)
                // The list path's player is MyApplication's, which later player screens reuse.
                if (player !== (application as? com.project.videomusicplayer.app.MyApplication)?.configStore) {
                    (player as ExoPlayer?)?.release()
                }
            }
            this.loadJob = null
            // Pending callbacks on every handler are removed, so none of the delayed
            // PlayerViewUpdater posts run against a destroyed activity.
            progressTicker?.let { it.handler.removeCallbacks(it) }
            nextHandler?.removeCallbacksAndMessages(null)
            hideSkipHandler?.removeCallbacksAndMessages(null)
            uiHandler?.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            Log.e("error", "onDestroy: ", e)
        }
        super.onDestroy()
    }

    /**
     * setIntent makes later reads of the intent, including those in the recreated onCreate and in
     * initExoPlayer, see the new extras.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        recreate()
        initExoPlayer()
        Log.i("intentChecking", "onNewIntent: checkIntent")
    }

    /**
     * The list load is cancelled and the player paused but kept; onResume then either starts a new
     * load or reuses the player.
     */
    override fun onPause() {
        try {
            loadJob?.cancel(null)
            loadJob = null
            (player as ExoPlayer?)?.pause()
        } catch (e: Exception) {
            Log.e("error", "onPause: ", e)
        }
        super.onPause()
    }

    /**
     * With playWhenReady and state 3, the playing flag is set and the title and duration are
     * refreshed.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playWhenReady && playbackState == 3) {
            Log.i("onEvent", "onEvent: play")
            setPlaying(true)
            // The title is set only for an index inside the list.
            if (currentIndex < videoList.size) {
                val index = currentIndex
                if (index >= 0) {
                    val videoName = videoList[index].name
                    titleText.value = videoName
                }
            }
            val currentPlayer = player
            if (currentPlayer != null) {
                val duration = (currentPlayer as ExoPlayer).getDuration()
                // A negative duration is skipped, so the slider keeps its previous range. A valid
                // value feeds the progress bar maximum (as Int), the slider's upper bound and the
                // formatted duration text.
                if (duration >= 0L) {
                    binding!!.progressBar.max = duration.toInt()
                    durationState.floatValue = duration.toFloat()
                    durationText.value = MediaHelper.formatDuration(duration)
                }
            }
        } else if (playbackState == 4) {
            // The end state acts only when isPlayingState is true, and setPlaying(false) runs
            // first, so a second end report for the same item does nothing.
            if (isPlayingVideo()) {
                Log.i("onEvent", "onEvent: endReached")
                Log.i("onEvent", "onEvent: stop")
                setPlaying(false)
                // In "repeatOrder" mode, the end of one video moves through the list. Any other
                // value keeps the current item and seeks it to 0 and plays it again.
                if (getRepeatOrder() == "repeatOrder") {
                    playNextVideo()
                } else {
                    try {
                        val currentPlayer = player
                        if (currentPlayer != null) {
                            (currentPlayer as ExoPlayer).seekTo(0L)
                            (currentPlayer as ExoPlayer).play()
                        }
                    } catch (e: Exception) {
                        Log.e("error", "onEvent: ", e)
                    }
                }
            }
        } else if (isPlayingVideo()) {
            // Any other state while the flag is set clears it, so the play icon shows during
            // pauses and other states.
            setPlaying(false)
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            if (isForeground) {
                // A player with resumeRequested set is reused by posting b0_2(16) to the view.
                // Otherwise initExoPlayer runs, which for a list starts a new playerSetupCoroutine each
                // time, since onPause has dropped loadJob.
                if (this.player != null && this.resumeRequested) {
                    binding!!.videoView.post(b0_2(16))
                } else {
                    initExoPlayer()
                }
                if (binding != null) {
                    // Disposes the compositions of composeView and topComposeView; the bottom and
                    // open views keep theirs.
                    binding!!.composeView.disposeComposition()
                    binding!!.topComposeView.disposeComposition()
                    // A locked screen hides the system bars again on return.
                    if (binding!!.unlock.tag == "lock") {
                        hideSystemBars()
                    }
                }
            }
        } catch (e2: Exception) {
            Log.e("error", "onResume: ", e2)
        }
    }

    /**
     * Runs only once: isForeground is cleared first, so repeated back presses and later onResume
     * calls do nothing.
     */
    fun handleBackPress() {
        try {
            if (isForeground) {
                isForeground = false
                (player as ExoPlayer?)?.pause()
                // The scope is a fresh CoroutineScope on Dispatchers.IO rather than
                // lifecycleScope, so it is not bound to this activity's lifecycle.
                CoroutineLauncher.launch(CoroutineScope(Dispatchers.IO), null, 0, ClearCacheCoroutine(this, null), 3)
                // Orientation is set back to unspecified before the exit callback runs.
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED // -1
                // PlayerSeekCallback(7) runs either after the interstitial or straight away, as
                // decided by requestPermissionsThen.
                requestPermissionsThen(PlayerSeekCallback(7, this))
            }
        } catch (e: Exception) {
            Log.e("error", "onBackPressed: ", e)
        }
    }

    // Vertical swipes change brightness (left half) or volume, horizontal swipes preview a seek position.
    fun onScrollGesture(event: MotionEvent?, event1: MotionEvent?, distanceX: Float, distanceY: Float): Boolean? {
        // Null events return false. A locked screen (unlock tagged "lock") returns true without
        // changing anything.
        if (event != null && event1 != null) {
            try {
                if (binding!!.unlock.tag != "lock") {
                    // distanceY adds up across calls until a step is taken.
                    scrollDistance += distanceY
                    // The stream volume is read once, and later steps work from currentVolume; a
                    // failed read starts it at 0.
                    if (currentVolume == -1) {
                        val streamVolume = try {
                            (getSystemService("audio") as AudioManager).getStreamVolume(3)
                        } catch (e: Exception) {
                            0
                        }
                        currentVolume = streamVolume
                    }
                    val width = binding!!.videoView.width
                    // A vertical step needs the move to be more vertical than horizontal and the
                    // running total to be past 40 px in either direction. Example: three moves
                    // with distanceY 15 reach 45, giving one step, and the total then resets.
                    if (Math.abs(distanceX) < Math.abs(distanceY) && scrollDistance > 40.0f ||
                        Math.abs(distanceX) < Math.abs(distanceY) && scrollDistance < -40.0f
                    ) {
                        // The left half of the view controls brightness and the right half volume;
                        // neither runs while the seek preview is visible.
                        if (event.x < width / 2 && binding!!.seekView.visibility != View.VISIBLE) {
                            try {
                                if (brightnessLevel == -1.0f) {
                                    val maxBrightness = getMaxBrightness(this)
                                    if (maxBrightness != null) {
                                        val intValue = maxBrightness
                                        val systemBrightness = try {
                                            Settings.System.getInt(contentResolver, "screen_brightness")
                                        } catch (e: Settings.SettingNotFoundException) {
                                            e.printStackTrace()
                                            0
                                        }
                                        // Example: system brightness 100 with a maximum of 200
                                        // gives 100 * 100 / 200 / 100 = 0.5.
                                        brightnessLevel = systemBrightness * 100.0f / intValue / 100.0f
                                    }
                                    // A null or zero maximum forces 0, replacing the infinite or
                                    // NaN result of dividing by 0.
                                    if (maxBrightness == null || maxBrightness == 0) {
                                        brightnessLevel = 0.0f
                                    }
                                }
                                binding!!.brightnessView.visibility = View.VISIBLE
                                binding!!.volumnView.visibility = View.GONE
                                // GestureDetector reports distanceY as previous minus current, so
                                // a finger moving up gives a positive value and 0.05 more
                                // brightness.
                                var newLevel = if (distanceY > 0.0f) {
                                    brightnessLevel + 0.05f
                                } else {
                                    brightnessLevel - 0.05f
                                }
                                Log.i("brightness", "onScroll: $brightnessLevel")
                                // Clamps to 0..1: 0.98 + 0.05 = 1.03 becomes 1.0.
                                if (newLevel > 1.0f) {
                                    newLevel = 1.0f
                                } else if (newLevel < 0.0f) {
                                    newLevel = 0.0f
                                }
                                if (0.0f <= newLevel && newLevel <= 1.0f) {
                                    brightnessLevel = newLevel
                                }
                                val percent = 100f
                                binding!!.brightness.text = (brightnessLevel * percent).toInt().toString()
                                binding!!.brightnessProgressBar.progress = (brightnessLevel * percent).toInt()
                                val level = brightnessLevel
                                val attributes = window.attributes
                                // Setting screenBrightness on the window attributes changes this
                                // window only, not the system setting.
                                attributes.screenBrightness = level
                                window.attributes = attributes
                            } catch (e: Exception) {
                                Log.e("error", "onScroll: $e")
                            }
                        } else if (binding!!.seekView.visibility != View.VISIBLE) {
                            try {
                                binding!!.volumnView.visibility = View.VISIBLE
                                binding!!.brightnessView.visibility = View.GONE
                                val maxVolume = audioManager?.getStreamMaxVolume(3)
                                // Volume moves one device step per trigger. A step outside 0..max
                                // is ignored, and currentVolume stays where it was.
                                val newVolume = if (distanceY > 0.0f) {
                                    currentVolume + 1
                                } else {
                                    currentVolume - 1
                                }
                                if (maxVolume != null) {
                                    if (newVolume >= 0 && newVolume <= maxVolume) {
                                        currentVolume = newVolume
                                    }
                                    // Percentages use integer division: 7 of 15 steps shows 46. A
                                    // maximum of 0 throws ArithmeticException, which the catch
                                    // logs.
                                    binding!!.volumn.text = (currentVolume * 100 / maxVolume).toString()
                                    binding!!.volumnProgressBar.progress = currentVolume * 100 / maxVolume
                                    // Flags 0 means no system volume UI appears; the on-screen
                                    // indicator is this activity's own.
                                    audioManager?.setStreamVolume(3, currentVolume, 0)
                                }
                            } catch (e: Exception) {
                                Log.e("error", "onScroll: $e")
                            }
                        }
                        scrollDistance = 0.0f
                    } else if (Math.abs(distanceX) > Math.abs(distanceY)) {
                        // Horizontal scrubbing is blocked while either the volume or the
                        // brightness indicator is visible.
                        if (binding!!.volumnView.visibility != View.VISIBLE) {
                            if (binding!!.brightnessView.visibility != View.VISIBLE) {
                                val currentPlayer = player
                                if (currentPlayer != null) {
                                    val playerImpl = currentPlayer as ExoPlayer
                                    durationMs = playerImpl.getDuration()
                                    // deltaX is measured from the gesture's first touch, not from
                                    // the last move, and the player is not seeked here. The
                                    // preview is therefore the current position plus the whole
                                    // drag so far.
                                    val deltaX = event1.x - event.x
                                    Log.i("checkPositions", "onScroll: $deltaX")
                                    val position = playerImpl.getCurrentPosition().toFloat()
                                    val scaled = durationMs * deltaX
                                    // Example: a 600,000 ms video in a 1000 px view, dragged 100
                                    // px right from 60,000 ms, gives 600,000 * 100 / 1000 + 60,000
                                    // = 120,000, shown as "02:00/10:00".
                                    scrubPosition = (scaled / binding!!.videoView.width + position).toInt().toLong()
                                    // The target is capped at the duration.
                                    if (scrubPosition > durationMs) {
                                        scrubPosition = durationMs
                                    }
                                    val current = formatTime(scrubPosition)
                                    val total = formatTime(durationMs)
                                    binding!!.seekView.visibility = View.VISIBLE
                                    val duration = durationMs
                                    // A duration of zero or less shows 0 instead of dividing by
                                    // zero.
                                    binding!!.seekProgressBar.progress =
                                        if (duration <= 0L) 0 else (scrubPosition * 100 / duration).toInt()
                                    binding!!.seekTo.text = "$current/$total"
                                    // Right drags show the next icon and left drags the prev icon.
                                    if (deltaX > 0.0f) {
                                        binding!!.seekTo.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
                                            R.drawable.next, 0, 0)
                                    } else {
                                        binding!!.seekTo.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
                                            R.drawable.prev, 0, 0)
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure reports the event as not handled.
                return false
            }
            return true
        }
        return false
    }

    /**
     * Moves on to the next list item and plays it, then posts the delayed view update.
     */
    fun playNextVideo() {
        try {
            isFirstVideo = false
            logEvent(eventPrefix + "_next_vid")

            val exoPlayer = player
            if (exoPlayer != null) {
                val basePlayer = exoPlayer as ExoPlayer
                // Unlike playPreviousVideo, this does not clear the items; setMediaItem replaces
                // them.
                basePlayer.pause()
                (exoPlayer as ExoPlayer).stop()
                currentIndex++
                val nextIndex = currentIndex

                try {
                    // Past the end the activity finishes, and the bounds test below then skips
                    // loading. Example: with 3 items, index 2 becomes 3, so finish runs and
                    // nothing loads.
                    if (nextIndex >= videoList.size) {
                        try {
                            finish()
                        } catch (e: Exception) {
                        }
                    }

                    if (currentIndex < videoList.size && currentIndex >= 0) {
                        val nextMediaItem = videoList[currentIndex].media
                        // A null media entry leaves the stopped previous item in place, while
                        // prepare and playWhenReady still run and the title still changes.
                        if (nextMediaItem != null) {
                            basePlayer.setMediaItem(nextMediaItem)
                        }
                        (player as ExoPlayer?)?.prepare()
                        (player as ExoPlayer?)?.setPlayWhenReady(true)
                        applyResizeMode(false)
                        val videoName = videoList[currentIndex].name
                        titleText.value = videoName
                    }
                } catch (e: Exception) {
                    Log.e("error", "playNextVideo: ", e)
                    // A failure while loading returns before the delayed update is posted.
                    return
                }
            }
        } catch (e: Exception) {
            Log.e("error", "playNextVideo: ", e)
            return
        }
        try {
            // The 1500 ms PlayerViewUpdater(4) is posted even when there is no player. It is skipped
            // only when loading threw.
            nextHandler?.postDelayed(PlayerViewUpdater(4, this), 1500L)
        } catch (e: Exception) {
            Log.e("error", "playNextVideo: ", e)
        }
    }

    /**
     * The analytics instance is fetched on first use. If that fails the event is dropped, and the
     * next call tries again. Events carry an empty parameter bundle.
     */
    fun logEvent(event: String) {
        if (analytics == null) {
            try {
                analytics = FirebaseAnalytics.getInstance(this)
            } catch (e2: Exception) {
                Log.e("error", "postAnalytics: ", e2)
            }
        }
        val firebaseAnalytics = analytics
        if (firebaseAnalytics != null) {
            val bundle = Bundle()
            firebaseAnalytics.logEvent(event, bundle)
            Log.i("events", event)
        }
    }

    /**
     * Maps resizeMode to an icon, a label and the view's resize mode number: 0 gives fit_width,
     * stretch, 3; 1 gives crop, fixed_width, 1; 2 gives fithundred, crop, 4; 3 gives original,
     * fit_to_screen, 0; 4 gives expand, fixed_height, 2; anything else gives expand,
     * fit_to_screen, 0.
     */
    fun applyResizeMode(z: Boolean) {
        try {
            var mode = 3
            val textRes: Int

            when (resizeMode) {
                0 -> {
                    setResizeIcon(R.drawable.fit_width)
                    textRes = R.string.stretch
                }
                1 -> {
                    setResizeIcon(R.drawable.crop)
                    mode = 1
                    textRes = R.string.fixed_width
                }
                2 -> {
                    setResizeIcon(R.drawable.fithundred)
                    textRes = R.string.crop
                    mode = 4
                }
                3 -> {
                    setResizeIcon(R.drawable.original)
                    textRes = R.string.fit_to_screen
                    mode = 0
                }
                4 -> {
                    setResizeIcon(R.drawable.expand)
                    textRes = R.string.fixed_height
                    mode = 2
                }
                else -> {
                    setResizeIcon(R.drawable.expand)
                    textRes = R.string.fit_to_screen
                    mode = 0
                }
            }
            try {
                // The view's mode changes only with a player, a live activity and a measured view
                // that has layout params; otherwise only the icon and the label change.
                if (player != null && !isDestroyed && !isFinishing) {
                    if (binding!!.videoView.width != 0) {
                        if (binding!!.videoView.height != 0) {
                            if (binding!!.videoView.layoutParams != null) {
                                binding!!.videoView.resizeMode = mode
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("error", "selectResize: ", e)
            }
            binding!!.resizeText.text = MediaHelper.getResourceString(applicationContext, textRes)
            // z set to true shows the resize label and calls hideSkipViews.
            if (z) {
                binding!!.resizeText.visibility = View.VISIBLE
                hideSkipViews()
            }
        } catch (e2: Exception) {
            Log.e("error", "selectResize: ", e2)
        }
    }

    /**
     * Writes Compose state, so BottomControls redraws the resize button.
     */
    fun setResizeIcon(i: Int) {
        resizeIcon.intValue = i
    }

    /**
     * Drives the play/pause icon and the end-of-video check in onPlayerStateChanged.
     */
    fun setPlaying(i: Boolean) {
        isPlayingState.value = i
    }

    /**
     * Read by the four IfVisible wrappers, which add or drop their content accordingly.
     */
    fun setControlsVisible(visible: Boolean) {
        showControlsState.value = visible
    }

    fun requestPermissionsThen(onComplete: PlayerSeekCallback) {

        // Both branches are the same; after the interstitial closes the callback gets "done".
        if (isPipFlow) {
            // An interstitial is tried only when f_2.X0 agrees, MainActivity.canShowInterstitial
            // is set and AdGate reports the user is not ad-free. The shared flag is cleared at
            // once and adAlreadyShown is set.
            if (f_2.X0(this) && MainActivity.canShowInterstitial && !AdGate.isAdFree()) {
                MainActivity.canShowInterstitial = false
                adAlreadyShown = true
                f_2.A1(this) { onComplete.invoke("done") }
            } else {
                // Without an interstitial, the shared flag is set back to true unless this
                // activity has already shown one, and the callback runs straight away.
                if (!adAlreadyShown) {
                    MainActivity.canShowInterstitial = true
                }
                onComplete.invoke("done")
            }
        } else {

            if (f_2.X0(this) && MainActivity.canShowInterstitial && !AdGate.isAdFree()) {
                MainActivity.canShowInterstitial = false
                adAlreadyShown = true
                f_2.A1(this) { onComplete.invoke("done") }
            } else {
                if (!adAlreadyShown) {
                    MainActivity.canShowInterstitial = true
                }
                onComplete.invoke("done")
            }
        }
    }

    fun showSnackbar(message: String?) {
        try {
            // The snackbar gets empty text; the custom view added at index 0 carries the message.
            val snackbar = com.google.android.material.snackbar.Snackbar.make(binding!!.root, "", com.google.android.material.snackbar.Snackbar.LENGTH_SHORT)
            val inflate = this.layoutInflater.inflate(
                R.layout.custom_snackbar, null as ViewGroup?
            )
            (inflate.findViewById<View>(R.id.snackbar_text) as TextView).text = message
            val snackbarLayout = snackbar.view as SnackbarLayout
            snackbarLayout.setBackgroundColor(
                androidx.core.content.ContextCompat.getColor(
                    this,
                    android.R.color.transparent
                )
            )
            // A transparent background and 450 px of bottom padding place the custom view well
            // above the bottom edge.
            snackbarLayout.setPadding(50, 0, 50, 450)
            snackbarLayout.addView(inflate, 0)
            snackbar.show()
        } catch (e: Exception) {
            Log.e("error", "showSnackBar: ", e)
        }
    }

    /**
     * Audio focus changes are received but not acted on, and playback is left as it is.
     */
    override fun onAudioFocusChange(focusChange: Int) {
    }
}
