/*
 * Keeps one ExoPlayer, built in onCreate, inside a foreground service. Each start command either
 * applies a notification button action or, for any other non-null intent, cancels the running
 * setup job and launches initPlaybackJob on an IO coroutine, which fills playlist, position and
 * repeatMode. After either path the notification is rebuilt and posted with startForeground.
 * onDestroy cancels the setup job before it releases the player.
 */
package app.floating

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews
import com.mivitra.allformate.videoplay.hdvideoplayer.R
import androidx.media3.common.Player.Listener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.core.app.NotificationCompat
import androidx.media3.exoplayer.ExoPlayer

class PlaybackService : Service(), Listener {

    var audioManager: AudioManager? = null
    /**
     * Set by muteUnmute before it silences the stream; it starts at 0, so unmuting before any mute
     * sets the volume to 0.
     */
    var savedVolume = 0
    @JvmField var player: ExoPlayer? = null
    /**
     * Cleared and refilled on the main thread by initPlaybackJob.
     */
    @JvmField val playlist = ArrayList<Any>()
    var repeatMode = "repeatOrder"
    @JvmField var position: Int = 0
    /**
     * Only one setup job is tracked; a new non-action intent cancels the previous job before
     * launching another.
     */
    var playbackJob: Job? = null

    override fun onBind(intent: Intent): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        // Notification channels exist only from API 26 (O), so older devices skip channel
        // creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            com.facebook.ads.internal.dynamicloading.b_2.C()
            val channel = PlatformCompat.createPlaybackChannel()
            getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
        }
        player = ExoPlayer.Builder(this@PlaybackService).build()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        var handledAction = true
        when (intent?.action) {
            "next", "prev", "resize", "restore" -> {}
            "close" -> stopSelf()
            "muteUnmute" -> {
                // A null audioManager reads as 0, which takes the restore branch, where the ?.
                // call does nothing.
                val vol = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0
                if (vol == 0) audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0)
                else {
                    savedVolume = vol
                    audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
                }
            }
            "playPause" -> {
                if (player?.isPlaying == true) player?.pause() else player?.play()
            }
            else -> handledAction = false
        }
        // A null intent, as delivered on a sticky restart, launches no setup job; an intent with
        // no action or an unknown action does launch one.
        if (!handledAction && intent != null) {
            playbackJob?.cancel()
            playbackJob = CoroutineScope(Dispatchers.IO).launch {
                initPlaybackJob(this@PlaybackService, intent)
            }
        }
        // The notification is rebuilt on every start command, so the play/pause icon follows the
        // current isPlaying result.
        val remoteViews = RemoteViews(packageName, R.layout.notification_layout)
        remoteViews.setOnClickPendingIntent(R.id.play_pause, createActionIntent("playPause"))
        remoteViews.setOnClickPendingIntent(R.id.exo_next_video, createActionIntent("next"))
        remoteViews.setOnClickPendingIntent(R.id.exo_previous_video, createActionIntent("prev"))
        remoteViews.setOnClickPendingIntent(R.id.volumn_mute_unmute, createActionIntent("muteUnmute"))
        remoteViews.setOnClickPendingIntent(R.id.resize, createActionIntent("resize"))
        remoteViews.setOnClickPendingIntent(R.id.restore, createActionIntent("restore"))
        remoteViews.setOnClickPendingIntent(R.id.close_iv, createActionIntent("close"))
        remoteViews.setImageViewResource(R.id.play_pause, if (player?.isPlaying == true) R.drawable.pause else R.drawable.play_video)
        val builder = NotificationCompat.Builder(this, "playback_channel").apply {
            setSmallIcon(R.drawable.ic_audio)
            setCustomContentView(remoteViews)
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
            setPriority(Notification.PRIORITY_LOW)
            setOngoing(true)
        }
        // Using id 1 every time replaces the earlier notification instead of adding another one.
        startForeground(1, builder.build())
        // Asks the system to recreate the service after it is killed, passing a null intent.
        return START_STICKY
    }

    private fun createActionIntent(action: String): PendingIntent {
        val intent = Intent(this, PlaybackService::class.java).apply { this.action = action }
        // All buttons share request code 0, but their intents differ by action, so each one gets
        // its own PendingIntent. Android 12 and later require a mutability flag such as
        // FLAG_MUTABLE.
        return PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_MUTABLE)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // 4 is the ended state; the repeat mode is only compared, nothing else happens
        if (playbackState == 4) {
            repeatMode == "repeatOrder"
        }
    }

    override fun onDestroy() {
        // Cancelling first prevents a pending setup from reaching playbackStartup after release().
        playbackJob?.cancel()
        player?.release()
        // Passing true also removes the notification.
        stopForeground(true)
        super.onDestroy()
    }
}
