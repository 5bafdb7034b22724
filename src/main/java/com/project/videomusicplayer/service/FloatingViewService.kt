/*
 * Shows a video player in a small overlay window drawn over other apps, and reacts to the player's
 * state as its listener. onStartCommand inflates the window once, sizes and adds it through
 * initViews, wires the controls in setupListeners, then runs restorePlaybackJob on an IO coroutine
 * with the start intent. When an item ends, onPlayerStateChanged either moves through playlist
 * with playNext or rewinds and pauses. playNext stops the service once currentIndex passes the end
 * of playlist, and onDestroy or stopService remove the window and stop and detach the player.
 */
package com.project.videomusicplayer.service

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.Point
import android.media.AudioManager
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import android.util.Log
import android.widget.ImageView
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.media3.common.Player
import com.bumptech.glide.Glide
import com.project.videomusicplayer.models.PlayerUriModelExo
import com.mivitra.allformate.videoplay.hdvideoplayer.R
import download.FloatingPlayerBinding
import floating.AutoAdvanceRunnable
import app.floating.ControlClickListener
import app.floating.restorePlaybackJob
import floating.SeekHoldListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.Player.Listener
import extensions.ViewExtensions

/**
 * Hosts the floating player in an overlay window and receives player state changes as its
 * Listener.
 */
class FloatingViewService : Service(), Listener {
    companion object {
        @JvmField
        var isRunning = false
    }

    /**
     * Holds the latest non-null start intent; a null redelivery leaves the previous one in place.
     */
    var intent: Intent? = null
    var windowManager: WindowManager? = null
    var binding: FloatingPlayerBinding? = null
    /**
     * Screen width in pixels, filled in before initViews, which derives the window width from it.
     */
    var screenWidth = 0
    var layoutParams: WindowManager.LayoutParams? = null
    var audioManager: AudioManager? = null
    var player: ExoPlayer? = null
    /**
     * True only while the last reported state was READY with playback requested, so an ENDED state
     * is acted on once and only right after real playback.
     */
    var playerReady = false
    /**
     * Position in playlist that playNext advances; it is not bounded here, so playNext checks it
     * before indexing.
     */
    var currentIndex = 0
    val playlist = ArrayList<PlayerUriModelExo?>()
    /**
     * Only the value "repeatOrder" is tested; any other value makes an ended item rewind and pause
     * instead of advancing.
     */
    var repeatMode = "repeatOrder"
    /**
     * The running restorePlaybackJob coroutine; each start command cancels it before launching a
     * new one.
     */
    var job: Job? = null
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Needs binding already inflated, because every access uses !!. Each control gets its own
     * listener instance, and the integer given to ControlClickListener or SeekHoldListener differs
     * per view; the next and previous buttons get a hold listener rather than a click listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupListeners() {
        (binding!!.closeIv as View).setOnClickListener(ControlClickListener(this, 0))
        ViewExtensions.setHoldListener(binding!!.exoNextVideo, SeekHoldListener(this, 0))
        ViewExtensions.setHoldListener(binding!!.exoPreviousVideo, SeekHoldListener(this, 1))
        binding!!.restore.setOnClickListener(
            ControlClickListener(
                this,
                1
            )
        )
        binding!!.playPause.setOnClickListener(
            ControlClickListener(
                this,
                2
            )
        )
        (binding!!.resize as View).setOnClickListener(ControlClickListener(this, 3))
        binding!!.volumeMuteUnmute.setOnClickListener(
            ControlClickListener(
                this,
                4
            )
        )
        (binding!!.videoView as View).setOnTouchListener(AutoAdvanceRunnable(this))
    }

