/*
 * Shows the audio folders from an activity-scoped GalleryViewModel in a RecyclerView with
 * swipe-to-refresh, and opens other screens through MainActivity navigation. onCreateView inflates
 * the binding once and builds a FolderAdapter over audioMediaList, and onViewCreated registers
 * with a MusicHomeFragment parent, attaches the adapter again and subscribes to the view model's
 * LiveData. Refresh, whether by swipe, onRefresh or a pending snackbar, asks MainActivity for
 * audio permission through a FragmentActionHandler. Navigation actions carry no arguments, so the
 * selected data goes through static fields of the destination fragments, which must be set before
 * navigating.
 */
package app.handlers

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.media.adapter.FolderAdapter
import app.media.adapter.MediaAdapterListener
import app.media2.MediaHelper
import androidx.navigation.ActionOnlyNavDirections
import app.binding3.AlbumBinding
import app.ui.callbacks.ActionCallbacks
import app.ui.music.MusicHomeFragment
import com.project.videomusicplayer.models.music_models.AudioWithFolderModel
import com.project.videomusicplayer.models.music_models.MusicModel
import com.project.videomusicplayer.ui.activity.MainActivity
import com.project.videomusicplayer.ui.fragments.music_fragments.folder_selection.FolderSelectionFragment
import com.project.videomusicplayer.ui.fragments.music_fragments.folder_selection.JustFoldersSelectionFragment
import com.project.videomusicplayer.ui.fragments.music_fragments.musictabs.SongsFragment
import com.project.videomusicplayer.view_models.GalleryViewModel

/**
 * Passes itself as listener to FolderAdapter and to the parent MusicHomeFragment, so callbacks
 * from both end up in the methods below.
 */
class GalleryFragment : BaseFragment(2), ActionCallbacks, MediaAdapterListener {

    companion object {
        /**
         * Lowest valid list position, used as the lower bound by both folder-opening methods.
         */
        const val defaultPosition = 0
    }

    /**
     * Kept after the first inflation, so onCreateView returns the same root view when the
     * fragment's view is created again.
     */
    @JvmField var binding: AlbumBinding? = null
    @JvmField var adapter: FolderAdapter? = null
    lateinit var videoPlayerFunction: MediaHelper

    // ⭐ Activity-scoped ViewModel
    val viewModel: GalleryViewModel by activityViewModels()


    /**
     * The position must lie in 0 until audioCacheList.size; outside that range nothing happens.
     * The chosen folder goes into FolderSelectionFragment.selectedFolder before navigating, and
     * navigation runs only when the host is MainActivity.
     */
    fun openFolderSelection(position: Int, obj: MusicModel) {
        if (position < viewModel.audioCacheList.size && position >= defaultPosition) {
            FolderSelectionFragment.selectedFolder = viewModel.audioCacheList[position] as AudioWithFolderModel
            val action = ActionOnlyNavDirections(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.action_baseHome_to_folderSelectionFragment)
            val mainActivity = activity
            if (mainActivity != null && mainActivity is MainActivity) {
                mainActivity.navigateWithTransition(action, com.mivitra.allformate.videoplay.hdvideoplayer.R.id.baseHome)
            }
        }
    }

    /**
     * The bounds check uses audioMediaList, and the destination receives that whole list, not the
     * item at the position.
     */
    fun openJustFoldersSelection(position: Int, obj: MusicModel) {
        if (position < viewModel.audioMediaList.size && position >= defaultPosition) {
            JustFoldersSelectionFragment.folderList = viewModel.audioMediaList
            val action = ActionOnlyNavDirections(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.action_baseHome_to_foldersSelectionFragment)
            val mainActivity = activity
            if (mainActivity != null && mainActivity is MainActivity) {
                mainActivity.navigateWithTransition(action, com.mivitra.allformate.videoplay.hdvideoplayer.R.id.baseHome)
            }
        }
    }

