/*
 * Handles taps on the floating player's controls, with the action number given at construction
 * choosing the behaviour: 0 closes, 1 reopens the full-screen player, 2 toggles play and pause, 3
 * cycles the window size, and any other value toggles mute. The branches read and change state
 * held by FloatingViewService, such as its player, layout params, window manager and audio
 * manager. The clicked view's tag carries the size or mute state between taps, and savedVolume is
 * the only state the listener keeps itself.
 */
package app.floating

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.project.videomusicplayer.service.FloatingViewService
import com.project.videomusicplayer.ui.activity.PlayerActivityExo
import com.mivitra.allformate.videoplay.hdvideoplayer.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ControlClickListener(private val service: FloatingViewService, private val action: Int) :
    View.OnClickListener {

    /**
     * Music-stream volume saved when muting, for the next unmute; it starts at 0 and each listener
     * instance has its own copy.
     */
    private var savedVolume = 0

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                Log.i("cancelBtn", "onCreate: cancel")
                // The release runs on an IO coroutine while stopSelf is called straight away, so
                // the service can stop before the release finishes.
                CoroutineScope(Dispatchers.IO).launch {
                    service.releasePlayer()
                }
                service.stopSelf()
            }

            1 -> {
                // With no player this branch does nothing, and the service keeps running.
                service.player?.let {
                    val intent = Intent(service, PlayerActivityExo::class.java)
                    // The activity gets the current index, the playback position in milliseconds,
                    // the repeat mode and the service intent's fromPlaylist flag, which is false
                    // when absent.
                    intent.putExtra("position", service.currentIndex)
                    intent.putExtra("seekPos", it.currentPosition)
                    service.intent?.let { pre ->
                        intent.putExtra("fromPlaylist", pre.getBooleanExtra("fromPlaylist", false))
                    }
                    intent.putExtra("repeat", service.repeatMode)
                    intent.putExtra("from_pip", true)
                    // Needed because the activity is started from a Service context rather than an
                    // Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        service.startActivity(intent)
                    } catch (e: Exception) {
                        Log.e("error", "openAppToPlayFullScreen: ", e)
                    }
                    // Runs even when startActivity threw, because the catch only logs.
                    service.stopSelf()
                }
            }

            2 -> {
                // The loaded icon shows the opposite action: after pausing it is the play icon,
                // and after playing it is the pause icon. With no player, isPlaying is not true,
                // so the else branch loads the pause icon while play() is skipped.
                if (service.player?.isPlaying == true) {
                    service.player?.pause()
                    Glide.with(service).load(R.drawable.play_video)
                        .into(view as ImageView)
                } else {
                    service.player?.play()
                    Glide.with(service).load(R.drawable.pause).into(view as ImageView)
                }
            }

            3 -> {
                // The tag cycles from small to medium to large and back to small; any other tag,
                // including null on the first tap, goes to small.
                val tag = view.tag
                if (tag == "small") {
                    try {
                        (service.binding?.resize as ImageView?)?.let {
                            Glide.with(service)
                                .load(R.drawable.medium_floating_icon)
                                .into(it)
                        }
                    } catch (e: Exception) {
                        Log.e("error", e.toString())
                    }
                    // Width is a fraction of screenWidth truncated by toInt: on a 1080-pixel
                    // screen, medium is 1080 / 1.6 = 675 and large is 1080 / 1.3 = 830.77, so 830.
                    // Heights are fixed pixel values.
                    service.layoutParams?.width = (service.screenWidth / 1.6).toInt()
                    service.layoutParams?.height = 400
                    view.tag = "medium"
                } else if (tag == "medium") {
                    try {
                        (service.binding?.resize as ImageView?)?.let {
                            Glide.with(service)
                                .load(R.drawable.large_floating_icon)
                                .into(it)
                        }
                    } catch (e: Exception) {
                        Log.e("error", e.toString())
                    }
                    service.layoutParams?.width = (service.screenWidth / 1.3).toInt()
                    service.layoutParams?.height = 500
                    view.tag = "large"
                } else {
                    try {
                        (service.binding?.resize as ImageView?)?.let {
                            Glide.with(service)
                                .load(R.drawable.small_floating_icon)
                                .into(it)
                        }
                    } catch (e: Exception) {
                        Log.e("error", e.toString())
                    }
                    service.layoutParams?.width = service.screenWidth
                    service.layoutParams?.height = 800
                    view.tag = "small"
                }
                // Changing the params alone does not resize the window; this call applies the new
                // width and height to the attached root view.
                service.windowManager?.updateViewLayout(
                    service.binding?.root,
                    service.layoutParams
                )
            }

            else -> {
                // Fetched lazily and stored on the service, so later taps reuse it.
                if (service.audioManager == null) {
                    try {
                        service.audioManager =
                            service.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    } catch (e: Exception) {
                        Log.e("error", "onCreate: ", e)
                    }
                }
                // Only the exact tag "on" mutes; any other tag, including null, takes the unmute
                // branch.
                if (view.tag == "on") {
                    try {
                        Glide.with(service)
                            .load(R.drawable.baseline_volume_off).into(view as ImageView)
                        service.audioManager?.let {
                            // Example: at volume 7, muting saves 7 and sets 0, and the next unmute
                            // restores 7.
                            savedVolume = it.getStreamVolume(AudioManager.STREAM_MUSIC)
                        }
                        service.audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
                        (view as ImageView).tag = "off"
                    } catch (e: Exception) {
                        Log.e("error", "onCreate: ", e)
                    }
                } else {
                    try {
                        service.audioManager?.let {
                            // If nothing was saved and the stream is at 0, ADJUST_RAISE lifts it
                            // by one step; a stream already above 0 is left alone.
                            if (savedVolume > 0) {
                                it.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0)
                            } else if (it.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
                                it.adjustStreamVolume(
                                    AudioManager.STREAM_MUSIC,
                                    AudioManager.ADJUST_RAISE,
                                    0
                                )
                            }
                        }
                        Glide.with(service)
                            .load(R.drawable.baseline_volume_on)
                            .into(view as ImageView)
                        (view as ImageView).tag = "on"
                    } catch (e: Exception) {
                        Log.e("error", "onCreate: ", e)
                    }
                }
            }
        }
    }
}