    fun initViews() {
        // Overlay windows need TYPE_APPLICATION_OVERLAY from Android O; older releases fall back
        // to TYPE_PHONE.
        val LAYOUT_FLAG =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE

        // Width is screenWidth divided by 1.6, e.g. a 1080 px screen gives 675 px, with a fixed
        // height of 400 px; FLAG_NOT_FOCUSABLE keeps key input with the app beneath the window.
        layoutParams = WindowManager.LayoutParams(
            (screenWidth / 1.6).toInt(), 400, LAYOUT_FLAG,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        layoutParams?.x = 0
        layoutParams?.y = 0
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        // binding must be inflated before this call so the window shows the player layout;
        // onStartCommand inflates it first.
        windowManager!!.addView(binding?.root, layoutParams)

        // Each icon load has its own try, so one failed load is logged and the remaining icons
        // still load.
        try {
            Glide.with(this).load(R.drawable.cross_pip).into(binding!!.closeIv as ImageView)
        } catch (e: Exception) {
            Log.e("error", "" + e)
        }

        try {
            Glide.with(this).load(R.drawable.pip).into(binding!!.restore as ImageView)
        } catch (e: Exception) {
            Log.e("error", "" + e)
        }

        try {
            Glide.with(this).load(R.drawable.forwards).into(binding!!.exoNextVideo as ImageView)
        } catch (e: Exception) {
            Log.e("error", "" + e)
        }

        try {
            Glide.with(this).load(R.drawable.rewinds).into(binding!!.exoPreviousVideo as ImageView)
        } catch (e: Exception) {
            Log.e("error", "" + e)
        }

        try {
            Glide.with(this).load(R.drawable.baseline_volume_on)
                .into(binding!!.volumeMuteUnmute as ImageView)
        } catch (e: Exception) {
            Log.e("error", "" + e)
        }

        try {
            Glide.with(this).load(R.drawable.medium_floating_icon).into(binding!!.resize as ImageView)
        } catch (e: Exception) {
            Log.e("error", "" + e)
        }

        try {
            Glide.with(this).load(R.drawable.pause).into(binding!!.playPause as ImageView)
        } catch (e: Exception) {
            Log.e("error", "" + e)
        }
    }

    /**
     * Advances to the next playlist item: resets the button to the pause icon, clears and stops
     * the player, bumps currentIndex, then loads and starts that item. With size 3 and index 1 it
     * plays item 2; from index 2 the index becomes 3, the service is asked to stop and nothing is
     * loaded.
     */
    fun playNext() {
        try {
            (binding?.playPause as ImageView?)?.let { Glide.with(this).load(R.drawable.pause).into(it) }
            // Without a player there is nothing to advance, so the index stays unchanged.
            val rsHelper = player ?: return
            (rsHelper as ExoPlayer).clearMediaItems()
            try {
                (rsHelper as ExoPlayer).stop()
            } catch (e: Exception) {
                Log.e("error", "playNextVideo: ", e)
            }
            currentIndex++
            // Past the end of the playlist the service shuts itself down
            if (currentIndex >= playlist.size) {
                try {
                    stopSelf()
                } catch (e: Exception) {
                    Log.e("error", "playNextVideo: ", e)
                }
            }
            // The range check keeps a past-the-end index away from playlist; a null entry here
            // would throw and be caught below.
            if (currentIndex < playlist.size && currentIndex >= 0) {
                // An item whose media is null skips setMediaItem, so prepare runs on the emptied
                // player.
                playlist[currentIndex]!!.media?.let { (rsHelper as ExoPlayer).setMediaItem(it) }
                (rsHelper as ExoPlayer).let {
                    it.prepare()
                    it.setPlayWhenReady(true)
                }
            }
        } catch (e: Exception) {
            Log.e("error", "playPrevVideo: ", e)
        }
    }

    override fun onDestroy() {
        try {
            (getSystemService(AUDIO_SERVICE) as AudioManager).getStreamVolume(
                AudioManager.STREAM_MUSIC
            )
        } catch (e: Exception) {
        }
        try {
            if (job != null) {
                job!!.cancel()
            }

            // The window is removed only if binding exists, which happens only after a start with
            // overlay permission granted.
            binding?.root?.let { windowManager?.removeView(it) }
            isRunning = false

            releasePlayer()
        } catch (ex: Exception) {
            Log.e("error", "onCreate: ", ex)
        }
        super.onDestroy()
    }

    /**
     * Receives the play-when-ready flag and state. Example: READY while playing sets playerReady;
     * a following ENDED clears it and calls playNext under repeatOrder, or seeks to 0 and pauses
     * otherwise. Any other state, including READY while paused or BUFFERING, clears playerReady,
     * so an ENDED after such a state is ignored.
     */
    override fun onPlayerStateChanged(play: Boolean, playbackState: Int) {
        if (play && playbackState == Player.STATE_READY) {
            playerReady = true
        } else if (playbackState == Player.STATE_ENDED) {
            if (playerReady) {
                playerReady = false
                Log.i("onEvent", "onEvent: endReached")
                Log.i("onEvent", "onEvent: stop")
                if (repeatMode == "repeatOrder") {
                    playNext()
                    return
                }
                try {
                    if (player != null) {
                        // Without repeat, rewind the current item and pause
                        val control: ExoPlayer = player as ExoPlayer
                        control.seekTo(0L)
                        control.pause()
                    }
                } catch (e: Exception) {
                    Log.e("error", "onEvent: ", e)
                }
            }
        } else if (playerReady) playerReady = false
    }

    /**
     * Runs on every start: marks the service running, keeps the intent, and does nothing more
     * unless overlay permission is granted. The window is built only while binding is null, so
     * repeated starts reuse it; the restore job is restarted each time with the new intent, which
     * may be null.
     */
    @SuppressLint("InflateParams")
    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        Log.i("check", "onStartCommand: ")

        try {
            isRunning = true
            if (intent != null) {
                this.intent = intent
            }

            if (Settings.canDrawOverlays(this)) {
                if (binding == null) {
                    // getSize fills in the display size in pixels, of which only the width is
                    // kept.
                    val defaultDisplay = (getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay
                    val size = Point()
                    defaultDisplay.getSize(size)
                    screenWidth = size.x

                    binding = FloatingPlayerBinding.inflate(LayoutInflater.from(this))

                    initViews()
                    setupListeners()
                }
                if (job != null) {
                    job!!.cancel()
                }
                job = CoroutineScope(Dispatchers.IO).launch {
                    restorePlaybackJob(intent, this@FloatingViewService)
                }
            }
        } catch (e: Exception) {
            Log.e("error", "onStartCommand: ", e)
        }
        // Returns the base Service result rather than a chosen restart mode.
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Removes the window and stops the player, then delegates to the base stopService with the
     * given intent.
     */
    override fun stopService(name: Intent?): Boolean {
        try {
            binding?.root?.let { windowManager?.removeView(it) }

            releasePlayer()
        } catch (x: Exception) {
            Log.e("error", "stopService: ", x)
        }
        return super.stopService(name)
    }

    /**
     * Stops the player and unregisters this service as its listener, so no further state changes
     * reach onPlayerStateChanged; the player reference itself is kept.
     */
    fun releasePlayer() {
        try {
            if (player != null) {
                (player as ExoPlayer).stop()
            }
            if (player != null) {
                (player as ExoPlayer).removeListener(this)
            }
        } catch (e: Exception) {
            Log.e("error", "stopPlayer: ", e)
        }
    }
}
