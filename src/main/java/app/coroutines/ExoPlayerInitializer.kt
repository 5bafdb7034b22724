/*
 * Loads the video at currentIndex of PlayerActivityExo.videoList into the activity's player. With
 * an empty list it collects the player-state flow on the IO dispatcher instead, and with a bad
 * index it returns at once. When fromPip is set, it first reattaches the player to the view,
 * rebuilds the compose and break views and binds the ads. It then registers the activity as
 * listener once and clears fromPip.
 */
package app.coroutines

import android.util.Log
import android.view.View
import ads.AdGate
import com.project.videomusicplayer.ui.activity.PlayerActivityExo
import app.binding3.BreakViewPortraitBinding
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Every exit except cancellation sets resumeRequested to true: the empty list, the out-of-range index, an exception
 * and success.
 */
suspend fun exoPlayerInitializer(playerActivity: PlayerActivityExo) {
    val videos = PlayerActivityExo.videoList
    if (videos.isEmpty()) {
        withContext(Dispatchers.IO) { playerStateCollector(playerActivity) }
        playerActivity.resumeRequested = true
        return
    }
    // Valid indexes run from 0 to size - 1. With three videos, index 3 or -1 returns here, and
    // these early exits leave isForeground unchanged.
    if (playerActivity.currentIndex >= videos.size || playerActivity.currentIndex < 0) {
        playerActivity.resumeRequested = true
        return
    }
    try {
        if (playerActivity.fromPip) {
            // If binding is null, the !! throws here; the catch logs it and both flags are still
            // set below.
            playerActivity.binding!!.videoView.setPlayer(playerActivity.player)
            playerActivity.setPlaying(true)
            PlayerActivityExo.setupComposeViews(playerActivity)
            val portraitBinding = BreakViewPortraitBinding.inflate(playerActivity.layoutInflater)
            playerActivity.breakLayout = portraitBinding
            val breakView = playerActivity.binding!!.breakView
            val binding = playerActivity.breakLayout
            if (binding != null && binding is BreakViewPortraitBinding) {
                breakView.removeAllViews()
                breakView.addView(binding.rootView)
            }
            playerActivity.bindAdViews()
            val frame = playerActivity.adFrame
            if (frame != null) {
                val container = playerActivity.adContainer
                if (container != null) {
                    val shimmer = playerActivity.adShimmer
                    if (shimmer != null) {
                        val close = playerActivity.adCloseButton
                        if (close != null) {
                            val bg = playerActivity.binding!!.adViewBg
                            // This is reached only when all four ad views are non-null; otherwise
                            // the ad step is skipped without notice.
                            com.bumptech.glide.f_2.C1(playerActivity, frame, container, shimmer, close, bg, AdGate.get())
                        }
                    }
                }
            }
        }
        val uri = videos[playerActivity.currentIndex].media
        if (uri != null) {
            val controller = playerActivity.player
            if (controller != null) {
                val seekPos = playerActivity.seekPosition
                // -1 means there is no saved position to resume from
                controller.setMediaItem(uri, if (seekPos == -1L) 0L else seekPos)
            }
        }
        // If the coroutine is cancelled during this pause, the item stays set but the player is
        // never prepared.
        delay(200L)
        playerActivity.player?.prepare()
        if (playerActivity.fromPip) {
            // The listener is added only on the PiP path, and fromPip is cleared, so a repeat call
            // does not add it again.
            playerActivity.player?.addListener(playerActivity)
            playerActivity.fromPip = false
        }
        // Start playback right away only while the ad background is hidden
        playerActivity.player?.playWhenReady = playerActivity.binding!!.adViewBg.visibility != View.VISIBLE
    } catch (e: Exception) {
        // This is rethrown so that cancellation ends the coroutine instead of being logged and
        // followed by the flag writes.
        if (e is CancellationException) throw e
        // An exception with a null message is dropped without any log line.
        e.message?.let { Log.e("error", "initExoPlayer: $it") }
    }
    playerActivity.isForeground = true
    playerActivity.resumeRequested = true
}
