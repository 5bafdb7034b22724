/*
 * Shows the albums in a swipe-to-refresh RecyclerView inside the music home screen, fed by the
 * activity-scoped GalleryViewModel. onCreateView builds the binding once by looking up four
 * required views, then creates the adapter. onViewCreated registers with a MusicHomeFragment
 * parent, observes the view model's sort and loading data, and fills the adapter from
 * videoFolderMap. Swipe, onRefresh, reloadData and onResume all refresh through
 * requestAudioAccess, which asks MainActivity for audio permission first. Selections hand data to
 * the next screen through static fields (folderMap, selectedFolder), set just before navigating
 * away from baseHome.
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
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding3.AlbumBinding
import app.callbacks3.CallbackDispatcher
import logging.Logger
import extensions.gone
import extensions.visible
import app.media.adapter.AlbumFolderAdapter
import app.media.adapter.AlbumSelectionCallback
import app.media2.MediaHelper
import androidx.navigation.ActionOnlyNavDirections
import app.ui.callbacks.ActionCallbacks
import app.ui.music.MusicHomeFragment
import com.project.videomusicplayer.models.music_models.AudioWithFolderModel
import com.project.videomusicplayer.models.music_models.MusicModel
import com.project.videomusicplayer.ui.activity.MainActivity
import com.project.videomusicplayer.ui.fragments.BaseHome
import com.project.videomusicplayer.ui.fragments.music_fragments.album_selection.AlbumFolderSelectionFragment
import com.project.videomusicplayer.ui.fragments.music_fragments.folder_selection.FolderSelectionFragment
import com.project.videomusicplayer.ui.fragments.music_fragments.musictabs.SongsFragment
import com.project.videomusicplayer.view_models.GalleryViewModel
import com.mivitra.allformate.videoplay.hdvideoplayer.R
import java.util.HashMap

class AlbumFragment : BaseFragment(), ActionCallbacks, AlbumSelectionCallback {
    /**
     * Scoped to the host activity, so other fragments of that activity see the same data and it
     * outlives this fragment's view.
     */
    private val galleryViewModel: GalleryViewModel by activityViewModels()
    /**
     * Stays null until onCreateView reads initializeAdapters, which is why every later use checks
     * it or calls it through a safe call.
     */
    @JvmField var adapter: AlbumFolderAdapter? = null

    /**
     * Reading this before something assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var videoPlayerFunction: MediaHelper
    /**
     * Kept when the view is recreated: onCreateView returns the existing root while this is set,
     * so the layout is inflated once per fragment instance.
     */
    @JvmField var binding: AlbumBinding? = null

    /**
     * A getter with side effects: each read creates a new adapter that reports back to this
     * fragment and attaches it to the list through setupRecyclerView, and the Unit result is
     * thrown away.
     */
    private val initializeAdapters: Unit
        get() {
            adapter = AlbumFolderAdapter(this@AlbumFragment)
            setupRecyclerView()
        }

    /**
     * Opens album folder selection with the whole videoFolderMap. The static map is set before
     * navigating so the destination can read it as soon as it is created, and any exception is
     * logged rather than thrown.
     */
    override fun onPlay() {
        try {
            AlbumFolderSelectionFragment.folderMap = getViewModel().videoFolderMap
            val action: ActionOnlyNavDirections = ActionOnlyNavDirections(R.id.action_baseHome_to_albumFolderSelectionFragment)
            val musicActivity = activity
            // Navigation only happens when the host is MainActivity; any other host makes this a
            // no-op.
            if (musicActivity != null && musicActivity is MainActivity) {
                musicActivity.navigateWithTransition(action, R.id.baseHome)
            }
        } catch (ex: Exception) {
            Logger.logError("onSingleClick: ", ex, "ex")
        }
    }

    /**
     * Does nothing for this screen.
     */
    override fun onDelete() {}

    /**
     * Called by the swipe listener set in onCreateView.
     */
    override fun onRefresh() {
        requestAudioAccess()
    }

    /** Reloads the albums after a delete, the same way a pull-to-refresh does. */
    fun reloadData() = requestAudioAccess()

    /**
     * Opens the search screen from baseHome, again only when hosted by MainActivity.
     */
    override fun onDismiss() {
        val action: ActionOnlyNavDirections =
            ActionOnlyNavDirections(R.id.action_baseHome_to_searchFragment)

        val musicActivity = activity
        if (musicActivity != null && musicActivity is MainActivity) {
            musicActivity.navigateWithTransition(action, R.id.baseHome)
        }
    }

    /**
     * Follows the same path as onPlay but uses the map the adapter passes in; key is not read.
     */
    override fun openAlbumSelection(dataList: HashMap<String?, Any?>, key: String) {
        try {
            AlbumFolderSelectionFragment.folderMap = dataList
            val action: ActionOnlyNavDirections = ActionOnlyNavDirections(R.id.action_baseHome_to_albumFolderSelectionFragment)
            val musicActivity = activity
            if (musicActivity != null && musicActivity is MainActivity) {
                musicActivity.navigateWithTransition(action, R.id.baseHome)
            }
        } catch (ex: Exception) {
            Logger.logError("onSingleClick: ", ex, "ex")
        }
    }

    /**
     * While the keyboard is open, a tap only hides the keyboard and returns, so a second tap is
     * needed to open the options; index is not read.
     */
    override fun playAlbumSongs(index: Int, obj: MutableList<*>, name: String) {
        val musicActivity = activity
        if (musicActivity != null && musicActivity is MainActivity) {
            val root = binding?.getRoot()
            if (root != null) {
                // The soft keyboard counts as open when it covers more than 15% of the window.
                var keyboardOpen = false
                try {
                    val decorView = musicActivity.getWindow().getDecorView()
                    val `val`: Int = decorView.getHeight()
                    val r: Rect = Rect()
                    decorView.getWindowVisibleDisplayFrame(r)
                    // Example: decor height 2000 gives a threshold of 2000 - 300 = 1700, so a
                    // visible frame 1100 tall counts as open and one 1900 tall as closed.
                    keyboardOpen = (((r.bottom - r.top).toDouble()) < (`val`.toDouble()) - ((`val`.toDouble()) * 0.15))
                } catch (e: Exception) {
                    // A failed measurement counts as a closed keyboard.
                }
                if (keyboardOpen) {
                    try {
                        val currentFocus = musicActivity.getCurrentFocus()
                        if (currentFocus != null) {
                            val imm: InputMethodManager = musicActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            // HIDE_NOT_ALWAYS leaves a keyboard that was forced open where it is.
                            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return
                }
                // An empty list shows nothing; otherwise the options sheet opens for a MusicModel
                // built from the album name alone, with a callback that ignores its result.
                if (obj.size >= 1) {
                    val track: MusicModel = MusicModel(name)
                    musicActivity.showMusicOptions(root, track, true, object: Function1<String, Unit> {
                        override fun invoke(
                            track1: String
                        ) {
                        }
                    })
                }
            }
        }
    }

    /**
     * Does nothing unless the host is MainActivity. The dispatcher is created only inside the
     * permission callback and receives the callback's string unchanged.
     */
    override fun requestAudioAccess() {
        if (activity != null) {
            val musicActivity = activity
            if (musicActivity != null && musicActivity is MainActivity) {
                // The album refresh (CallbackDispatcher's album kind) reloads the audio media when
                // the permission is held, and otherwise asks for it with a snackbar.
                musicActivity.requestAudioPermission { granted: String ->
                    CallbackDispatcher(29, this, musicActivity).invoke(granted)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Later calls reuse the binding built on the first call instead of inflating again.
        if (binding == null) {
            // Inflated with no parent and attachToRoot false; the fragment manager attaches the
            // returned root.
            val root: View = layoutInflater.inflate(R.layout.fragment_album, null, false)
            val imageView: ImageView? = root.findViewById<ImageView>(R.id.no_playlist_found_img)
            // Records which required view was missing. The lookups run in the order image, text,
            // list, swipe layout, and the first one missing ends the chain.
            val id: Int
            if (imageView != null) {
                val textView: TextView? = root.findViewById<TextView>(R.id.no_playlist_found_txt)
                if (textView != null) {
                    val recyclerView: RecyclerView? = root.findViewById<RecyclerView>(R.id.rec_of_all_song)
                    if (recyclerView != null) {
                        val swipeRefreshLayout: SwipeRefreshLayout? = root.findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh)
                        if (swipeRefreshLayout != null) {
                            // The root must be a ConstraintLayout, or the cast throws
                            // ClassCastException.
                            binding = AlbumBinding(root as ConstraintLayout
                                , imageView, textView, recyclerView, swipeRefreshLayout)
                            binding!!.swipeToRefresh.setProgressBackgroundColorSchemeColor(MediaHelper.getSafeColor(activity, R.color.un_selected))
                            binding!!.swipeToRefresh.setColorSchemeColors(MediaHelper.getSafeColor(activity, R.color.selected))
                            if (binding!!.recOfAllSong != null) {
                                try {
                                    // Reading the property runs its getter, which creates the
                                    // adapter and attaches it.
                                    initializeAdapters
                                } catch (e: Exception) {
                                    Log.e("error", "init: ", e)
                                }
                            }
                            binding!!.swipeToRefresh.setOnRefreshListener { onRefresh() }
                            return binding!!.getRoot()
                        } else {
                            id = R.id.swipeToRefresh
                        }
                    } else {
                        id = R.id.rec_of_all_song
                    }
                } else {
                    id = R.id.no_playlist_found_txt
                }
            } else {
                id = R.id.no_playlist_found_img
            }
            // Reached only when a lookup failed, because every successful path returns earlier.
            throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id)))
        } else {
            return binding!!.getRoot()
        }
    }

    /**
     * When the activity has flagged a shown snackbar, the flag is cleared and access is requested
     * again. When permission is held, SongsFragment.visitCount is reset and the empty-state views
     * follow the adapter's item count.
     */
    override fun onResume() {
        super.onResume()
        if (activity is MainActivity) {
            if ((activity as MainActivity).isSnackbarShown) {
                (activity as MainActivity).isSnackbarShown = false
                requestAudioAccess()
            }
        }

        if (activity is MainActivity) {
            if ((activity as MainActivity).isSnackbarShown) {
                (activity as MainActivity).isSnackbarShown = false
                requestAudioAccess()
            }
            if ((activity as MainActivity).hasAudioPermissions()) {
                SongsFragment.visitCount = 0
                if (adapter != null) {
                    // A non-empty list hides the empty-state image and text; an empty one shows
                    // them.
                    if (adapter!!.mediaList.size != 0) {
                        binding!!.noPlaylistFoundImg.gone()
                        binding!!.noPlaylistFoundTxt.gone()
                    } else {
                        if (activity != null && activity is MainActivity) {
                            binding!!.noPlaylistFoundImg.visible()
                            binding!!.noPlaylistFoundTxt.visible()
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerWithParent()
        // Each album entry found by the scan is merged into the list.
        getViewModel().sortData.observe(viewLifecycleOwner) { `val`: Any? ->
            VideoListObserver(this, 0).invoke(`val`)
        }
        // The emitted value must be non-null because of the !! below. True shows the refresh
        // spinner; false stops it and updates the empty state from the adapter's size.
        getViewModel().loadingData.observe(viewLifecycleOwner) { `val`: Boolean? ->
            if (`val`!!) {
                binding!!.swipeToRefresh.isRefreshing = true
            } else {
                binding!!.swipeToRefresh.isRefreshing = false
                if (adapter != null) {
                    if (adapter!!.mediaList.size != 0) {
                        binding!!.noPlaylistFoundImg.gone()
                        binding!!.noPlaylistFoundTxt.gone()
                    } else {
                        binding!!.noPlaylistFoundImg.visible()
                        binding!!.noPlaylistFoundTxt.visible()
                    }
                }
            }
        }
        // Sets a static flag on BaseHome each time the view is created.
        BaseHome.isFavoritesTab = true
        val recyclerView = binding?.recOfAllSong
        if (recyclerView != null) {
            // Detached first so the adapter is attached again only after its items are replaced.
            recyclerView.adapter = null
            // The list gets its adapter and layout manager only under a MusicHomeFragment parent;
            // under any other parent it stays without an adapter.
            if (getParentFragment() != null && getParentFragment() is MusicHomeFragment) {
                if (adapter != null) {
                    (getParentFragment() as MusicHomeFragment).checkParentFragment()
                    adapter!!.useAltLayout = false
                }
                (getParentFragment() as MusicHomeFragment).checkParentFragment()
                val folderMap = getViewModel().videoFolderMap
                // Fills the adapter with the view model's current folder map, whereas
                // setupRecyclerView starts it with an empty map.
                adapter?.replaceItems(folderMap)
                recyclerView.adapter = adapter
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            }
        }
    }

    /**
     * Exposes the shared view model to callers outside this class.
     */
    fun getViewModel(): GalleryViewModel {
        return galleryViewModel
    }

    /**
     * Attaches the adapter with an empty map, so the list starts blank until the view model's data
     * is loaded in onViewCreated.
     */
    fun setupRecyclerView() {
        val recyclerView = binding?.recOfAllSong
        if (recyclerView != null) {
            recyclerView.adapter = null
            if (getParentFragment() != null && getParentFragment() is MusicHomeFragment) {
                if (adapter != null) {
                    (getParentFragment() as MusicHomeFragment).checkParentFragment()
                    adapter!!.useAltLayout = false
                }
                (getParentFragment() as MusicHomeFragment).checkParentFragment()
                adapter?.replaceItems(HashMap<Any, Any>())
                recyclerView.adapter = adapter
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            }
        }
    }

    /**
     * Hands this fragment to a MusicHomeFragment parent as its listener; any exception is logged
     * and the view carries on without registration.
     */
    fun registerWithParent() {
        try {
            if (getParentFragment() != null) {
                if (getParentFragment() is MusicHomeFragment) {
                    (getParentFragment() as MusicHomeFragment).setListenerForParent(this)
                }
            }
        } catch (e: Exception) {
            Log.e("error", "setListenerForParent: ", e)
        }
    }

    /**
     * Wraps the folder path and its songs in the static selectedFolder before navigating, so the
     * folder screen finds them when it opens; exceptions are logged.
     */
    fun openFolderSelection(filePath: String, musicsListInFolder: MutableList<MusicModel>) {
        try {
            FolderSelectionFragment.selectedFolder =
                AudioWithFolderModel(filePath, musicsListInFolder)
            val action = ActionOnlyNavDirections(R.id.action_baseHome_to_folderSelectionFragment)
            val musicActivity = activity
            if (musicActivity != null && musicActivity is MainActivity) {
                musicActivity.navigateWithTransition(action, R.id.baseHome)
            }
        } catch (ex: Exception) {
            Logger.logError("onSingleClick: ", ex, "ex")
        }
    }

    companion object {
        /**
         * A compile-time constant, inlined wherever it is used.
         */
        const val defaultIndex: Int = 0
    }
}
