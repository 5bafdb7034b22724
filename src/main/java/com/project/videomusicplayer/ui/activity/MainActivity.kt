/*
 * Hosts the navigation graph and acts as the hub that the app's screens call for playback,
 * permissions, option sheets and deletion. Video playback first releases the music player and
 * stops the floating service. It then passes an alternating interstitial gate before
 * VideoPlayerFunctions opens the player. Music goes to a bound MusicService, whose queue is synced
 * with GalleryViewModel when the connection arrives. Deletes start from a bottom sheet, pass
 * through onDeleteSelected and handleDeleteClick, and reach MediaStore: on API 30+ through system
 * write or delete requests answered by activity-result launchers, and on older versions through
 * direct ContentResolver deletes, with success reported via deleteCallback and onVideoDeleted.
 * Most shared state lives in mutable fields (selectedVideo, selectedMusic, deleteInProgress,
 * pendingPaths) and companion flags that other screens read and set, so a selection must be stored
 * before a sheet action runs.
 */
package com.project.videomusicplayer.ui.activity

import ads.AdGate
import android.Manifest
import android.app.ActivityManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.ComponentName
import android.content.ContentUris
import android.content.Intent
import android.content.IntentSender
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.Settings
import android.transition.ChangeBounds
import android.transition.ChangeImageTransform
import android.transition.ChangeTransform
import android.transition.TransitionSet
import android.util.Log
import android.view.View
import android.view.Window
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.statussaver.HiltBaseActivity
import callbacks.MessageListener
import callbacks.PlaybackStateListener
import com.bumptech.glide.askPermissions
import extensions.gone
import com.bumptech.glide.hasPermissions
import com.bumptech.glide.isNetworkAvailable
import com.bumptech.glide.loadBannerAd
import com.bumptech.glide.showInterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.project.videomusicplayer.models.VideosModel
import com.project.videomusicplayer.models.music_models.MusicModel
import com.project.videomusicplayer.service.FloatingViewService
import com.project.videomusicplayer.service.MusicService
import com.project.videomusicplayer.ui.fragments.Home
import com.project.videomusicplayer.ui.fragments.music_fragments.musictabs.SongsFragment
import com.project.videomusicplayer.view_models.GalleryViewModel
import com.project.videomusicplayer.view_models.VaultViewModel
import com.mivitra.allformate.videoplay.hdvideoplayer.R
import com.mivitra.allformate.videoplay.hdvideoplayer.databinding.BottomSheetDialogBinding
import com.mivitra.allformate.videoplay.hdvideoplayer.databinding.BottomSheetPlaylistBinding
import com.mivitra.allformate.videoplay.hdvideoplayer.databinding.ActivityMainBinding
import app.media2.MediaHelper
import com.mivitra.allformate.videoplay.hdvideoplayer.databinding.MusicBottomSheetBinding
import com.mivitra.allformate.videoplay.hdvideoplayer.databinding.LoadingDialogBinding
import app.binding3.SortBinding
import com.mivitra.allformate.videoplay.hdvideoplayer.databinding.BottomSheetForPlaylistBinding
import extensions.hide
import extensions.show
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.gallery.ReadVideoFilesTask
import app.coroutines.ActivityHolder
import app.coroutines.MenuClickAction
import app.coroutines.PermissionResultHandler
import kotlinx.coroutines.withContext
import app.callbacks.PlaybackCallback
import app.dispatch.DispatchRunnable
import main.ActivityCallbacks
import app.floating.LocalBinder
import app.floating.PlaybackState2
import player.VideoPlayerFunctions
import prefs.PrefUtil
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import views.click

/**
 * Besides being the screen host, the activity is MusicService's ServiceConnection and its playback
 * listener: service state and song changes end up posted to GalleryViewModel's live data, and
 * service messages end up in showToast.
 */
