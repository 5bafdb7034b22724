/*
 * Prepares ExoPlayer playback for PlayerActivityExo and then sets up its break and ad views. First
 * it attaches the player to playerView, but only once the view has a nonzero size and the scope is
 * still active. Next it marks playback on and builds the compose views. Then it loads mediaSource,
 * waits 200 ms, restores the seek position and prepares the player. The activity is registered as
 * the player's listener. Last, it fills breakView and passes the ad views on when all of them are
 * present, then sets isForeground.
 */
package app.coroutines

import ads.AdGate
import android.util.Log
import app.binding3.BreakViewPortraitBinding
import com.bumptech.glide.f_2
import com.project.videomusicplayer.ui.activity.PlayerActivityExo
import androidx.media3.exoplayer.ExoPlayer
import scopes.CoroutineScopes
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.media3.common.MediaItem

class InitExoPlayerJob(
    private val exoActivity: PlayerActivityExo,
    private val mediaSource: MediaItem?,
) {
    suspend fun run(scope: CoroutineScope) {
        try {
            val player = exoActivity.player
            if (player != null && !exoActivity.isDestroyed && !exoActivity.isFinishing) {
                val binding = exoActivity.binding!!
                // A zero width or height means the view has not been laid out yet, so binding is
                // skipped.
                if (binding.playerView.width != 0 && binding.playerView.height != 0) {
                    val params = binding.playerView.layoutParams
                    if (params != null && CoroutineScopes.isScopeActive(scope)) {
                        binding.playerView.setPlayer(exoActivity.player)
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("error", "initExoPlayer: ", e)
        }
        val selectedFunction = PlayerActivityExo.videoList
        exoActivity.setPlaying(true)
        PlayerActivityExo.setupComposeViews(exoActivity)
        // Each try block is independent. A failure other than cancellation is logged and the later steps still run.
        try {
            val player = exoActivity.player
            if (player != null && mediaSource != null) {
                (player as ExoPlayer).setMediaItem(mediaSource)
            }
            // This suspension point is where cancellation shows up. The catch below rethrows it,
            // so the rest of the setup is skipped.
            delay(200)
            val binding = exoActivity.binding!!
            binding.playerView.setControllerAutoShow(false)
            // A value of -1 means there is no saved position, so playback starts at the beginning.
            if (exoActivity.seekPosition != -1L &&
                exoActivity.player != null &&
                CoroutineScopes.isScopeActive(scope)
            ) {
                (exoActivity.player as ExoPlayer?)?.seekTo(exoActivity.seekPosition)
            }
            exoActivity.applyResizeMode(false)
            (exoActivity.player as ExoPlayer?)?.prepare()
            (exoActivity.player as ExoPlayer?)?.addListener(exoActivity)
            (exoActivity.player as ExoPlayer?)?.setPlayWhenReady(binding.adViewBg.visibility != 0)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("error", "initExoPlayer: ", e)
        }
        // The steps from here on are outside any try, so a failure here ends the coroutine.
        exoActivity.breakLayout = BreakViewPortraitBinding.inflate(exoActivity.layoutInflater)
        val binding = exoActivity.binding!!
        val breakView = binding.breakView
        val breakLayout = exoActivity.breakLayout
        if (breakLayout is BreakViewPortraitBinding) {
            breakView.removeAllViews()
            breakView.addView(breakLayout.rootView)
        }
        exoActivity.bindAdViews()
        val adFrame = exoActivity.adFrame
        // f_2.C1 takes these views non-null, so it is called only when all four were bound.
        if (adFrame != null &&
            exoActivity.adContainer != null &&
            exoActivity.adShimmer != null &&
            exoActivity.adCloseButton != null
        ) {
            f_2.C1(
                exoActivity,
                adFrame,
                exoActivity.adContainer!!,
                exoActivity.adShimmer!!,
                exoActivity.adCloseButton!!,
                binding.adViewBg,
                AdGate.shouldShowAd(),
            )
        }
        exoActivity.isForeground = true
    }
}
