/*
 * Plays audio from a list of MusicModel entries through one MediaPlayer and mirrors its state to a
 * MediaSession and a media-style notification. Requests arrive as onStartCommand actions from the
 * notification buttons, as broadcasts to two ActionReceivers, through the session callback and
 * through direct calls over the LocalBinder. They end in setPlayState, pausePlayback, playNext,
 * playPrevious or loadCurrentSong, which share playlist, currentIndex and mediaPlayer and refresh
 * the notification and session state. onCreate must run first because it builds mediaSession, the
 * notification builder and the audio focus request. releasePlayer nulls mediaPlayer and stops the
 * service, after which every player call is skipped.
 */
package com.project.videomusicplayer.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ContentUris
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaMetadata
import android.media.MediaPlayer
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.util.Log
import com.project.videomusicplayer.models.music_models.MusicModel
import com.project.videomusicplayer.ui.activity.MainActivity
import com.project.videomusicplayer.ui.activity.PlayerActivityExo
import com.mivitra.allformate.videoplay.hdvideoplayer.R
import app.callbacks.AudioFocusListener
import app.floating.ErrorListener
import app.floating.LocalBinder
import app.floating.ActionReceiver
import app.floating.SessionCallback
import app.floating.PlaybackState2
import app.media.MediaCompat
import app.callbacks.PlaybackCallback
import fm.MediaHelper
import java.io.FileDescriptor
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.util.ArrayList
import java.util.Random
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class MusicService : Service(), AudioManager.OnAudioFocusChangeListener, CoroutineScope {
    /**
     * Restarts the current song only when playNext is called with shouldPlay true; with false,
     * playNext advances as if autoPlayNext were set.
     */
    @JvmField var repeatOne: Boolean = false
    /**
     * Wraps from the last index back to 0 in playNext, but only when repeatOne, repeatQueue and
     * autoPlayNext are all false.
     */
    @JvmField var repeatAll: Boolean = false
    @JvmField var shuffle: Boolean = false
    /**
     * Read only as a mode flag: it sends playNext to the stop-at-end branch and lets playPrevious
     * step back.
     */
    @JvmField var repeatQueue: Boolean = false
    /**
     * Registered in onCreate for ACTION_AUDIO_BECOMING_NOISY and unregistered in onDestroy.
     */
    private val noisyReceiver: ActionReceiver
    /**
     * Registered in onCreate for the package-prefixed broadcast actions listed there, and
     * unregistered in onDestroy.
     */
    private val controlReceiver: ActionReceiver
    private var notificationManager: NotificationManager? = null
    /**
     * Set by showNotification; being weak, get() can return null once nothing else holds the
     * bitmap, and the notification and metadata then receive null art.
     */
    var albumArtRef: WeakReference<Bitmap?>? = null
    /**
     * Built only on API 26 and above in onCreate; below that, focus is requested and abandoned
     * with this service as the listener.
     */
    private var audioFocusRequest: AudioFocusRequest? = null
    /**
     * Created once in onCreate and mutated in place by every showNotification call.
     */
    private var notificationBuilder: Notification.Builder? = null
    private lateinit var mediaSession: MediaSession
    /**
     * False until the first loadCurrentSong; that call skips stop and reset because the freshly
     * created player has no data source yet.
     */
    var initialized: Boolean = false
     @JvmField var playbackListener: PlaybackCallback? = null
     var playbackStatus: PlaybackState2? = null
    /** The last playback state set through setPlayState; null before the first song. */
    val playbackState: PlaybackState2?
        get() = playbackStatus

    @JvmField var autoPlayNext: Boolean = true
    private val binder: LocalBinder = LocalBinder(this)

    private val playbackStateBuilder = PlaybackState.Builder()
    /**
     * -1 means no song is selected; loadCurrentSong then fails on playlist[-1], and the exception
     * is caught and logged.
     */
    var currentIndex: Int = -1
    var playlist: MutableList<MusicModel> = mutableListOf()
    var currentSong: MusicModel = MusicModel()
    /**
     * Null stands for normal speed; setPlayState clamps any other value into 0.25..4 before
     * starting.
     */
    @JvmField var playbackSpeed: Float? = 1f
    /**
     * Bitmask sent with every session state update, so controllers see stop, skip, seek, play and
     * pause as available in every state.
     */
    private val playbackActions: Long =
        PlaybackState.ACTION_STOP or
                PlaybackState.ACTION_SKIP_TO_PREVIOUS or
                PlaybackState.ACTION_SKIP_TO_NEXT or
                PlaybackState.ACTION_PLAY_PAUSE or
                PlaybackState.ACTION_SEEK_TO or
                PlaybackState.ACTION_PLAY or
                PlaybackState.ACTION_PAUSE
    /**
     * Becomes null after releasePlayer, and every later ?. call on it does nothing.
     */
    @JvmField var mediaPlayer: MediaPlayer? = null


    /**
     * Creates the player during construction, so onCreate can attach its error and completion
     * listeners.
     */
    init {
        ArrayList<Any?>()
        if (mediaPlayer == null) {
            synchronized(MusicService::class.java) {
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer()
                }
            }
        }
        noisyReceiver = ActionReceiver(this, 1)
        controlReceiver = ActionReceiver(this, 0)
    }

    /**
     * Ensures a notification channel exists, then builds the current notificationBuilder and
     * promotes the service to the foreground. Below API 26 it only posts the notification. Called
     * from showNotification after each rebuild.
     */
    fun updateForeground() {
        if (Build.VERSION.SDK_INT >= 26) {
            val channel = MediaCompat.createChannel(getString(R.string.music))
            MediaCompat.disableVibration(channel)
            MediaCompat.disableLights(channel)
            notificationManager?.createNotificationChannel(channel)
        }

        // API 29 and above use foreground id 2 and API 26 to 28 use id 1; stopForeground(true) in
        // releasePlayer removes either one.
        if (Build.VERSION.SDK_INT >= 29) {
            //For Android 10 and above
            var servicenotification: Notification? = null
            val channelBuilder = notificationBuilder?.let { MediaCompat.setChannelId(it) }
            if (channelBuilder != null) {
                servicenotification = channelBuilder.build()
            }
            startForeground(2, servicenotification)

        } else if (Build.VERSION.SDK_INT >= 26) {
            //Oreo
            var servicenotification: Notification? = null
            val channelBuilder = notificationBuilder?.let { MediaCompat.setChannelId(it) }
            if (channelBuilder != null) {
                servicenotification = channelBuilder.build()
            }
            startForeground(1, servicenotification)
        } else {
            // Below API 26 the service is not made foreground; the notification is posted with id
            // 1, the id releasePlayer cancels.
            if (notificationManager != null) {
                notificationManager!!.notify(1, if (notificationBuilder != null) notificationBuilder!!.build() else null)
            }
        }
    }

    /**
     * Tears down playback completely: the player is reset and released, the notification is
     * removed and the service stops itself. It runs only while mediaPlayer is non-null, so a
     * second call does nothing.
     */
    fun releasePlayer() {
        try {
            mediaPlayer?.let {
                if (it.isPlaying) {
                    it.pause()
                }
                it.reset()
                it.release()

                (getSystemService(NOTIFICATION_SERVICE) as? NotificationManager)?.cancel(1)
                // Nulling the field here turns all later player calls in this class into no-ops.
                mediaPlayer = null
                if (Build.VERSION.SDK_INT >= 26) stopForeground(true)
                stopSelf()
            }
        }
        catch (ex: Exception) {
            Log.e("ex", "cleanUpAll: $ex")
        }
    }

    /**
     * Builds a notification button that sends action back to onStartCommand. All buttons share
     * request code 1, but their intents differ by action, so each gets its own PendingIntent. A
     * null icon falls back to the value 1.
     */
    private fun buildAction(title: String, icon: Int?, action: String): Notification.Action {
        val intent =
            Intent(this, MusicService::class.java).apply {
                setPackage(applicationContext.packageName)
                this.action = action
            }
        val pendingIntent = PendingIntent.getService(this, 1, intent, PendingIntent.FLAG_IMMUTABLE)
        return Notification.Action.Builder(icon ?: 1, title, pendingIntent).build()
    }

    /**
     * Publishes the player's real play or pause state and position; with no player, null is passed
     * as the state.
     */
    fun updatePlaybackState() {
        mediaSession.setPlaybackState(
            mediaPlayer?.let {
                playbackStateBuilder.setActions(playbackActions).setState(
                    if (it.isPlaying) PlaybackState.STATE_PLAYING else PlaybackState.STATE_PAUSED,
                    it.getCurrentPosition().toLong(),
                    1f
                ).build()
            }
        )
    }
    /**
     * Moves to the next song according to the mode flags, then loads it through loadCurrentSong.
     * shouldPlay is true from the completion listener and false from the notification's next
     * button.
     */
    fun playNext(shouldPlay: Boolean) {
        // check if song is repeating
        try {
            // Only an automatic completion replays the same song; a manual next with repeatOne set
            // falls through and advances.
            if (repeatOne && shouldPlay) {
                seekTo(0)
                mediaPlayer?.start()
                updatePlaybackState()
            } else {
                // else go to next
                val newSong: Int
                // Picks any index, possibly the current one; on an empty playlist nextInt throws,
                // and the catch below logs it.
                if (shuffle) {
                    val r = Random()
                    newSong = r.nextInt(playlist.size)
                    if (newSong >= 0 && newSong < playlist.size) currentIndex = newSong
                } else if (!repeatOne && !repeatQueue && !autoPlayNext) {
                    if (repeatAll) {
                        if (currentIndex + 1 < playlist.size) {
                            currentIndex++
                        } else {
                            currentIndex = 0
                        }
                    }
                } else {
                    // Stops at the end: with size 3 and index 2 the user sees a message, and the
                    // player is paused only when shouldPlay is true.
                    if (currentIndex + 1 < playlist.size) {
                        currentIndex++
                    } else {
                        playbackListener?.showMessage("No Next Song")
                        if (shouldPlay) {
                            // and prevent audio playback to start
                            playbackListener?.onPlayStateChanged(PlaybackState2.PAUSED)
                            pausePlayback()
                        }
                        return
                    }
                }
                loadCurrentSong()
            }
        } catch (ex: java.lang.Exception) {
            Log.e("ex", "previousSong: ${ex.message}")
        }
    }

    /**
     * Gives up audio focus, switches the notification button to play and marks the session paused.
     * It pauses the player and notifies the listener only when the player is actually playing.
     */
    fun pausePlayback() {
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (audioFocusRequest != null) {
                MediaCompat.abandonAudioFocus(audioManager, audioFocusRequest!!)
            }
        } else {
            @Suppress("DEPRECATION")
            audioManager.abandonAudioFocus(this)
        }

        // The pause path shows the play icon with ACTION_PLAY, so the next tap resumes.
        showNotification(
            buildAction(
                getString(R.string.pause),
                R.drawable.ic_play,
                "ACTION_PLAY"
            ), false
        )

        mediaSession.setPlaybackState(
            mediaPlayer?.let {
                playbackStateBuilder.setActions(playbackActions).setState(
                    PlaybackState.STATE_PAUSED,
                    it.getCurrentPosition().toLong(),
                    1f
                ).build()
            }
        )

        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            playbackListener?.onPlayStateChanged(PlaybackState2.PAUSED)
            mediaPlayer!!.pause()
        }
    }
    /** Pauses while the player is playing, otherwise starts playing. */
    fun togglePlayPause() {
        if (mediaPlayer?.isPlaying == true) pausePlayback() else setPlayState(PlaybackState2.PLAYING)
    }

    /**
     * Steps back one song, or picks a random one in shuffle mode. It then reloads through
     * loadCurrentSong; with no mode flag set, the same song reloads.
     */
    fun playPrevious() {
        try {
            if (shuffle) {
                // random() on an empty range throws; the catch below logs it.
                currentIndex = (0 until (playlist.size)).random()
            } else if (repeatAll || repeatQueue || autoPlayNext || repeatOne) {
                // E.g. index 1 moves to 0; at index 0, -1 is out of range, so only the message is
                // shown.
                if ((currentIndex - 1) in 0 until (playlist.size)) {
                    currentIndex--
                } else {
                    playbackListener?.showMessage("No Previous Song")
                    return
                }
            }
            loadCurrentSong()
        } catch (ex: java.lang.Exception) {
            Log.e("ex", "previousSong: ${ex.message}")
        }
    }



    /** Called after a caller seeks mediaPlayer itself, so the session shows the new position. */
    fun onPositionChanged() = updatePlaybackState()

    /**
     * Seeks the player and republishes the position; errors from a player in the wrong state are
     * printed and ignored.
     */
    fun seekTo(time: Int) {
        try {
            mediaPlayer?.seekTo(time)
            updatePlaybackState()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Each read returns a new Job on the IO dispatcher, so coroutines launched from this scope
     * have no common parent to cancel.
     */
    override val coroutineContext: CoroutineContext
        get() = Job() + Dispatchers.IO

    /**
     * Central play and pause switch. PLAYING requests audio focus, shows the pause button, applies
     * the speed, starts the player and marks the session playing. Any other state goes to
     * pausePlayback.
     */
    public fun setPlayState(playbackState: PlaybackState2) {
        // Stored before the focus check, so playbackStatus reads PLAYING even when focus is
        // refused and nothing starts.
        playbackStatus = playbackState
        if (playbackState == PlaybackState2.PLAYING) {
            // Request audio focus for playback, this registers the afChangeListener
            val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager

            var requestResult: Int? = null

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (audioFocusRequest != null) {
                    requestResult = audioManager.requestAudioFocus(audioFocusRequest!!)
                }
            } else {
                requestResult = audioManager.requestAudioFocus(this,
                    // Use the music stream.
                    AudioManager.STREAM_MUSIC,
                    // Request permanent focus.
                    AudioManager.AUDIOFOCUS_GAIN)
            }

            // Only a granted request continues. A null result, as on API 26 and above when no
            // focus request was built, or a refused request logs and returns without starting.
            if (requestResult != null && requestResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) ;
            else {
                Log.e("ERR>", "Unable to get focus - $requestResult")
                return
            }

            // a resume request is sent so display a notification that helps controlling the player
            showNotification(
                buildAction(
                    getString(R.string.pause), R.drawable.ic_pause,
                    "ACTION_PAUSE"
                ), false
            )
            // Start is skipped when the player is already playing, but the notification and
            // session are still refreshed below.
            if (mediaPlayer == null || !mediaPlayer!!.isPlaying) {
                try {
                    playbackListener?.onPlayStateChanged(playbackState)
                    // Set the playback speed in the media player
                        mediaPlayer?.let {
                            playbackSpeed?.let { speed ->
                                val newSpeed =
                                    speed.coerceIn(0.25f, 4f)
                                it.playbackParams = it.playbackParams.setSpeed(newSpeed)
                            } ?: run {
                                it.playbackParams = it.playbackParams.setSpeed(1.0f)
                            }
                        }

                    mediaPlayer?.start()

                } catch (ex: java.lang.Exception) {
                    Log.e("ERR>", "-$ex-")
                }
            }

            // because the new playback state is PLAYING, we update the media session
            mediaSession.setPlaybackState(
                mediaPlayer?.let {
                    // Position is read after start, so the session's elapsed time begins from the
                    // player's actual position.
                    playbackStateBuilder.setActions(playbackActions).setState(
                        PlaybackState.STATE_PLAYING,
                        it.getCurrentPosition().toLong(),
                        1f
                    ).build()
                }
            )
        } else {
            // invoke the pause command
            pausePlayback()
        }
    }
    /**
     * Kept between calls, so when currentIndex is out of range the notification repeats the last
     * known title and artist.
     */
    var currentTitle: String = ""
    var currentArtist: String = ""
    /**
     * Rebuilds the notification around the current song and the given middle action, then re-posts
     * it through updateForeground. When refreshAlbum is false it also pushes title, artist,
     * duration and art to the session. Every exception is printed and ignored.
     */
    fun showNotification(action: Notification.Action, refreshAlbum: Boolean) {
        try {

            albumArtRef = null
            // The placeholder is the default art, used when there is no valid index, no album id
            // or no decodable image.
            albumArtRef = WeakReference(MediaHelper.placeholderBitmap)


            val sArtWorkUri = Uri.parse("content://media/external/audio/albumart")


            // Guards the lookups below against an empty list and the -1 starting index.
            if (playlist.isNotEmpty() && playlist.size > currentIndex && currentIndex >= 0) {
                currentTitle = playlist[currentIndex].name.toString()
                currentArtist = playlist[currentIndex].artist.toString()
                playlist[currentIndex].albumId?.let { albumId ->
                    val trackAlbumUri = ContentUris.withAppendedId(
                        sArtWorkUri,
                        albumId.toLong()
                    )
                    if (trackAlbumUri != null) {
                        try {
                            // API 28 and above decode through ImageDecoder; older versions use
                            // MediaStore. A missing or unreadable image falls back to the
                            // placeholder.
                            albumArtRef = if (Build.VERSION.SDK_INT >= 28) {
                                val source = ImageDecoder.createSource(contentResolver, trackAlbumUri)
                                WeakReference(ImageDecoder.decodeBitmap(source))
                            } else {
                                WeakReference(MediaStore.Images.Media.getBitmap(contentResolver, trackAlbumUri))
                            }

                        } catch (e: Exception) {
                            Log.e("ex", "showNotification: $e")
                            albumArtRef = WeakReference(MediaHelper.placeholderBitmap)
                        }

                    }
                }
            }

            notificationBuilder?.apply {
                setLargeIcon(albumArtRef?.get())
                setContentTitle(currentTitle)
                setContentText(currentArtist)
            }

            try {
                // Clears the builder's private action list so the addAction calls below replace
                // the buttons instead of appending to those from earlier calls. If the field is
                // not found, the exception is printed and actions accumulate.
                val field: Field? = notificationBuilder?.javaClass?.getDeclaredField("mActions")
                field?.let {
                    it.setAccessible(true)
                    it.set(notificationBuilder, java.util.ArrayList<Notification.Action>())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


            // Added first so the actions are repeat 0, previous 1, the given action 2, next 3 and
            // kill 4, the indexes the compact view in onCreate refers to.
            notificationBuilder?.addAction(buildAction(getString(R.string.recent), null, "ACTION_REPEAT"))

            notificationBuilder?.apply {

                addAction(buildAction(getString(R.string.prev), R.drawable.ic_previous, "ACTION_PREVIOUS"))
                addAction(action)
                addAction(buildAction(getString(R.string.next), R.drawable.ic_next, "ACTION_NEXT"))
                addAction(buildAction(getString(R.string.kill), R.drawable.kill, "ACTION_KILL"))


            }

            updateForeground()



            // Duration is read from the current player; the onCreate call passes refreshAlbum true
            // and so skips the metadata.
            mediaPlayer?.let { mp ->
                if (!refreshAlbum) {
                    val duration = mp.duration.toLong()

                    val metadataBuilder = MediaMetadata.Builder()
                    metadataBuilder.putBitmap(MediaMetadata.METADATA_KEY_ART, albumArtRef?.get())
                    metadataBuilder.putLong(MediaMetadata.METADATA_KEY_DURATION, duration)
                    metadataBuilder.putString(MediaMetadata.METADATA_KEY_ARTIST, currentArtist)
                    metadataBuilder.putString(MediaMetadata.METADATA_KEY_TITLE, currentTitle)

                    mediaSession.setMetadata(metadataBuilder.build())
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    /**
     * Loads the song at currentIndex of playlist and starts it once it is prepared.
     */
    fun playCurrentSong() = loadCurrentSong()

    /**
     * Loads playlist[currentIndex] into the player and prepares it asynchronously. When
     * preparation finishes it activates the session and calls setPlayState(PLAYING), which
     * requests focus, starts playback and updates the notification. Any exception is logged.
     */
    fun loadCurrentSong() {
        // After the first load, the player is stopped and reset so it returns to the idle state
        // setDataSource requires.
        if (!initialized) {
            initialized = true
        } else {
            mediaPlayer?.let {
                if (it.isPlaying) {
                    it.stop()
                }
                it.reset()
            }
        }

        try {
            Log.d("TAG", "songChanged: $currentIndex")

            // Uses the song's path as the data source; an invalid index or path throws and is
            // logged by the catch below.
            mediaPlayer?.setDataSource(playlist[currentIndex].path)
            currentSong = playlist[currentIndex]
            mediaPlayer?.prepareAsync()

            // Listeners learn of the new song before it is prepared, so its duration may not be
            // available yet.
            playbackListener?.onSongChanged(playlist[currentIndex])

            // The listener is set again on each load, replacing the start-only listener installed
            // by ACTION_PLAY_VIDEO_AUDIO.
            mediaPlayer?.setOnPreparedListener { mp ->
                mediaSession.isActive = true
                // Below API 26 the pause button is shown here; on newer versions setPlayState
                // shows it just after.
                if (Build.VERSION.SDK_INT < 26) {
                    showNotification(
                        buildAction(
                            getString(R.string.pause),
                            R.drawable.ic_pause,
                            "ACTION_PAUSE"
                        ), false
                    )
                }
                // Both branches call setPlayState; above API 21 the session is also marked playing
                // first.
                if (Build.VERSION.SDK_INT > 21) {
                    mediaSession.setPlaybackState(
                        mediaPlayer?.let {
                            playbackStateBuilder.setActions(playbackActions).setState(
                                PlaybackState.STATE_PLAYING,
                                it.getCurrentPosition().toLong(),
                                1f
                            ).build()
                        }
                    )
                    setPlayState(PlaybackState2.PLAYING)
                } else {
                    setPlayState(PlaybackState2.PLAYING)
                }
            }
        } catch (e: Exception) {
            Log.e("ServiceERR>", e.toString())
        }
    }
    /**
     * Permanent loss releases the player and stops the service; transient loss pauses. Other focus
     * changes, such as regaining focus or ducking, are ignored.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS -> {
                releasePlayer()
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                pausePlayback()
            }
        }
    }

    /**
     * Wires the receivers, audio focus request, media session, player listeners and notification
     * builder. Every other method relies on mediaSession and notificationBuilder being set here.
     */
    override fun onCreate() {
        super.onCreate()
        registerReceiver(noisyReceiver, IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY))


        // These package-prefixed broadcast actions go to controlReceiver; notification buttons
        // instead send unprefixed actions to onStartCommand.
        val intentFilter = IntentFilter().apply {
            addAction("com.project.videomusicplayer.ACTION_PLAY")
            addAction("com.project.videomusicplayer.ACTION_JUST_PAUSE")
            addAction("com.project.videomusicplayer.ACTION_JUST_PLAY")
            addAction("com.project.videomusicplayer.ACTION_SEEK")
            addAction("com.project.videomusicplayer.ACTION_NEXT")
            addAction("com.project.videomusicplayer.ACTION_BACK")

        }
        // API 33 and above register through MediaCompat.registerReceiverCompat.
        if (Build.VERSION.SDK_INT >= 33) {
            MediaCompat.registerReceiverCompat(
                this,
                controlReceiver,
                intentFilter
            )
        } else {
            registerReceiver(controlReceiver, intentFilter)
        }

        // The request uses media and music attributes and refuses delayed focus gain; setPlayState
        // and pausePlayback use it to request and abandon focus.
        if (Build.VERSION.SDK_INT >= 26) {
            val focusRequestBuilder = MediaCompat.newAudioFocusBuilder()
            val attributesBuilder = AudioAttributes.Builder()
            attributesBuilder.setUsage(AudioAttributes.USAGE_MEDIA)
            attributesBuilder.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            MediaCompat.applyAudioAttributes(focusRequestBuilder, attributesBuilder.build())
            MediaCompat.disallowDelayedFocusGain(focusRequestBuilder)
            MediaCompat.setFocusChangeListener(focusRequestBuilder, AudioFocusListener(this, 1))
            audioFocusRequest = focusRequestBuilder.build()
        }
        mediaSession = MediaSession(this, "jordansession")

        // initialized is still false here unless a song was loaded earlier, so the manager is
        // normally fetched.
        if (!initialized) {
            notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        }

        mediaSession.setCallback(SessionCallback(this))



        mediaPlayer?.apply {
            setOnErrorListener(ErrorListener())
            // Any of autoPlayNext, repeatOne or repeatAll advances on completion; shouldPlay true
            // lets repeatOne replay.
            setOnCompletionListener { mediaPlayer ->
                if(mediaPlayer != null){
                    if (autoPlayNext || repeatOne || repeatAll) {
                        playNext(true)
                    }
                }
            }
        }

        // Built only once; showNotification later changes its icon, texts and actions.
        if (notificationBuilder == null) {
            notificationBuilder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                MediaCompat.newNotificationBuilder(this)
            } else {
                Notification.Builder(this)
            }
            val deleteIntent = Intent(this, MusicService::class.java).apply {
                action = "ACTION_STOP"
            }
            val notificationStyle =
                Notification.MediaStyle()
                    .setMediaSession(mediaSession.sessionToken)
            // Indexes refer to the action order in showNotification, so the compact view shows
            // previous, play or pause, and next.
            notificationStyle.setShowActionsInCompactView(1, 2, 3)

            val intent = Intent(this, MainActivity::class.java).apply {
                putExtra("isFromService", true)
            }

            notificationBuilder?.apply {
                setSmallIcon(R.mipmap.ic_launcher)
                setSubText(getString(R.string.app_name))
                // Tapping the notification opens MainActivity with isFromService set to true.
                setContentIntent(PendingIntent.getActivity(
                        this@MusicService,
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                )
                setVisibility(Notification.VISIBILITY_PUBLIC)
                // Dismissing the notification sends ACTION_STOP to onStartCommand, which matches
                // none of its branches.
                setDeleteIntent(
                    PendingIntent.getService(
                        this@MusicService,
                        1,
                        deleteIntent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                )
                setOngoing(true)
                setVibrate(longArrayOf(0))
                setStyle(notificationStyle)
            }

            // Posts the initial notification with the play button; refreshAlbum true leaves
            // session metadata unset.
            if (notificationBuilder != null) {
                showNotification(
                    buildAction(
                        getString(R.string.pause),
                        R.drawable.ic_play, "ACTION_PLAY"
                    ), true
                )
            }
        }

    }


    /**
     * Unregisters both receivers and drops pending handler work before releasePlayer stops the
     * player and the service; the session is released last.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(noisyReceiver)
        unregisterReceiver(controlReceiver)
        handler.removeCallbacksAndMessages(null)
        releasePlayer()
        mediaSession.release()
    }

    /**
     * Created during construction without a looper argument, so it binds to the looper of the
     * constructing thread.
     */
    val handler: Handler = Handler()
    /**
     * Removes the given songs from playlist while keeping currentIndex on the same song. If the
     * current song is among them, playback is paused and nothing is removed.
     */
    suspend fun updateQueue(songsToRemove: List<MusicModel>) {
        try {
            if (!songsToRemove.contains(currentSong)) {
                songsToRemove.forEach { song ->
                    val index = playlist.indexOf(song)
                    if (index != -1 && playlist.size > index && index >= 0) {
                        playlist.removeAt(index)
                        // E.g. [A,B,C,D] with currentIndex 2 on C: removing A shifts C to 1, so
                        // the index drops to 1.
                        if (index < currentIndex) currentIndex--
                    }
                }
            } else {
                // the playing song is among the removed ones, handled on the main thread
                withContext(Dispatchers.Main) {
                    // pausePlayback touches the session and notification, so it runs on the main
                    // dispatcher.
                    pausePlayback()
                }
            }

        } catch (ex: Exception) {
            Log.e("error", "updateQueue: ",ex)
        }
    }


    /**
     * Dispatches notification button actions by prefix, ignoring case. Intents without an action
     * do nothing. The result is START_NOT_STICKY, so the system does not recreate the service
     * after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent == null || intent.action == null) {
            return START_NOT_STICKY
        } else {
            val actionText = intent.action

            Log.d("TAG", "handleIntent: ${intent.action}")
            // ACTION_PLAY_VIDEO_AUDIO also starts with ACTION_PLAY, so it is excluded here to
            // reach its own branch.
            if (actionText?.startsWith("ACTION_PLAY", ignoreCase = true) == true &&
                actionText?.startsWith("ACTION_PLAY_VIDEO_AUDIO", ignoreCase = true) != true) {
                updatePlaybackState()
                setPlayState(PlaybackState2.PLAYING)
            } else if (actionText?.startsWith("ACTION_PAUSE", ignoreCase = true) == true
            ) {
                setPlayState(PlaybackState2.PAUSED)
            } else if (actionText?.startsWith("ACTION_PREVIOUS", ignoreCase = true) == true
            ) {
                playPrevious()
            } else if (actionText?.startsWith("ACTION_NEXT", ignoreCase = true) == true) {
                // False means a manual skip: repeatOne advances instead of replaying.
                playNext(false)
            } else if (actionText?.startsWith("ACTION_REPEAT", ignoreCase = true) == true) {

            }
            else if (actionText?.startsWith("ACTION_PLAY_VIDEO_AUDIO", ignoreCase = true) == true) {

                intent.getStringExtra("VIDEO_URL")

                // Plays the audio of the URI held in PlayerActivityExo.currentTitle through the
                // same player, bypassing playlist, notification and session updates.
                PlayerActivityExo.currentTitle?.let { url ->
                    val uri = Uri.parse(url)

                    var pfd: ParcelFileDescriptor? = null
                    try {
                        mediaPlayer?.reset()
                        pfd = applicationContext.contentResolver.openFileDescriptor(uri, "r")
                        val fileDescriptor: FileDescriptor? = pfd?.fileDescriptor
                        if (fileDescriptor != null) {
                            mediaPlayer?.setDataSource(fileDescriptor)
                            mediaPlayer?.prepareAsync()
                            mediaPlayer?.setOnPreparedListener {
                                it.start()
                            }
                        } else {
                            Log.e("Musicvideoresponse", "Failed to open file descriptor for URI: $uri")
                        }
                    } catch (e: Exception) {
                        Log.e("Musicvideoresponse", "Error playing video URI audio: ${e.message}", e)
                    } finally {
                        // The descriptor is closed right after prepareAsync is issued.
                        pfd?.close()
                    }

                    Log.e("VIDEO_URLs", "Video URL is ${PlayerActivityExo.currentTitle}")
                }
            }


            else if (actionText?.startsWith("ACTION_KILL", ignoreCase = true) == true) {
                // Releases the player and stops the service, as a permanent focus loss does.
                releasePlayer()
            }
        }
        return START_NOT_STICKY
    }

    /**
     * Every bind returns the same LocalBinder created for this service.
     */
    override fun onBind(intent: Intent?): IBinder {
        return binder
    }


    companion object {
        const val NO_FLAGS: Int = 0
    }
}