class MainActivity : HiltBaseActivity(1), PlaybackStateListener, MessageListener,
    ServiceConnection, PlaybackCallback {
    @JvmField var currentPath: String = ""
    val galleryViewModel: GalleryViewModel by viewModels()
    /**
     * Kept as a Lazy so callers such as refreshData read .value, which creates the VaultViewModel
     * on first access rather than with the activity.
     */
    @JvmField val vaultViewModel: Lazy<VaultViewModel> = viewModels()
    @JvmField var currentPage = 1
    /**
     * Answers the system delete request that deleteMedia launches. On OK, deleteCallback runs only
     * when deleteInProgress was set, and the flag is cleared before the call so a later result
     * cannot run the callback a second time for the same delete.
     */
    @JvmField val deleteRequestLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            if (deleteInProgress) {
                deleteInProgress = false
                deleteCallback?.invoke()
            }
        } else if (result.resultCode == RESULT_CANCELED) {
            showToast("Operation Cancelled")
        }
        // Dismissed for every result code, including ones other than OK and CANCELED, because
        // deleteMedia showed the dialog right after launching the request.
        loadingDialog?.dismiss()
    }
    /**
     * Cleared by prepareDelete together with selectedMusicList and pendingPaths, so each delete
     * starts from an empty selection.
     */
    @JvmField var selectedPaths: MutableList<Any> = mutableListOf()
    /**
     * Paths queued by deleteVideos while the write grant is pending. deletePendingVideos drains
     * and clears the queue, and a cancelled grant clears it in writeRequestLauncher, so a later
     * grant never deletes paths left over from an earlier request.
     */
    @JvmField var pendingPaths: MutableList<String> = mutableListOf()
    private val intentSenderLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) onVideoDeleted()
    }
    @JvmField val deleteRequestCode = 456
    /**
     * Main-looper handler used to post a repeat of the current song after a playback-state update;
     * onServiceDisconnected drops everything still queued on it.
     */
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Answers requestWritePermission. On OK it first deletes the single selectedVideo, if one is
     * set, and then any paths that deleteVideos queued. deleteVideos sets selectedVideo to null,
     * so a bulk delete does not also remove a stale single selection. On cancel the dialog and the
     * queue are cleared; other result codes leave both as they are.
     */
    private val writeRequestLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            selectedVideo?.let { deleteVideoFromStorage(it.path) }
            deletePendingVideos()
        } else if (result.resultCode == RESULT_CANCELED) {
            showToast("Operation Cancelled")
            loadingDialog?.dismiss()
            pendingPaths.clear()
        }
    }

    init {
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            loadingDialog?.dismiss()
        }
    }

    /** The rename's write grant; the new name waits in currentPath (PermissionResultHandler's default mode). */
    @JvmField val renameLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { PermissionResultHandler(this, 10).onActivityResult(it) }
    /**
     * On OK the removal is applied through onVideoDeleted, which reloads the lists and closes the
     * dialog once the view model's updateDelete finishes; any other result only dismisses the
     * dialog.
     */
    @JvmField val mediaDeleteLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) onVideoDeleted() else loadingDialog?.dismiss()
    }
    private val mediaUpdateLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) galleryViewModel.loadVideos()
    }

    /**
     * Written only by refreshMusicService, which cancels the previous job before starting a new
     * one.
     */
    private var serviceJob: Job? = null
    /**
     * Must be injected before any play, delete dialog or URI lookup runs; reading a lateinit
     * property earlier throws UninitializedPropertyAccessException.
     */
    lateinit var videoPlayerFunction: VideoPlayerFunctions
    @JvmField var contentView: View? = null
    /**
     * Built in onCreate as a non-cancelable dialog without a title, so the user cannot dismiss it.
     * It is shown when a delete starts or when GalleryViewModel.isLoading turns true, and each
     * delete outcome path is responsible for dismissing it.
     */
    @JvmField var loadingDialog: Dialog? = null
    /**
     * Created once in onCreate. The options sheet's add-to-playlist button shows it, and its
     * create-new entry only dismisses it.
     */
    @JvmField var playlistSheet: BottomSheetDialog? = null
    /**
     * The playlist sheet's list, which gets a vertical LinearLayoutManager in onCreate; no adapter
     * is set on it in this class.
     */
    lateinit var playlistRecycler: RecyclerView
    /**
     * Recreated on every setupBottomSheets call (onCreate and each onResume), so its listeners are
     * bound again each time; showVideoOptions looks up views by id on whichever instance is
     * current.
     */
    @JvmField var videoOptionsSheet: BottomSheetDialog? = null
    @JvmField var musicBottomSheetDialog: BottomSheetDialog? = null
    @JvmField var hiddenVideoBottomSheetDialog: BottomSheetDialog? = null
    /**
     * The video that every sheet action works on. showVideoOptions and updateHiddenVideoSheet set
     * it, deleteVideos clears it, onFileRenamed updates its path, name and uri, and the play,
     * share and delete actions read it.
     */
    @JvmField var selectedVideo: VideosModel? = null
    /**
     * The song that deleteCurrentMusic removes; handleDeleteClick starts a music delete only while
     * it is non-null.
     */
    @JvmField var selectedMusic: MusicModel? = null
    lateinit var binding: ActivityMainBinding
    /**
     * Registered in onCreate. It maps the boolean result to "given" or "notGiven" for whichever
     * permissionCallback was stored last, so a request must store its callback before launching.
     */
    lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    @JvmField var requestMediaLauncher: ActivityResultLauncher<String>? = null
    private var settingsLauncher: ActivityResultLauncher<String>? = null
    /**
     * A single slot shared by every permission request: a newer request overwrites it, so only the
     * latest caller hears the result.
     */
    @JvmField var permissionCallback: ((String) -> Unit)? = null
    lateinit var musicBottomSheetBinding: MusicBottomSheetBinding
    /**
     * Guards playVideos against repeated taps. It is set before the interstitial gate and cleared
     * only inside the gate's action, so taps that arrive in between are dropped.
     */
    @JvmField var isBusy = false
    /**
     * Whether the selected video came from the hidden set, as passed to updateHiddenVideoSheet.
     */
    @JvmField var isHidden = false
    @JvmField var videoBinding: BottomSheetForPlaylistBinding? = null
    @JvmField var sortBottomSheetDialog: BottomSheetDialog? = null
    @JvmField var sortBinding: SortBinding? = null
    /**
     * Marks a delete that this activity started. The first success path that sees the flag clears
     * it and runs deleteCallback, so the callback fires once per delete even when a bulk video
     * delete removes several rows.
     */
    @JvmField var deleteInProgress: Boolean = false
    @JvmField var pendingAction: (() -> Any?)? = null
    /**
     * Set by showVideoOptions. onVideoDeleted calls it with true after checking that it is
     * initialized. onFileRenamed calls it with false directly, so a rename requires
     * showVideoOptions to have run first.
     */
    lateinit var currentDeleteCallBack: (Boolean) -> Unit
    lateinit var prefUtil: PrefUtil
    @JvmField var musicJob: Job? = null
    @JvmField var videoJob: Job? = null
    lateinit var floatingService: FloatingViewService
    /**
     * Injected by Hilt (HiltBaseActivity variant 1), like floatingService and videoPlayerFunction.
     */
    lateinit var mediaHelper: MediaHelper
    lateinit var activityCallbacks: ActivityCallbacks

    /**
     * Reads the launch intent's isFromService extra into the companion flag on each start; if the
     * extra is missing, the flag becomes false.
     */
    override fun onStart() {
        super.onStart()
        openedFromService = intent.getBooleanExtra("isFromService", false)
    }

    /**
     * The state is posted first, and then a repost of the current song is queued on the main
     * looper, so song observers receive the song again after this call has returned.
     */
    override fun onStatusChanged(status: PlaybackState2) {
        galleryViewModel.playbackState.postValue(status)
        mainHandler.post { galleryViewModel.currentSongLiveData.postValue(galleryViewModel.currentSong) }
    }

    /**
     * The other listener interface's state callback, handled exactly as onStatusChanged.
     */
    override fun onPlayStateChanged(state: PlaybackState2) {
        onStatusChanged(state)
    }

    override fun showMessage(message: String) {
        showToast(message)
    }

    /**
     * The plain field changes immediately while the live data updates asynchronously, so code that
     * reads currentSong sees the new song before observers are notified.
     */
    override fun onSongChanged(song: MusicModel) {
        galleryViewModel.currentSong = song
        galleryViewModel.currentSongLiveData.postValue(song)
    }

    /**
     * Alternates ads. When the user is not ad-free, the device is online and the flag allows it,
     * the flag is cleared and action runs after the ad; otherwise the flag is re-armed and action
     * runs at once. Example: two online taps give an ad and then no ad. Going offline re-arms the
     * flag, so the next online tap shows an ad. Either way, action receives "done".
     */
    fun showInterstitialThen(action: (String) -> Unit) {
        if (!AdGate.isAdFree() && isNetworkAvailable(this) && canShowInterstitial) {
            canShowInterstitial = false
            showInterstitialAd(this) { action("done") }
        } else {
            canShowInterstitial = true
            action.invoke("done")
        }
    }

    /**
     * Releases the music player and stops the floating service before the gate, so two players are
     * not active at once. The video played is whatever selectedVideo holds when the gate's action
     * runs, not when this method is called.
     */
    fun playSingleVideo(isYouTubePlayer: Boolean) {
        Log.d("TAG", "playSingleVideo: $isYouTubePlayer")
        musicService?.releasePlayer()
        if (FloatingViewService.isRunning) {
            try {
                // The static isRunning flag is cleared only after stopService returns; if
                // stopService throws, the flag stays true and the next play call tries to stop the
                // service again.
                stopService(Intent(this, floatingService.javaClass))
                FloatingViewService.isRunning = false
            } catch (e: Exception) {
                Log.e("error", "playMultiple: ", e)
            }
        }
        showInterstitialThen {
            videoPlayerFunction.playSingleVideo(this, selectedVideo, isYouTubePlayer)
        }
    }

    /**
     * Music is released even when the call is then dropped because an earlier tap is still waiting
     * on the gate.
     */
    fun playVideos(position: Int, videosList: ArrayList<VideosModel>) {
        musicService?.releasePlayer()
        if (isBusy) return
        isBusy = true
        if (FloatingViewService.isRunning) {
            try {
                stopService(Intent(this, floatingService.javaClass))
                FloatingViewService.isRunning = false
            } catch (e: Exception) {
                Log.e("error", "playMultiple: ", e)
            }
        }
        showInterstitialThen {
            isBusy = false
            videoPlayerFunction.playVideo(this, videosList, position)
        }
    }

    /**
     * Same as playVideos but without the isBusy guard; playMusicList sends lists that do not hold
     * songs here.
     */
    fun playMultiple(position: Int, list: ArrayList<VideosModel>) {
        musicService?.releasePlayer()
        if (FloatingViewService.isRunning) {
            try {
                stopService(Intent(this, floatingService.javaClass))
                FloatingViewService.isRunning = false
            } catch (e: Exception) {
                Log.e("error", "playMultiple: ", e)
            }
        }
        showInterstitialThen {
            videoPlayerFunction.playVideo(this, list, position)
        }
    }

    /**
     * The teardown that the play methods share, without starting anything afterwards.
     */
    fun releasePlayers() {
        musicService?.releasePlayer()
        if (FloatingViewService.isRunning) {
            try {
                stopService(Intent(this, floatingService.javaClass))
                FloatingViewService.isRunning = false
            } catch (e: Exception) {
                Log.e("error", "playMultiple: ", e)
            }
        }
    }

    /**
     * The unhide action is shown only when the sheet is opened from the vault itself.
     */
    fun updateHiddenVideoSheet(
        videosModel: VideosModel,
        isHiddenVideo: Boolean,
        isOpeningVault: Boolean
    ) {
        // isHidden and selectedVideo are stored before the sheet shows, so its buttons act on this
        // video. A missing binding only skips the unhide toggle.
        try {
            isHidden = isHiddenVideo
            selectedVideo = videosModel
            videoBinding?.unhideVideo?.apply {
                if (!isOpeningVault)
                    hide()
                else show()
            }
            hiddenVideoBottomSheetDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Does nothing below API 30, so callers must handle older versions themselves
     * (deleteCurrentMusic uses deleteAudioFromStorage there). The loading dialog is shown after
     * the launch, and deleteRequestLauncher closes it.
     */
    fun deleteMedia(uris: ArrayList<Uri>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                val intent: PendingIntent? =
                    contentResolver?.let { MediaStore.createDeleteRequest(it, uris) }
                val sender: IntentSender? = intent?.intentSender
                val request =
                    sender?.let { IntentSenderRequest.Builder(it).build() }
                deleteRequestLauncher.launch(request!!)
                loadingDialog?.show()
            } catch (e: IntentSender.SendIntentException) {
                Log.e("error", "requestDeletePermissionAbove11: ", e)
            }
        }
    }

    fun showVideoOptions(
        view: ConstraintLayout,
        selectedVideo: VideosModel,
        onConfirmed: (Boolean) -> Unit
    ) {
        // Stored before the loading check, so a call rejected while videos load still replaces the
        // previous callback.
        currentDeleteCallBack = onConfirmed
        // Returns early while videos are loading, leaving selectedVideo as it was.
        if (!galleryViewModel.isVideosLoaded) {
            showSnackbar("Please wait while videos are loading")
            return
        }

        this.selectedVideo = selectedVideo

        // The labels depend on the isFav of the video passed in, and views are found by id on the
        // sheet that setupBottomSheets built last.
        videoOptionsSheet.let { sheetView ->
            // Update "Add/Remove from playlist" text based on favorite state
            sheetView?.findViewById<TextView>(R.id.add_to_playlist)?.let { addToPlaylist ->
                addToPlaylist.text = if (selectedVideo.isFav) {
                    videoPlayerFunction.getString(this, R.string.remove_from_playlist)
                } else {
                    videoPlayerFunction.getString(this, R.string.add_to_playlist)
                }
            }

            // Set video title
            sheetView?.findViewById<TextView>(R.id.tv_title_main)?.text = this.selectedVideo?.name

            // Set info icon
            sheetView?.findViewById<ImageView>(R.id.iv_info)?.setOnClickListener {
                videoOptionsSheet?.dismiss()
            }

            sheetView?.show()
        }
    }

    /**
     * Restyles the snackbar: the empty-text snackbar's own layout is made transparent, and the
     * inflated custom view goes in at index 0. The 50 px side padding and large bottom padding
     * position that view. Errors are only logged, so a failed inflate just shows no message.
     */
    fun showSnackbar(input: String) {

        try {
            val snackbar = Snackbar.make(binding.root, "", Snackbar.LENGTH_SHORT)

            val customMsg =
                layoutInflater.inflate(R.layout.custom_snackbar, null)

            val snackbarText = customMsg.findViewById<TextView>(R.id.snackbar_text)
            snackbarText!!.text = input

            val layout = snackbar.view as Snackbar.SnackbarLayout
            layout.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    android.R.color.transparent
                )
            )

            layout.setPadding(50, 0, 50, 450)
            layout.addView(customMsg, 0)
            snackbar.show()
        } catch (e: Exception) {
            Log.e("error", "showSnackBar: ", e)
        }
    }


    /**
     * Listeners are attached again on every call so that they capture this call's onConfirmed.
     * Each action dismisses the sheet before calling onConfirmed with "delete", "share" or
     * "properties". Properties is hidden for playlist entries.
     */
    fun showMusicOptions(
        layout: ConstraintLayout,
        currentSong: MusicModel?,
        isOnPlaylist: Boolean,
        onConfirmed: ((String) -> Unit)
    ) {
        if (!galleryViewModel.isMusicLoaded) {
            showSnackbar("Please wait while music are loading")
        } else {
            musicBottomSheetDialog?.show()
            musicBottomSheetBinding.tvTitleMain.text = currentSong?.name
            musicBottomSheetBinding.tvDelete.click {
                musicBottomSheetDialog?.dismiss()
                onConfirmed("delete")
            }
            // Ad-free users get both the banner container and its shimmer placeholder hidden
            // instead of a banner load.
            if (!AdGate.isAdFree()) {
                loadBannerAd(
                    this,
                    musicBottomSheetBinding.smallBannerLayout.adContainer,
                    musicBottomSheetBinding.smallBannerLayout.shimmerViewContainer
                )
            } else {
                musicBottomSheetBinding.smallBannerLayout.adContainer.gone()
                musicBottomSheetBinding.smallBannerLayout.shimmerViewContainer.gone()
            }
            musicBottomSheetBinding.tvProperties.visibility =
                if (isOnPlaylist) View.GONE else View.VISIBLE
            musicBottomSheetBinding.tvShare.click {
                musicBottomSheetDialog?.dismiss()
                onConfirmed("share")
            }
            musicBottomSheetBinding.tvProperties.click {
                musicBottomSheetDialog?.dismiss()
                onConfirmed("properties")
            }
        }
    }

    /**
     * A path with no file on disk ends the flow by dismissing the dialog. API 30+ goes through
     * deleteMedia's system request, while older versions delete the MediaStore row directly. If no
     * song is selected, nothing happens.
     */
    fun deleteCurrentMusic() {
        selectedMusic?.let { audio ->
            val file = File(audio.path)
            if (!file.exists()) {
                loadingDialog?.dismiss()
                return
            }
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                // A null URI, meaning the path was not found in MediaStore, also just dismisses
                // the dialog.
                val uri = videoPlayerFunction.getAudioUri(this, audio.path)
                if (uri != null) {
                    val urilist = ArrayList<Uri>()
                    urilist.add(uri)
                    deleteMedia(urilist)
                } else loadingDialog?.dismiss()
            } else {
                deleteAudioFromStorage(audio.path)
            }
        }
    }

    /**
     * Finds the song's MediaStore id through its DATA path and deletes that row, so only the first
     * match is removed. A null cursor, no match or a missing id column returns with nothing else
     * done. On success, deleteCallback runs only for a delete this activity flagged.
     */
    fun deleteAudioFromStorage(path: String) {
        val contentResolver = contentResolver
        val projection = arrayOf(MediaStore.Audio.Media._ID)
        val selection = MediaStore.Audio.Media.DATA + " = ?"
        val selectionArgs = arrayOf(path)
        val sortOrder: String? = null
        val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val cursor =
            contentResolver.query(uri, projection, selection, selectionArgs, sortOrder) ?: return
        try {
            cursor.use {
                if (it.moveToFirst()) {
                    // Found the audio file in MediaStore
                    val columnIndex = it.getColumnIndex(MediaStore.Audio.Media._ID)
                    if (columnIndex >= 0) {
                        val contentUri = ContentUris.withAppendedId(uri, it.getLong(columnIndex))

                        // Delete the file from storage
                        val deletedRows = contentResolver.delete(contentUri, null, null)
                        if (deletedRows > 0) {
                            if (deleteInProgress) {
                                deleteInProgress = false
                                deleteCallback?.invoke()
                                // Once the callback has run, the permission screen is requested if
                                // both stored permission flags are off.
                                if (!prefUtil.isVideoPermissionGranted() && !prefUtil.isAudioPermissionGranted()) {
                                    galleryViewModel.showPermissionScreen.postValue(true)
                                }
                            }
                            loadingDialog?.dismiss()
                        } else {
                            showSnackbar("Failed to delete audio")
                            loadingDialog?.dismiss()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            showSnackbar("Failed to delete audio")
            loadingDialog?.dismiss()
            Log.e("error", "deleteAudioFromStorage: ", e)
        }
    }

    /**
     * On API 30+ this asks for write access instead of deleting; writeRequestLauncher then calls
     * deleteVideoFromStorage on OK. Older versions show the dialog and delete immediately.
     */
    fun deleteCurrentVideo() {
        val video = selectedVideo
        if (video != null) {
            val file = File(video.path)
            if (!file.exists()) {
                loadingDialog?.dismiss()
                return
            }
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                val uri = videoPlayerFunction.getVideoUri(this, video.path)
                if (uri != null) {
                    val uris = ArrayList<Uri>()
                    uris.add(uri)
                    requestWritePermission(uris)
                } else loadingDialog?.dismiss()
            } else {
                loadingDialog?.show()
                deleteVideoFromStorage(video.path)
            }
        }
    }

    /**
     * The same lookup as deleteAudioFromStorage, against the video table. Success goes to
     * onVideoDeleted, which refreshes the lists and closes the dialog, rather than dismissing it
     * here. In a bulk delete this runs once per queued path, and deleteInProgress lets only the
     * first success run deleteCallback.
     */
    fun deleteVideoFromStorage(path: String) {
        val contentResolver = contentResolver
        val projection = arrayOf(MediaStore.Video.Media._ID)
        val selection = MediaStore.Video.Media.DATA + " = ?"
        val selectionArgs = arrayOf(path)
        val sortOrder: String? = null
        val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val cursor =
            contentResolver.query(uri, projection, selection, selectionArgs, sortOrder) ?: return
        try {
            cursor.use {
                if (it.moveToFirst()) {
                    // Found the video file in MediaStore
                    val columnIndex = it.getColumnIndex(MediaStore.Video.Media._ID)
                    if (columnIndex >= 0) {
                        val contentUri = ContentUris.withAppendedId(uri, it.getLong(columnIndex))

                        // Delete the file from storage
                        val deletedRows = contentResolver.delete(contentUri, null, null)
                        if (deletedRows > 0) {
                            if (deleteInProgress) {
                                deleteInProgress = false
                                deleteCallback?.invoke()
                                if (!prefUtil.isVideoPermissionGranted() && !prefUtil.isAudioPermissionGranted()) {
                                    galleryViewModel.showPermissionScreen.postValue(true)
                                }
                            }
                            onVideoDeleted()
                        } else {
                            showSnackbar("Failed to delete video")
                            loadingDialog?.dismiss()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            showSnackbar("Failed to delete video")
            loadingDialog?.dismiss()
            Log.e("error", "deleteVideoFromStorage: ", e)
        }
    }

    /**
     * Holds the last toast so showToast can cancel it; rapid messages replace each other instead
     * of queuing.
     */
    var toast: Toast? = null


    override fun showToast(input: String) {
        try {
            toast?.cancel()
            toast =
                Toast.makeText(this, input, Toast.LENGTH_SHORT)
            toast?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @JvmField var pendingCallback: (() -> Unit)? = null


    /**
     * Scans the running services for MusicService's class name. On current Android,
     * getRunningServices still lists the caller's own services, and MusicService is one of them.
     * Any failure counts as not running.
     */
    fun isMusicServiceRunning(): Boolean {
        try {
            for (elm in (getSystemService(ACTIVITY_SERVICE) as ActivityManager).getRunningServices(
                Integer.MAX_VALUE
            )) {
                if (MusicService::class.java.name == elm.service.className) return true
            }
            return false
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Set when onServiceConnected receives a usable binder and cleared in onServiceDisconnected.
     */
    private var isServiceBound = false
    @JvmField var musicService: MusicService? = null
    /**
     * Syncs in one of two directions. An empty or unstarted service queue is filled from the view
     * model and started. Otherwise the view model adopts the service's queue, index and state, so
     * the UI shows what is already playing. Example: reopening while the third of ten songs plays
     * leaves songsQueue as the service's ten songs and currentSongIndex at 2. A binder that is not
     * a LocalBinder leaves musicService null and nothing marked as bound.
     */
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        musicService = (service as? LocalBinder)?.service
        val musicService = musicService
        if (musicService != null) {
            // A currentIndex below zero counts as never started, even when the playlist has
            // entries.
            if (musicService.playlist.isEmpty() || musicService.currentIndex < 0) {
                musicService.playbackListener = this
                musicService.playlist = galleryViewModel.songsQueue
                musicService.currentIndex = galleryViewModel.currentSongIndex
                musicService.playCurrentSong()
            } else {
                galleryViewModel.songsQueue = musicService.playlist
                galleryViewModel.currentSongIndex = musicService.currentIndex
                galleryViewModel.currentSong =
                    musicService.playlist[musicService.currentIndex]
                galleryViewModel.currentSongLiveData.postValue(
                    musicService.playlist[musicService.currentIndex],
                )
                // State is posted only if the service has one, and the song is then reposted on
                // the main looper, as in onStatusChanged.
                val state = musicService.playbackState
                if (state != null) {
                    galleryViewModel.playbackState.postValue(state)
                    mainHandler.post { galleryViewModel.currentSongLiveData.postValue(galleryViewModel.currentSong) }
                }
                musicService.playbackListener = this
            }
            galleryViewModel.serviceConnected.postValue(true)
            isServiceBound = true
        }
    }

    /**
     * The system calls this when the connection is lost, for example when the service's process
     * dies, and not on unbindService. Queued handler posts are dropped so no stale song update
     * lands later.
     */
    override fun onServiceDisconnected(name: ComponentName?) {
        isServiceBound = false
        galleryViewModel.serviceConnected.postValue(false)
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * On API 33+, holding both media permissions answers "given" at once; otherwise
     * READ_MEDIA_VIDEO is requested, and its result reaches permissionCallback through
     * requestPermissionLauncher. Older versions need both storage permissions. If a rationale is
     * due, the callback gets "notGiven" at once and storagePermissionDenied is set. Otherwise
     * askPermissions starts the system request, and the callback is not invoked on that branch.
     */
    fun requestStoragePermission(requestCallback: (String) -> Unit) {
        permissionCallback = requestCallback

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (hasPermissions(
                    this,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO
                )
            ) {
                permissionCallback?.invoke("given")
            } else {
                requestPermissionLauncher.launch(
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            }
        } else {
            if (hasPermissions(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                permissionCallback?.invoke("given")
            } else {
                // the result of the last permission in the list decides
                var rationaleShown = false
                for (perm in listOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )) {
                    rationaleShown = shouldShowRequestPermissionRationale(perm)
                }

                if (rationaleShown) {
                    permissionCallback?.invoke("notGiven")
                    storagePermissionDenied = true
                } else {
                    askPermissions(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
            }
        }

    }

    /**
     * Same flow as requestStoragePermission, except that API 33+ checks and requests only
     * READ_MEDIA_AUDIO.
     */
    fun requestAudioPermission(requestCallback: (String) -> Unit) {
        permissionCallback = requestCallback
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (hasPermissions(
                    this,
                    Manifest.permission.READ_MEDIA_AUDIO
                )
            ) {
                permissionCallback?.invoke("given")
            } else {
                requestPermissionLauncher.launch(
                    Manifest.permission.READ_MEDIA_AUDIO
                )
            }
        } else {
            if (hasPermissions(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                permissionCallback?.invoke("given")
            } else {
                // the result of the last permission in the list decides
                var rationaleShown = false
                for (perm in listOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )) {
                    rationaleShown = shouldShowRequestPermissionRationale(perm)
                }

                if (rationaleShown) {
                    permissionCallback?.invoke("notGiven")
                    storagePermissionDenied = true
                } else {
                    askPermissions(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
            }
        }
    }

    /**
     * Same flow as requestStoragePermission, except that API 33+ checks and requests only
     * READ_MEDIA_VIDEO; runAction goes through here.
     */
    fun requestVideoPermission(requestCallback: (String) -> Unit) {
        permissionCallback = requestCallback
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (hasPermissions(
                    this,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            ) {
                permissionCallback?.invoke("given")
            } else {
                requestPermissionLauncher.launch(
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            }
        } else {
            if (hasPermissions(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                permissionCallback?.invoke("given")
            } else {
                // the result of the last permission in the list decides
                var rationaleShown = false
                for (perm in listOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )) {
                    rationaleShown = shouldShowRequestPermissionRationale(perm)
                }

                if (rationaleShown) {
                    permissionCallback?.invoke("notGiven")
                    storagePermissionDenied = true
                } else {
                    askPermissions(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
            }
        }
    }

    /**
     * onRequestPermissionsResult launches it with the app-details settings page. On return it
     * checks hasVideoPermissions again and reports only "given", so a user who is still denied
     * gets no callback.
     */
    @JvmField var appSettingsLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * When MusicService is not running, it is started (as a foreground service from API 26) and
     * then bound. When it is already running, rebindMusicService hands it the current queue
     * instead. The floating video service is stopped first in both cases.
     */
    fun startMusicService() {
        try {
            if (FloatingViewService.isRunning) {
                try {
                    stopService(Intent(this, floatingService.javaClass))
                    FloatingViewService.isRunning = false
                } catch (e: Exception) {
                    Log.e("error", "playMultiple: ", e)
                }
            }
            if (!isMusicServiceRunning()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // startForegroundService obliges the started service to call startForeground
                    // shortly afterwards, or the system stops it.
                    ContextCompat.startForegroundService(this, Intent(this, MusicService::class.java))
                    // bindMusicService repeats the running check and binds with flags 0, so it
                    // only connects to a service that the start call has already brought up.
                    bindMusicService()
                } else {
                    startService(Intent(this, MusicService::class.java))
                    bindMusicService()
                }
            } else {
                rebindMusicService()
            }
        } catch (e: Exception) {
            Log.e("TAG", "startService: $e")
        }
    }

    /**
     * Does not call bindService. If already bound, it hands the view model's queue and index to
     * the live service, starts playback at that index and registers this activity as listener;
     * when not bound, nothing happens.
     */
    fun rebindMusicService() {
        if (isMusicServiceRunning()) {
            try {
                if (isServiceBound) {
                    musicService?.also { services ->
                        services.playlist = galleryViewModel.songsQueue
                        services.currentIndex = galleryViewModel.currentSongIndex
                        services.playCurrentSong()
                        services.playbackListener = this
                        galleryViewModel.serviceConnected.postValue(true)
                        isServiceBound = true
                    }
                }
            } catch (e: Exception) {
                Log.e("ERR>", e.toString())
            }
        }
    }

    /**
     * Flags 0 means no BIND_AUTO_CREATE, so the binding only connects to a service that exists;
     * the binder arrives in onServiceConnected.
     */
    fun bindMusicService() {
        if (isMusicServiceRunning()) {
            try {
                bindService(
                    Intent(
                        this,
                        MusicService::class.java
                    ), this, 0
                )
            } catch (e: Exception) {
                Log.e("ERR>", e.toString())
            }
        }
    }

    /**
     * All-files access (API 30+) is enough on its own. Otherwise API 33+ needs READ_MEDIA_VIDEO
     * only, unlike hasVideoPermissions, which also needs audio, and older versions need both
     * storage permissions.
     */
    fun hasVideoReadPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!Environment.isExternalStorageManager())
                hasPermissions(
                    this,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            else true
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            if (!Environment.isExternalStorageManager())
                hasPermissions(
                    this, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) else true
        else hasPermissions(
            this, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * Navigates only while the current destination is currentDestinationId. Example: on a double
     * tap, the first tap moves away, so the second finds a different destination and does nothing
     * instead of failing to find the action.
     */
    fun navigateFrom(directions: NavDirections, currentDestinationId: Int) {
        val set = TransitionSet()
        set.addTransition(ChangeBounds())
        set.addTransition(ChangeTransform())
        set.addTransition(ChangeImageTransform())
        set.setDuration(500L)
        set.setInterpolator(AccelerateDecelerateInterpolator())
        val navController = findNavController(binding.navHostFragment.id)
        if (navController.currentDestination?.id == currentDestinationId) {
            findNavController(binding.navHostFragment.id)
                .navigate(directions.actionId, directions.arguments, null)
        }
    }

    /**
     * This method and the next two forward unchanged to navigateFrom, keeping its destination
     * guard.
     */
    fun navigateWithTransition(directions: NavDirections, currentDestinationId: Int) {
        navigateFrom(directions, currentDestinationId)
    }

    fun navigateTo(directions: NavDirections, currentDestinationId: Int) {
        navigateFrom(directions, currentDestinationId)
    }

    fun navigate(directions: NavDirections, currentDestinationId: Int) {
        navigateFrom(directions, currentDestinationId)
    }

    /**
     * Opens destinationId from wherever the user is, with the given arguments and options.
     */
    @JvmOverloads
    fun navigateTo(destinationId: Int, args: Bundle? = null, navOptions: NavOptions? = null) {
        // Unlike navigateFrom, this has no current-destination guard; a destination the graph does
        // not contain makes the NavController throw.
        findNavController(binding.navHostFragment.id).navigate(destinationId, args, navOptions)
    }

    /**
     * The trimmer's arguments travel in bundle, and since navigateTo has no guard, the trimmer can
     * be opened from any screen.
     */
    fun navigateToTrimScreen(bundle: Bundle) {
        navigateTo(R.id.videoTrimmerFragment, bundle)
    }

    /**
     * Shows fragment in place of the nav host's current screen, but only while that screen is
     * currentDestinationId.
     */
    fun replaceFragment(fragment: Fragment, currentDestinationId: Int) {
        // The swap goes through the activity's fragment manager instead of the NavController, and
        // without addToBackStack, so back does not undo this transaction.
        val navController = findNavController(binding.navHostFragment.id)
        if (navController.currentDestination?.id == currentDestinationId) {
            supportFragmentManager.beginTransaction()
                .replace(binding.navHostFragment.id, fragment)
                .commit()
        }
    }

    /**
     * Runs action once video permission is held; it gets "given" or "notGiven" like every
     * permission callback.
     */
    fun runAction(action: (String) -> Unit) {
        requestVideoPermission(action)
    }

    /**
     * True from onStart to onStop.
     */
    val isActivityRunning: Boolean
        get() = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    @JvmField var backNavigated = false
    @JvmField var selectedMusicList: ArrayList<MusicModel> = ArrayList()
    /**
     * Asks for POST_NOTIFICATIONS (API 33+) when the music tab needs it; the answer needs no
     * handling here.
     */
    @JvmField val requestPermissionLauncherNotification =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
    /**
     * The sort sheet as the home screen reads it: its sort button binds sortBinding, then shows it.
     */
    val optionsDialog: BottomSheetDialog?
        get() = sortBottomSheetDialog
    @JvmField var completedCount = 0
    /**
     * onCreate posts DispatchRunnable(this, 10) here, and onDestroy clears the queue so no posted
     * work runs against a destroyed activity.
     */
    @JvmField val progressHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * getPlayerFunctions and getDialogHelper both return the same injected mediaHelper.
     */
    fun getPlayerFunctions(): MediaHelper = mediaHelper

    /**
     * Returns the same "MySharedPref" file as the preferences property; the platform hands back
     * one cached instance per name.
     */
    fun getAppPreferences(): SharedPreferences = preferences

    fun logEvent(eventName: String) {
        logFirebaseEvent(eventName)
    }

    /**
     * Counts the new-playlist clicks of the menu actions: an odd count sends the next click through
     * the interstitial first.
     */
    @JvmField var viewMode = 0

    fun getViewModel(): GalleryViewModel = galleryViewModel

    fun getDialogHelper(): MediaHelper = mediaHelper

    /**
     * The downloader shows its progress in notifications, so on API 33+ their permission is asked
     * first; callback gets "given" or "notGiven" like every permission callback.
     */
    fun showDownloadPrompt(callback: (String) -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !hasPermissions(this, Manifest.permission.POST_NOTIFICATIONS)
        ) {
            // Uses the shared permissionCallback slot, so the notification request's result comes
            // back through requestPermissionLauncher like the media requests.
            permissionCallback = callback
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            callback("given")
        }
    }

    /**
     * The mini player's next button: the music service moves on as the notification's next does.
     */
    fun onNextSongCalled() {
        // Has no effect while the service is not connected.
        musicService?.playNext(false)
    }

    /**
     * hasStoragePermission and hasPermission differ on API 33+: the first needs both media
     * permissions, while the second needs only the video one.
     */
    fun hasStoragePermission(): Boolean = hasVideoPermissions()

    fun hasPermission(): Boolean = hasVideoReadPermission()

    fun isMusicServiceBound(): Boolean = isServiceBound

    /**
     * The music tabs' check: audio permission (or all-files access) is held.
     */
    fun isPermissionGranted(): Boolean = hasAudioPermissions()

    fun requestStorageAccess(requestCallback: (String) -> Unit) {
        requestStoragePermission(requestCallback)
    }

    /**
     * The video options sheet, as opened from a list item.
     */
    fun showVideoMenu(videosModel: VideosModel, isHiddenVideo: Boolean, isOpeningVault: Boolean) {
        updateHiddenVideoSheet(videosModel, isHiddenVideo, isOpeningVault)
    }

    fun openSelectedVideo(isYouTubePlayer: Boolean) {
        playSingleVideo(isYouTubePlayer)
    }

    /**
     * An empty list is the single-song form: the song travels via selectedMusic, and OK deletes it
     * as deleteCurrentMusic does, with callback as the deleteCallback run after the delete.
     */
    fun showDeleteDialog(isMusicFile: Boolean, list: List<*>, callback: () -> Unit) {
        if (list.isNotEmpty()) return showMultiDeleteDialog(isMusicFile, list, callback)
        // The callback and flag are stored only when the user confirms, so cancelling leaves the
        // previous deleteCallback in place.
        videoPlayerFunction.createDeleteDialog(this) {
            deleteCallback = callback
            deleteInProgress = true
            deleteCurrentMusic()
        }?.show()
    }

    /** The hidden-video sheet under the name the search screens use. */
    val hiddenVideoSheet: BottomSheetDialog?
        get() = hiddenVideoBottomSheetDialog

    /**
     * Clears what a previous delete left selected, so the next delete starts from the item the
     * delete dialog is opened for.
     */
    fun prepareDelete() {
        selectedMusicList.clear()
        selectedPaths.clear()
        pendingPaths.clear()
    }

    /**
     * After a song was copied into the vault (the hide action on older Android), the original file
     * is removed from the device's library, as deleteAudioFromStorage does.
     */
    fun openMusicFile(path: String) {
        deleteAudioFromStorage(path)
    }

    /** The owner that the playlist sheet's adapter hands to its rows (they reach the activity through it). */
    @JvmField var videoListAdapter: ActivityHolder? = ActivityHolder(this)

    /** Set once the album folder selection screen has been closed by its back action. */
    @JvmField var folderSelectionClosed = false

    /** Reads the vault's hidden videos again, after a private file was deleted. */
    fun refreshData() {
        // The read task runs on IO in the view model's scope, so it continues if this activity
        // goes away and is cancelled only with the view model.
        val model = vaultViewModel.value
        model.viewModelScope.launch(Dispatchers.IO) { ReadVideoFilesTask(model, null).invokeSuspend(Unit) }
    }

    /**
     * Plays list from index. Songs go to the music service: the queue goes to the view model, and
     * the service (started or re-bound) takes it from there. A playlist's videos open in the player
     * (its list handling takes VideosModelForPlayList entries).
     */
    fun playMusicList(index: Int, list: ArrayList<*>) {
        // Only the first element's type decides, so an empty list is treated as videos and goes to
        // playMultiple.
        if (list.firstOrNull() !is MusicModel) {
            @Suppress("UNCHECKED_CAST")
            playMultiple(index, list as ArrayList<VideosModel>)
            return
        }
        // The queue and index are stored before the service starts, because onServiceConnected and
        // rebindMusicService read them from the view model.
        @Suppress("UNCHECKED_CAST")
        galleryViewModel.songsQueue = list as ArrayList<MusicModel>
        galleryViewModel.currentSongIndex = index
        startMusicService()
    }

    fun stopMusicPlayback() {
        musicService?.releasePlayer()
    }

    /**
     * Deletes the audio files at paths from the media library; see deleteAudioFiles.
     */
    suspend fun deleteMediaPaths(paths: List<String>, callback: () -> Unit) {
        // Forwards to the companion overload with this activity. The MediaStore queries run on the
        // calling coroutine's dispatcher, and only the callback switches to Main.
        deleteMediaPaths(this, paths, callback)
    }

    fun resumeDeleteFlow() {
        // Re-enters the delete flow from the top, including its permission-screen check.
        onDeleteSelected()
    }

    /**
     * The soft keyboard counts as shown when it covers more than 15% of the window, as in
     * hideKeyboard.
     */
    fun isKeyboardVisible(): Boolean {
        val decorView = window.decorView
        val height = decorView.height
        val rect = Rect()
        decorView.getWindowVisibleDisplayFrame(rect)
        // Example: with a 2000 px window and a 1600 px visible frame, 1600 is below 1700, so the
        // keyboard counts as visible; with an 1800 px frame, it does not.
        return rect.bottom - rect.top < height - 0.15 * height
    }

    fun hideKeyboardIfShown() {
        hideKeyboard()
    }

    fun navigateUpIfCurrent(destinationId: Int) {
        popBackStackFrom(destinationId)
    }

    fun navigateBackFrom(destinationId: Int) {
        popBackStackFrom(destinationId)
    }

    /**
     * Pops only while destinationId is on top, so a late call from a screen the user has already
     * left does nothing; the pop itself goes through runOnUiThread.
     */
    fun popBackStackFrom(destinationId: Int) {
        val navController = findNavController(binding.navHostFragment.id)
        if (navController.currentDestination?.id == destinationId) {
            runOnUiThread { navController.popBackStack() }
        }
    }

    /**
     * If any of perms was denied with don't-ask-again, only the system settings can grant it now,
     * so the settings dialog is shown; otherwise the denial is just logged.
     */
    fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        Log.d("TAG", "onPermissionsDenied:$requestCode:${perms.size}")
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    /**
     * Process-wide flags that other screens and services share. They live as long as the process,
     * not the activity, so they survive recreation and keep their values until someone resets
     * them.
     */
    companion object {
        @JvmField var openedFromService = false
        /**
         * Set when a rationale-due request answers "notGiven", and reset when the app-details
         * settings page is opened.
         */
        @JvmField var storagePermissionDenied = false
        /**
         * Static, so the screen that starts a delete can hear about success. deleteRequestLauncher
         * or the direct-delete paths run it once per flagged delete.
         */
        @JvmField var deleteCallback: (() -> Unit)? = null
        @JvmField var isAdShowing = false
        @JvmField var isInForeground = false
        /**
         * Selects the song branch in handleDeleteClick; when false, the selected video is deleted
         * instead.
         */
        @JvmField var isBulkDelete = false
        /**
         * Toggled by showInterstitialThen: true means the next eligible call shows an ad.
         */
        @JvmField var canShowInterstitial = true
        /**
         * The other alternating interstitial switch, used by the home screen's tool buttons.
         */
        @JvmField var canShowAd = true
        /**
         * Set by Splash when the splash flow runs unrestricted.
         */
        @JvmField var splashBypassed = false
        @JvmField var isFirstLaunch = true
        /**
         * Set while the cast web server is serving.
         */
        @JvmField var serverFlag = false
        @JvmField val DEFAULT_FLAG = false
        @JvmField var isRepeatClick = false
        /**
         * True while a search screen is in front; cleared before navigating to one.
         */
        @JvmField var searchActive = false
        /**
         * True once the first media load has finished.
         */
        @JvmField var dataLoaded = false
        /**
         * The alternating interstitial switch of the playlist video picker.
         */
        @JvmField var gateEnabled = true
        /**
         * True only while the user holds an active Pro subscription (as the billing check found).
         */
        @JvmStatic
        val isPurchased: Boolean
            get() = AdGate.isAdFree()
        @JvmField val EMPTY = ""

        /**
         * Deletes the first audio row whose DATA equals filePath. MediaStore's Video and Audio _ID
         * constants name the same "_id" column, so the projection works against the audio table. A
         * null cursor or no match returns without calling function.
         */
        @JvmStatic
        suspend fun deleteMediaByPath(
            mainActivity: MainActivity, filePath: String, function: () -> Unit
        ) {
            val contentResolver = mainActivity.contentResolver
            val projection = arrayOf(MediaStore.Video.Media._ID)
            val selection = MediaStore.Video.Media.DATA + " = ?"
            val selectionArgs = arrayOf(filePath)
            val sortOrder: String? = null
            val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

            val cursor =
                contentResolver.query(uri, projection, selection, selectionArgs, sortOrder) ?: return
            try {
                cursor.use {
                    if (it.moveToFirst()) {
                        val columnIndex = it.getColumnIndex(MediaStore.Video.Media._ID)
                        if (columnIndex >= 0) {
                            val contentUri = ContentUris.withAppendedId(uri, it.getLong(columnIndex))
                            val rowsDeleted = contentResolver.delete(contentUri, null, null)
                            // Only the report switches to Main, because both function and
                            // showSnackbar touch the UI; the delete itself runs on the caller's
                            // dispatcher.
                            withContext(Dispatchers.Main) {
                                if (rowsDeleted > 0) function()
                                else mainActivity.showSnackbar("Failed to delete audio")
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    mainActivity.loadingDialog?.dismiss()
                    Log.e("error", "deleteMediaByPath: ", e)
                }
            }
        }

        /**
         * Deletes the first MediaStore audio row for each path in turn, skipping paths with no
         * cursor or no match, and calls function once on Main if at least one row went. Example:
         * three paths, one of them not indexed, give deletedCount 2 and a single call. An
         * exception ends the loop; rows already deleted stay deleted, and function is not called.
         */
        suspend fun deleteAudioFiles(
            mainActivity: MainActivity, paths: ArrayList<String>, function: () -> Unit
        ) {
            val contentResolver = mainActivity.contentResolver
            var deletedCount = 0
            try {
                for (path in paths) {
                    val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    val cursor = contentResolver.query(
                        uri, null, MediaStore.Audio.Media.DATA + " = ?", arrayOf(path), null
                    ) ?: continue
                    cursor.use {
                        if (it.moveToFirst()) {
                            val columnIndex = it.getColumnIndex(MediaStore.Audio.Media._ID)
                            if (columnIndex >= 0) {
                                val contentUri =
                                    ContentUris.withAppendedId(uri, it.getLong(columnIndex))
                                if (contentResolver.delete(contentUri, null, null) > 0) {
                                    deletedCount++
                                }
                            }
                        }
                    }
                }
                withContext(Dispatchers.Main) {
                    if (deletedCount > 0) function()
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    mainActivity.loadingDialog?.dismiss()
                    Log.e("error", "deleteAudioFiles: ", e)
                }
            }
        }

        /**
         * The List overload copies paths into an ArrayList and behaves like deleteAudioFiles.
         */
        suspend fun deleteMediaPaths(mainActivity: MainActivity, paths: List<String>, callback: () -> Unit) {
            deleteAudioFiles(mainActivity, ArrayList(paths), callback)
        }

        /**
         * Asks the system to delete the given audio items (API 30+), as deleteMedia does.
         */
        @JvmStatic
        fun requestAudioWritePermission(mainActivity: MainActivity, uris: ArrayList<Uri>) {
            mainActivity.deleteMedia(uris)
        }

        /**
         * Removes the file straight from disk on IO, bypassing MediaStore. A missing file does
         * nothing, and the result of delete is not checked.
         */
        suspend fun deletePrivateFile(mainActivity: MainActivity, filePath: String) {
            val file = File(filePath)
            Log.d("TAG", "deletePrivateFile: $filePath ${file.exists()}")
            withContext(Dispatchers.IO) {
                if (file.exists()) file.delete()
            }
        }

        /**
         * Tree document ids take the form volume:path, so "primary:Movies" gives "primary"; an id
         * without a colon gives null.
         */
        @JvmStatic
        fun getStorageVolumeId(treeUri: Uri): String? {
            val id = DocumentsContract.getTreeDocumentId(treeUri)
            val split = id.split(":")
            return if (split.size >= 2) split[0] else null
        }

        /**
         * A root id has nothing after the colon: "primary:" is a root, while "primary:Movies" is
         * not, and an id without a colon is never a root.
         */
        @JvmStatic
        fun isTreeRootUri(uri: Uri): Boolean {
            val id = DocumentsContract.getTreeDocumentId(uri)
            val split = id.split(":")
            return split.size >= 2 && split[1].isEmpty()
        }


        /**
         * Any failure, such as reading binding before onCreate has set it, yields false.
         */
        @JvmStatic
        fun isOnVaultVideosScreen(mainActivity: MainActivity): Boolean {
            return try {
                val navController = mainActivity.findNavController(
                    mainActivity.binding.navHostFragment.id
                )
                navController.currentDestination?.id == R.id.vaultVideosFragment
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        /**
         * Reposts the service's current song from IO after a bounds check, since postValue may be
         * called off the main thread; the previous refresh job is cancelled first. Then, if a song
         * is selected, a storage permission request runs, and whatever the answer, the selected
         * song is posted, which can replace the service's song.
         */
        @JvmStatic
        fun refreshMusicService(mainActivity: MainActivity) {
            if (mainActivity.isMusicServiceRunning()) {
                val service = mainActivity.musicService
                if (service != null) {
                    mainActivity.serviceJob?.cancel()
                    mainActivity.serviceJob =
                        mainActivity.lifecycleScope.launch(Dispatchers.IO) {
                            val index = service.currentIndex
                            if (index >= 0 && index < service.playlist.size) {
                                mainActivity.galleryViewModel.currentSongLiveData
                                    .postValue(service.playlist[index])
                            }
                        }
                }
            }
            if (mainActivity.selectedMusic != null) {
                mainActivity.requestStoragePermission {
                    mainActivity.galleryViewModel.currentSongLiveData
                        .postValue(mainActivity.selectedMusic)
                }
            }
        }

        /**
         * Applies a finished rename. Folder and recent data are dropped, renameVideo receives the
         * new file, name, id, s and the old path, and the video's uri becomes a FileProvider URI
         * for the new file. When s equals "doneWithMediaStore", the stored path is left unchanged.
         * currentDeleteCallBack(false) then tells the screen that this was a rename, not a delete,
         * before all videos and the recent list reload.
         */
        @JvmStatic
        fun onFileRenamed(
            mainActivity: MainActivity, file: File, name: String, s: String
        ) {
            mainActivity.selectedVideo?.apply {
                val oldPath = this.path
                mainActivity.galleryViewModel.folderJob?.cancel()
                mainActivity.galleryViewModel.recentJob?.cancel()
                mainActivity.galleryViewModel.folders.clear()
                mainActivity.galleryViewModel.recentVideos.clear()
                mainActivity.galleryViewModel.renameVideo(
                    file.absolutePath,
                    name,
                    this.id,
                    s,
                    oldPath
                )
                try {
                    val authority = "com.mivitra.allformate.videoplay.hdvideoplayer.fileprovider"
                    // getUriForFile throws if the file lies outside the provider's configured
                    // paths; the error is logged and the video keeps its previous uri.
                    val contentUri = FileProvider.getUriForFile(mainActivity, authority, file)
                    this.uri = contentUri?.toString()
                } catch (e: Exception) {
                    Log.e("error", "updateRename: ", e)
                }
            }
            if (s != "doneWithMediaStore") mainActivity.selectedVideo?.path = file.absolutePath
            mainActivity.selectedVideo?.name = name
            mainActivity.currentDeleteCallBack.invoke(false)
            mainActivity.loadingDialog?.dismiss()

            mainActivity.galleryViewModel.videoLoadJob?.cancel()
            mainActivity.galleryViewModel.allVideos.clear()
            mainActivity.galleryViewModel.loadVideos()

            mainActivity.galleryViewModel.loadRecent(mainActivity.preferences)

        }
    }

    /**
     * Refreshes every list the deleted video could appear in. Favourites and recents are reloaded
     * only when the video was flagged as such, while folders and the full video list are reloaded
     * on every call that gets past the null check. Then the screen's callback receives true, and
     * the dialog closes when updateDelete finishes. If no video is selected, nothing happens.
     */
    fun onVideoDeleted() {
        val video = selectedVideo ?: return
        if (video.isFav) {
            galleryViewModel.favouriteVideos.clear()
            galleryViewModel.loadFavourites(preferences)
        }
        if (video.isRecent) {
            galleryViewModel.recentJob?.cancel()
            galleryViewModel.recentVideos.clear()
            galleryViewModel.loadRecent(preferences)
        }
        // Running load jobs are cancelled before their lists are cleared, and removeVideo drops
        // the path before the full reload starts.
        galleryViewModel.folderJob?.cancel()
        galleryViewModel.folders.clear()
        galleryViewModel.removeVideo(video.path)
        galleryViewModel.videoLoadJob?.cancel()

        galleryViewModel.allVideos.clear()
        galleryViewModel.loadVideos()

        if (::currentDeleteCallBack.isInitialized) currentDeleteCallBack.invoke(true)
        galleryViewModel.updateDelete(video) {
            loadingDialog?.dismiss()
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        installSplashScreen()
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Binds only to a service that is already running, with flags 0, so opening the app does
        // not start music by itself.
        if (isMusicServiceRunning()) {
            bindService(Intent(this, MusicService::class.java), this, 0)
        }
        progressHandler.post(DispatchRunnable(this, 10))
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.setContentView(LoadingDialogBinding.inflate(dialog.layoutInflater).root)
        loadingDialog = dialog
        // Observed with this activity as lifecycle owner, so updates stop after destruction; true
        // shows the blocking dialog and anything else hides it.
        galleryViewModel.isLoading.observe(this) {
            if (it == true) loadingDialog?.show() else loadingDialog?.dismiss()
        }
        setupBottomSheets()
        try {
            if (!isDestroyed && !isFinishing) {
                window.decorView.systemUiVisibility = 7428
            } else {
                Log.i("logs", "hideStatusAndNavigationBar: destroy")
            }
        } catch (e: Exception) {
            Log.e("error", e.toString())
        }

        // The music, sort, playlist and hidden-video sheets are built once here, while the video
        // options sheet is rebuilt in setupBottomSheets.
        musicBottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        musicBottomSheetBinding = MusicBottomSheetBinding.inflate(layoutInflater, null, false)
        musicBottomSheetDialog?.setContentView(musicBottomSheetBinding.root)

        sortBinding = null
        sortBottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val sortSheetBinding = SortBinding.inflate(layoutInflater)
        sortBottomSheetDialog?.setContentView(sortSheetBinding.root)
        sortBinding = sortSheetBinding

        playlistSheet = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val playlistBinding = BottomSheetPlaylistBinding.inflate(layoutInflater)
        playlistSheet?.setContentView(playlistBinding.root)
        playlistBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        playlistRecycler = playlistBinding.recyclerView
        playlistBinding.createNewPlayListTxt.click {
            playlistSheet?.dismiss()
        }
        playlistBinding.favouriteList.click {
            // The favourites entry dispatches through MenuClickAction like the options sheet's
            // buttons, and this sheet is left open.
            MenuClickAction(this, 23).invoke(playlistBinding.favouriteList)
        }

        hiddenVideoBottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val hiddenBinding = BottomSheetForPlaylistBinding.inflate(layoutInflater)
        videoBinding = hiddenBinding
        hiddenVideoBottomSheetDialog?.setContentView(hiddenBinding.root)
        hiddenBinding.unhideVideo.click {
            hiddenVideoBottomSheetDialog?.dismiss()
            MenuClickAction(this, 14).invoke(hiddenBinding.unhideVideo)
        }
        // Delete here and in the options sheet both go through onDeleteSelected, which dismisses
        // both sheets before deleting.
        hiddenBinding.delete.click {
            onDeleteSelected()
        }
        hiddenBinding.playVideo.click {
            hiddenVideoBottomSheetDialog?.dismiss()
            playSingleVideo(false)
        }
        hiddenBinding.share.click {
            selectedVideo?.let {
                // A FileProvider URI together with FLAG_GRANT_READ_URI_PERMISSION lets the
                // receiving app read the video without holding storage permission itself.
                val videoUri: Uri = FileProvider.getUriForFile(
                    this,
                    "com.mivitra.allformate.videoplay.hdvideoplayer.fileprovider",
                    File(it.path)
                )
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "video/*"
                    putExtra(Intent.EXTRA_STREAM, videoUri)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                startActivity(Intent.createChooser(intent, "Share video"))
            }
        }

        requestMediaLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { }
        // The launcher that feeds permissionCallback from the system permission dialog;
        // registration happens in onCreate, before the activity reaches STARTED, as
        // registerForActivityResult requires.
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            permissionCallback?.invoke(if (isGranted) "given" else "notGiven")
        }
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) galleryViewModel.loadVideos()
        }
        try {
            settingsLauncher = registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { isGranted ->
                if (isGranted) permissionCallback?.invoke("given")
            }
            appSettingsLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) {
                if (hasVideoPermissions()) permissionCallback?.invoke("given")
            }
        } catch (e: Exception) {
            Log.e("error", "registerForActivityResult: ", e)
        }
        try {
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                galleryViewModel.loadVideos()
            }
        } catch (e: Exception) {
            Log.e("error", "registerForActivityResult: ", e)
        }
        // The first video load starts right away, whatever the permission state.
        galleryViewModel.loadVideos()
        activityCallbacks = ActivityCallbacks(this)
        // The layout must contain inspect_ads_button, or the !! throws during onCreate; tapping
        // the button opens the Mobile Ads inspector.
        findViewById<Button>(R.id.inspect_ads_button)!!.setOnClickListener { view ->
            MobileAds.openAdInspector(view.context) { }
        }
    }

    /**
     * The options sheet is rebuilt on each resume, so its title reflects selectedVideo at that
     * moment; showVideoOptions sets the title again when the sheet opens.
     */
    override fun onResume() {
        super.onResume()
        setupBottomSheets()
    }

    override fun onDestroy() {
        val sharedPrefs = getSharedPreferences(
            "your_prefs_name",
            MODE_PRIVATE
        )

        sharedPrefs.unregisterOnSharedPreferenceChangeListener { _, _ -> }
        // Pending DispatchRunnable posts are dropped before destruction.
        progressHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Builds a fresh options sheet and binding on each call. Every button dismisses the sheet
     * before acting, except Delete, which leaves that to onDeleteSelected.
     */
    fun setupBottomSheets() {
        videoOptionsSheet = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val sheetBinding = BottomSheetDialogBinding.inflate(layoutInflater)
        videoOptionsSheet?.setContentView(sheetBinding.root)

        sheetBinding.tvTitleMain.text = selectedVideo?.name

        sheetBinding.addToPlaylist.click {
            videoOptionsSheet?.dismiss()
            playlistSheet?.show()
            MenuClickAction(this, 3).invoke(sheetBinding.addToPlaylist)
        }

        sheetBinding.playVideo.click {
            videoOptionsSheet?.dismiss()
            playSingleVideo(false)
        }

        sheetBinding.lockInPrivateFolder.click {
            videoOptionsSheet?.dismiss()
            // Locking needs storage access first. The MenuClickAction serves as the permission
            // callback, so it receives "given" or "notGiven".
            requestStoragePermission(MenuClickAction(this, 1) as (String) -> Unit)
        }

        sheetBinding.videoToAudio.click {
            videoOptionsSheet?.dismiss()
            MenuClickAction(this, 6).invoke(sheetBinding.videoToAudio)
        }

        sheetBinding.videoCutter.click {
            videoOptionsSheet?.dismiss()
            MenuClickAction(this, 7).invoke(sheetBinding.videoCutter)
        }

        sheetBinding.rename.click {
            videoOptionsSheet?.dismiss()
            MenuClickAction(this, 9).invoke(sheetBinding.rename)
        }

        sheetBinding.delete.click {
            onDeleteSelected()
        }
        sheetBinding.share1.click {
            selectedVideo?.let {
                val videoUri: Uri = FileProvider.getUriForFile(
                    this,
                    "com.mivitra.allformate.videoplay.hdvideoplayer.fileprovider",
                    File(it.path)
                )
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "video/*"
                    putExtra(Intent.EXTRA_STREAM, videoUri)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                startActivity(Intent.createChooser(intent, "Share video"))
            }
        }
    }

    /**
     * When both stored permission flags are off, it shows the permission screen and waits: the
     * observer removes itself and continues with handleDeleteClick once the flag turns false.
     * Otherwise it continues straight away.
     */
    fun onDeleteSelected() {
        videoOptionsSheet?.dismiss()
        hiddenVideoBottomSheetDialog?.dismiss()
        hiddenVideoBottomSheetDialog?.dismiss()
        if (!prefUtil.isVideoPermissionGranted() && !prefUtil.isAudioPermissionGranted()) {
            galleryViewModel.showPermissionScreen.postValue(true)
            galleryViewModel.showPermissionScreen.observe(this) {
                if (it == false) { galleryViewModel.showPermissionScreen.removeObservers(this); handleDeleteClick() }
            }
        } else {
            handleDeleteClick()
        }
    }

    /**
     * isBulkDelete picks between song and video. On API 30+, the dialog shows and the delete is
     * flagged only when something is selected. Older versions ask for storage permission first and
     * then run the delete whatever the answer.
     */
    fun handleDeleteClick() {
        if (!prefUtil.isVideoPermissionGranted() && !prefUtil.isAudioPermissionGranted()) {
            galleryViewModel.showPermissionScreen.postValue(true)
        } else {
            if (isBulkDelete) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    try {
                        loadingDialog?.show()
                        if (selectedMusic != null) {
                            deleteInProgress = true
                            deleteCurrentMusic()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else {
                    requestStoragePermission { deleteCurrentMusic() }
                }

            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    try {
                        loadingDialog?.show()
                        if (selectedVideo != null) {
                            deleteInProgress = true
                            deleteCurrentVideo()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    requestStoragePermission { deleteCurrentVideo() }
                }

            }
        }
    }

    /**
     * On confirm, songs are deleted through MediaStore on IO, and callback runs if any row went.
     * Otherwise each item is treated as a file path and deleted from disk, and callback is not
     * called.
     */
    fun showMultiDeleteDialog(
        isMusicFile: Boolean, items: List<*>, callback: () -> Unit
    ) {
        // The lists hold songs or their paths.
        val audioList = items.map { if (it is MusicModel) it.path else it.toString() }
        videoPlayerFunction.createDeleteDialog(this) {
            lifecycleScope.launch(Dispatchers.IO) {
                if (isMusicFile) deleteAudioFiles(this@MainActivity, ArrayList(audioList), callback)
                else audioList.forEach { deletePrivateFile(this@MainActivity, it) }
            }
        }?.show()
    }


    /**
     * Same as showMultiDeleteDialog, for the cleaner screens' lists of videos.
     */
    fun showBulkDeleteDialog(
        isMusicFile: Boolean, items: ArrayList<*>, callback: () -> Unit
    ) {
        // The cleaner screens pass their selected videos; only the paths are used.
        val list = ArrayList(items.map { if (it is VideosModel) it.path else it.toString() })
        // The video branch switches back to Main because deleteVideos writes activity fields and
        // may launch the write request.
        videoPlayerFunction.createDeleteDialog(this) {
            lifecycleScope.launch(Dispatchers.IO) {
                if (isMusicFile) deleteAudioFiles(this@MainActivity, list, callback)
                else withContext(Dispatchers.Main) { deleteVideos(list) }
            }
        }?.show()
    }

    /**
     * The video sheet's Delete for many videos: write access first (API 30+, answered in
     * writeRequestLauncher), then deleteVideoFromStorage for each, which runs deleteCallback once.
     * No video is selected meanwhile, so onVideoDeleted touches no other row.
     */
    fun deleteVideos(paths: List<String>) {
        selectedVideo = null
        deleteInProgress = true
        pendingPaths.addAll(paths)
        // Paths without a MediaStore URI are left out of the write request but stay queued, so
        // deletePendingVideos still tries them after the grant.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) deletePendingVideos()
        else requestWritePermission(ArrayList(paths.mapNotNull { videoPlayerFunction.getVideoUri(this, it) }))
    }

    /**
     * deleteVideoFromStorage runs once per path on the calling thread, and the queue is cleared
     * afterwards even if some deletes failed.
     */
    fun deletePendingVideos() {
        pendingPaths.forEach { deleteVideoFromStorage(it) }
        pendingPaths.clear()
    }

    /**
     * Each event gets the same fixed "ctr" parameter, and the analytics instance is created on
     * first use.
     */
    fun logFirebaseEvent(eventName: String) {
        if (analytics == null) analytics = FirebaseAnalytics.getInstance(this)
        Log.i("lanviTec", "firebase_events: $eventName")
        val bundle = Bundle().apply {
            putString("ctr", "ctr")
        }

        analytics?.logEvent(eventName, bundle)
    }

    private var analytics: FirebaseAnalytics? = null

    /**
     * Shares the instance with logFirebaseEvent but guards its creation and sends an empty bundle;
     * if creation fails, the event is dropped.
     */
    fun postAnalytics(string: String) {
        if (analytics == null) {
            try {
                analytics = FirebaseAnalytics.getInstance(this)
            } catch (e: Exception) {
                Log.e("error", "postAnalytics: ", e)
            }
        }
        if (analytics != null) {
            val bundle = Bundle()
            analytics?.logEvent(string, bundle)
            Log.i("events", string)
        }
    }

    @JvmField var isSnackbarShown: Boolean = false

    /**
     * On API 33+ this needs both the video and the audio media permission unless all-files access
     * is granted; compare hasVideoReadPermission.
     */
    fun hasVideoPermissions(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!Environment.isExternalStorageManager())
                hasPermissions(
                    this, Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO
                )
            else true
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            if (!Environment.isExternalStorageManager())
                hasPermissions(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            else true
        else hasPermissions(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * The same checks as hasVideoPermissions, except that API 33+ needs only READ_MEDIA_AUDIO.
     */
    fun hasAudioPermissions(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!Environment.isExternalStorageManager())
                hasPermissions(
                    this, Manifest.permission.READ_MEDIA_AUDIO
                )
            else true
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            if (!Environment.isExternalStorageManager())
                hasPermissions(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            else true
        else hasPermissions(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * Does nothing when the keyboard looks hidden or nothing has focus; HIDE_NOT_ALWAYS does not
     * hide a keyboard that was forced open.
     */
    fun hideKeyboard() {
        try {
            val decorView = window.decorView
            val height = decorView.height
            val rect = Rect()
            decorView.getWindowVisibleDisplayFrame(rect)
            // The keyboard counts as shown only when it covers more than 15% of the window
            if (rect.bottom - rect.top >= height - 0.15 * height) return
        } catch (e: Exception) {
            return
        }
        try {
            val currentFocus = currentFocus
            if (currentFocus != null) {
                (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(currentFocus.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // For request code 1010, holding both storage permissions reaches permissionCallback. If
        // they are still denied and Home.menuClickCount or SongsFragment.visitCount is above 1,
        // the app-details settings page opens and storagePermissionDenied resets. Otherwise no
        // callback is invoked.
        if (requestCode == 1010) {
            if (hasPermissions(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                permissionCallback?.invoke("given")
            } else if (Home.menuClickCount > 1 || SongsFragment.visitCount > 1) {
                try {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    appSettingsLauncher?.launch(intent)
                    storagePermissionDenied = false
                } catch (e: Exception) {
                    Log.e("error", "registerForActivityResult: ", e)
                }
            }
        }
    }

    /**
     * Returns at once below API 30, where callers delete directly. On 30+, the system asks the
     * user to allow changes to the given items, and writeRequestLauncher handles the answer.
     */
    fun requestWritePermission(uris: ArrayList<Uri>) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return
        try {
            val intent: PendingIntent? = contentResolver?.let {
                MediaStore.createWriteRequest(it, uris)
            }
            val sender: IntentSender? = intent?.intentSender
            val request =
                sender?.let {
                    IntentSenderRequest.Builder(
                        it
                    ).build()
                }
            writeRequestLauncher.launch(request!!)
        } catch (ex: IntentSender.SendIntentException) {
            Log.e("error", "requestDeletePermissionAbove11: IntentSender error", ex)
        } catch (ex: Exception) {
            Log.e("error", "requestDeletePermissionAbove11: Exception", ex)
        }

    }

    /**
     * Takes the first app-specific external directory that is not under the primary emulated
     * storage and cuts it at /Android/data to get that volume's root. Example:
     * /storage/XXXX-XXXX/Android/data/pkg/files gives /storage/XXXX-XXXX. The file counts as
     * external if its path starts with that root. Null entries are skipped, and with no such
     * directory the result is false.
     */
    fun isOnExternalStorage(file: File): Boolean {
        var externalStorageRoot: String? = null

        val externalFilesDirs = ContextCompat.getExternalFilesDirs(this, null)
        for (f in externalFilesDirs) {
            val path = f?.absolutePath
            if (path != null && (path.startsWith("/sdcard")
                        || path.startsWith("/mnt/sdcard")
                        || !path.startsWith("/storage/emulated/0/"))
            ) {
                externalStorageRoot = path.substring(0, path.indexOf("/Android/data", 0))
                break
            }
        }

        return externalStorageRoot != null && file.absolutePath.startsWith(
            externalStorageRoot
        )
    }

    /**
     * The same "MySharedPref" file that getAppPreferences returns and the view model's favourite,
     * recent and rename loaders read.
     */
    val preferences: SharedPreferences
        get() = getSharedPreferences(
            "MySharedPref",
            MODE_PRIVATE
        )
}