    /**
     * Same navigation as openJustFoldersSelection, but with no position to check.
     */
    override fun onPlay() {
        JustFoldersSelectionFragment.folderList = viewModel.audioMediaList
        val action = ActionOnlyNavDirections(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.action_baseHome_to_foldersSelectionFragment)
        val mainActivity = activity
        if (mainActivity != null && mainActivity is MainActivity) {
            mainActivity.navigateWithTransition(action, com.mivitra.allformate.videoplay.hdvideoplayer.R.id.baseHome)
        }
    }

    override fun onDelete() {}

    /**
     * Shared by the delete callback in createPlaylist, so a delete reloads through the same
     * permission request.
     */
    override fun onRefresh() = requestAudioAccess()

    /**
     * Shows the options sheet for the folder at the given position, titled with title. If the
     * keyboard is open, the call only closes it and shows no sheet, so a second tap is needed.
     */
    fun createPlaylist(position: Int, list: List<*>, title: String) {
        val activity = activity
        if (activity != null && activity is MainActivity) {
            val rootView = binding?.root
            if (rootView != null) {

                try {
                    val decorView = activity.window.decorView
                    val rect = Rect()
                    decorView.getWindowVisibleDisplayFrame(rect)

                    // For example, with screenHeight 2000 the limit is 2000 − 300 = 1700; a
                    // visible frame of 1100 counts as keyboard open, while 1900 falls through to
                    // the sheet. If measuring fails, the exception is swallowed and the sheet is
                    // shown anyway.
                    val screenHeight = decorView.height
                    // If the soft keyboard is open, only hide it
                    if ((rect.bottom - rect.top).toDouble() < screenHeight - 0.15 * screenHeight) {
                        try {
                            val focusedView = activity.currentFocus
                            if (focusedView != null) {
                                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                                    .hideSoftInputFromWindow(focusedView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return
                    }
                } catch (_: Exception) {}

                // list only gates the sheet; its items are never read here.
                if (list.size >= 1) {
                    // This model only carries the title shown in the sheet.
                    val playlistModel = MusicModel(name = title)
                    // "share" and "delete" act on the songs of the folder at this position; a
                    // delete reads the songs again (onRefresh), as the other tabs' reloadData does.
                    activity.showMusicOptions(rootView, playlistModel, true) { action ->
                        val songs = (viewModel.audioCacheList.getOrNull(position) as? AudioWithFolderModel)?.audioList
                        // Songs are looked up by position when an action is chosen, so a position
                        // that has since gone out of range gives null and the action does nothing.
                        if (songs != null) {
                            when (action) {
                                "share" -> fm.MediaHelper.shareAudioFiles(activity, songs)
                                "delete" -> {
                                    activity.showDeleteDialog(true, songs.map { it.path }) { onRefresh() }
                                    activity.pendingCallback = { RefreshLambda(this, 1).invoke() }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Failures are logged rather than thrown, so a missing or different parent only leaves the
     * fragment unregistered.
     */
    fun registerWithParent() {
        try {
            (parentFragment as? MusicHomeFragment)?.let {
                it.setListenerForParent(this)
            }
        } catch (e: Exception) {
            Log.e("error", "setListenerForParent: ", e)
        }
    }


    /**
     * Rebinds the adapter to the current RecyclerView. It runs from both onCreateView and
     * onViewCreated, so each call must be safe to repeat.
     */
    fun setupRecyclerView() {
        val b = binding ?: return
        val recyclerView = b.recOfAllSong ?: return

        // The adapter is detached first, so if the parent check below returns early, the list is
        // left without an adapter.
        recyclerView.adapter = null

        val parent = parentFragment as? MusicHomeFragment ?: return

        adapter?.let {
            parent.checkParentFragment()
            // An existing adapter leaves selection mode whenever the list is set up again.
            it.selectionMode = false
        }

        parent.checkParentFragment()

        // The list is refreshed from the view model on every setup, so a reused view shows current
        // data.
        adapter?.updateList(viewModel.audioMediaList)

        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns the kept root instead of inflating again.
        if (binding != null) return binding?.root

        binding = AlbumBinding.inflate(layoutInflater)

        binding?.swipeToRefresh?.setProgressBackgroundColorSchemeColor(
            MediaHelper.getSafeColor(activity, com.mivitra.allformate.videoplay.hdvideoplayer.R.color.un_selected)
        )

        binding?.swipeToRefresh?.setColorSchemeColors(
            MediaHelper.getSafeColor(activity, com.mivitra.allformate.videoplay.hdvideoplayer.R.color.selected)
        )

        // The adapter is created only when the layout has the list; if construction throws, the
        // error is logged and adapter stays null, so setupRecyclerView then attaches null.
        if (binding?.recOfAllSong != null) {
            try {
                adapter = FolderAdapter(viewModel.audioMediaList, activity, this)

                setupRecyclerView()
            } catch (e: Exception) {
                Log.e("error", "init: ", e)
            }
        }

        binding?.swipeToRefresh?.setOnRefreshListener {
            requestAudioAccess()
        }

        return binding?.root
    }


    /**
     * Does nothing unless hosted by MainActivity.
     */
    private fun requestAudioAccess() {
        (activity as? MainActivity)?.let { act ->
            act.requestAudioPermission(
                FragmentActionHandler(2, this, act)
            )
        }
    }

    override fun onResume() {
        super.onResume()

        val act = activity
        if (act is MainActivity) {

            // The flag is cleared before requesting, so one shown snackbar leads to at most one
            // request on resume.
            if (act.isSnackbarShown) {
                act.isSnackbarShown = false
                requestAudioAccess()
            }

            if (act.hasAudioPermissions()) {
                // SongsFragment.visitCount is reset whenever audio permission is present on
                // resume.
                SongsFragment.visitCount = 0

                val folderAdapter = adapter
                if (folderAdapter != null) {
                    // The empty-state image and text are only hidden here when the adapter has
                    // items; nothing here makes them visible.
                    if (folderAdapter.itemCount != 0) {
                        binding!!.noPlaylistFoundImg.visibility = View.GONE
                        binding!!.noPlaylistFoundTxt.visibility = View.GONE
                    } else if (activity != null) {
                        (activity as? MainActivity)?.let { }
                    }
                }
            }
        }

    }

    /**
     * Navigates with action_baseHome_to_searchFragment, only when hosted by MainActivity.
     */
    override fun onDismiss() {
        val action = ActionOnlyNavDirections(com.mivitra.allformate.videoplay.hdvideoplayer.R.id.action_baseHome_to_searchFragment)
        val mainActivity = activity
        if (mainActivity != null && mainActivity is MainActivity) {
            mainActivity.navigateWithTransition(action, com.mivitra.allformate.videoplay.hdvideoplayer.R.id.baseHome)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerWithParent()

        // Runs again after the call in onCreateView; for a reused view this puts the adapter back
        // on the list.
        setupRecyclerView()

        // A new folder from the scan is appended, a changed folder (by index) is redrawn, and the
        // end of a scan syncs the list with the view model's folders.
        viewModel.selectedMusicData.observe(viewLifecycleOwner, Observer {
            MusicListLambda(this, 0).invoke(it)
        })

        viewModel.folderIndexData.observe(viewLifecycleOwner, Observer {
            MusicListLambda(this, 1).invoke(it)
        })

        // Two observers share this LiveData: this one syncs the list, the next stops the
        // spinner.
        viewModel.loadingData.observe(viewLifecycleOwner, Observer {
            MusicListLambda(this, 2).invoke(it)
        })

        viewModel.loadingData.observe(viewLifecycleOwner, Observer {
            // Every loading emission stops the spinner, whatever its value.
            binding?.swipeToRefresh?.isRefreshing = false
        })

    }
}
