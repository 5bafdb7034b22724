/*
 * Shows an artist list in a swipe-to-refresh RecyclerView, fed from the activity-scoped
 * GalleryViewModel, inside a MusicHomeFragment parent. onCreateView inflates the layout once and
 * creates the adapter with empty data. onViewCreated registers with the parent, observes the view
 * model and loads folderMediaMap into the adapter. Swipe, onRefresh, reloadData and a resume after
 * MainActivity's snackbar all go through refreshAudio, which asks MainActivity for audio
 * permission. Each navigation method first stores its data in a static field of the destination
 * fragment, then navigates from baseHome.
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
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.binding3.AlbumBinding
import app.media.adapter.ArtistListAdapter
import app.media.adapter.FragmentCallback
import app.media2.MediaHelper
import app.ui.callbacks.ActionCallbacks
import app.ui.music.MusicHomeFragment
import extensions.hide
import extensions.show

import com.project.videomusicplayer.models.music_models.AudioWithFolderModel
import com.project.videomusicplayer.models.music_models.MusicModel
import com.project.videomusicplayer.ui.activity.MainActivity
import com.project.videomusicplayer.ui.fragments.BaseHome
import com.project.videomusicplayer.ui.fragments.music_fragments.album_selection.ArtistFolderSelectionFragment
import com.project.videomusicplayer.ui.fragments.music_fragments.folder_selection.FolderSelectionFragment
import com.project.videomusicplayer.ui.fragments.music_fragments.musictabs.SongsFragment
import com.project.videomusicplayer.view_models.GalleryViewModel
import com.mivitra.allformate.videoplay.hdvideoplayer.R
import handlers.MusicOptionsHandler

class ArtistFragment : BaseFragment(), ActionCallbacks, FragmentCallback {

    companion object {
        const val position = 0
    }

    /**
     * Built once in onCreateView and not cleared in onDestroyView, so a recreated view reuses the
     * same root and child views.
     */
    @JvmField var binding: AlbumBinding? = null
    /**
     * Created in onCreateView. It stays null if creation threw, and then every adapter?.let block
     * below does nothing.
     */
    @JvmField var adapter: ArtistListAdapter? = null
    lateinit var videoPlayerFunction: MediaHelper
    /**
     * Scoped to the activity, so its data outlives this fragment's view and is shared with other
     * fragments of the same activity.
     */
    val viewModel: GalleryViewModel by activityViewModels()

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onResume() {
        super.onResume()

        // Resetting MainActivity's snackbar flag before refreshing means one flag triggers one
        // refresh. The same check is repeated below, but by then the flag is already false.
        val act = activity
        if (act is MainActivity) {
            if (act.isSnackbarShown) {
                (activity as? MainActivity)?.isSnackbarShown = false
                refreshAudio()
            }
        }

        val activity2 = activity
        if (activity2 is MainActivity) {
            if (activity2.isSnackbarShown) {
                activity2.isSnackbarShown = false
                refreshAudio()
            }
            // The empty-state image and text are only changed when audio permission is granted.
            // Without an adapter they keep their current visibility.
            val isPermissionAllowed = activity2.hasAudioPermissions()

            if (isPermissionAllowed) {
                SongsFragment.visitCount = 0
                adapter?.let { currentAdapter ->
                    if (currentAdapter.mediaMap.size != 0) {
                        binding!!.noPlaylistFoundImg.hide()
                        binding!!.noPlaylistFoundTxt.hide()
                    } else {
                        val activity1 = activity
                        if (activity1 != null) {
                            if (activity1 is MainActivity) {
                                binding!!.noPlaylistFoundImg.show()
                                binding!!.noPlaylistFoundTxt.show()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerWithParent()
        // Each emission of searchData is handed to a new AudioListObserver built with this
        // fragment and 0.
        viewModel.searchData.observe(viewLifecycleOwner) { mediaMap ->
            AudioListObserver(this, 0).invoke(mediaMap)
        }
        // A null loading value counts as false, so the refresh spinner stops rather than staying
        // on.
        viewModel.loadingData.observe(viewLifecycleOwner) { isLoading ->
            binding?.swipeToRefresh?.isRefreshing = isLoading == true
        }
        BaseHome.isFavoritesTab = true
        if (binding != null) {
            // The adapter is detached before its data is replaced and then reattached with a new
            // layout manager. Outside a MusicHomeFragment parent the list is left with no adapter.
            binding!!.recOfAllSong.adapter = null
            this.parentFragment.let {
                if (it is MusicHomeFragment) {
                    adapter?.let { it3 ->
                        it.checkParentFragment()
                        it3.selectionMode = false
                    }
                    it.checkParentFragment()
                    adapter?.replaceData(viewModel.folderMediaMap)
                    binding!!.recOfAllSong.adapter = adapter
                    binding!!.recOfAllSong.layoutManager = LinearLayoutManager(binding!!.recOfAllSong.context)
                }
            }

        }

    }

    /**
     * Only a MusicHomeFragment parent receives this fragment as its listener. Any exception is
     * logged and not rethrown, so view setup continues.
     */
    fun registerWithParent() {
        try {
            val parent = this.parentFragment
            if (parent != null && parent is MusicHomeFragment) (parent as MusicHomeFragment).setListenerForParent(this)
        } catch (e: Exception) {
            Log.e("error", "setListenerForParent: ", e)
        }
    }

    override fun onRefresh() {
        refreshAudio()
    }

    /** Reloads the artists after a delete, the same way a pull-to-refresh does. */
    fun reloadData() = refreshAudio()

    override fun onDelete() {

    }

    override fun onPlay() {
        try {
            // With no folderMediaMap in the view model this returns without navigating.
            val selectedFolder = viewModel.folderMediaMap ?: return
            // The destination is given its data through this static cache, which must be set
            // before navigating.
            ArtistFolderSelectionFragment.folderCache = selectedFolder
            val screenToNavigateTo = R.id.action_baseHome_to_artistAndAlbumFolderSelectionFragment
            val navgationAction = ActionOnlyNavDirections(screenToNavigateTo)
            val act = activity
            if (act != null) {
                // Navigation only happens while attached to MainActivity; the baseHome id is
                // passed along with the action.
                if (act is MainActivity) (act as? MainActivity)?.navigateWithTransition(
                    navgationAction,
                    R.id.baseHome
                )
            }

        } catch (e: Exception) {
            // Both catch paths only log, so a failure here leaves the user on the current screen.
            try {
                Log.e("ex", "onSingleClick: " + e.toString())
            } catch (ex: Exception) {
                Log.e("ex", "onSingleClick: " + ex)
            }
        }
    }

    override fun onDismiss() {
        // Opens the search screen from baseHome, and only when attached to MainActivity.
        val screenToNavigateTo = R.id.action_baseHome_to_searchFragment
        val navgationAction = ActionOnlyNavDirections(screenToNavigateTo)
        val act = activity
        if (act != null) {
            if (act is MainActivity) (act as? MainActivity)?.navigateWithTransition(
                navgationAction,
                R.id.baseHome
            )
        }
    }

    fun openArtistFolders(map: HashMap<String, MutableList<MusicModel>>, key: String, list: List<MusicModel>?) {
        try {
            // Goes to the same destination as onPlay, but caches the map passed in instead of the
            // view model's folderMediaMap.
            ArtistFolderSelectionFragment.folderCache = map
            val screenToNavigateTo = R.id.action_baseHome_to_artistAndAlbumFolderSelectionFragment
            val navgationAction = ActionOnlyNavDirections(screenToNavigateTo)
            val act = activity
            if (act != null) {
                if (act is MainActivity) (act as? MainActivity)?.navigateWithTransition(
                    navgationAction,
                    R.id.baseHome
                )
            }
        } catch (e: Exception) {
            Log.e("ex", "onSingleClick: " + e)
        }

    }

    fun openSongList(position: Int, obj: List<MusicModel>, name: String) {

        // Does nothing unless attached to MainActivity and the binding exists.
        val activity = activity as? MainActivity ?: return

        val view = binding?.root ?: return

        // If the keyboard is open, only hide it and stop here
        val keyboardVisible = try {
            // The keyboard is judged open when the visible display frame is shorter than 85% of
            // the decor view height. For example, with a height of 2000 the limit is 1700, so a
            // visible height of 1100 counts as open.
            val rootView = activity.window.decorView
            val screenHeight = rootView.height

            val rect = Rect()
            rootView.getWindowVisibleDisplayFrame(rect)
            val visibleHeight = rect.bottom - rect.top

            val ratio = 0.15

            visibleHeight < (screenHeight - screenHeight * ratio)
        } catch (e: Exception) {
            // If measuring fails, the keyboard is treated as closed and the options sheet is
            // shown.
            false
        }
        if (keyboardVisible) {
            try {
                val currentFocus = activity.currentFocus
                if (currentFocus != null) {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(currentFocus.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Returning here means the first tap while the keyboard is up only closes it; a second
            // tap opens the options.
            return
        }

        // An empty song list opens nothing. Otherwise the options are shown for a MusicModel built
        // from the name, with a handler that wraps the whole list.
        if (obj.size >= 1) {
            activity.showMusicOptions(view, MusicModel(name), true, MusicOptionsHandler(0, this, obj))
        }

    }

    fun refreshAudio() {
        val act = activity
        if (act != null) {
            // Does nothing unless attached to MainActivity. The reload itself is delegated to
            // FragmentActionHandler(1, this, act), which the permission request receives.
            if (act is MainActivity) (act as? MainActivity)?.requestAudioPermission(
                FragmentActionHandler(1, this, act)
            )
        }
    }

    fun openFolderSelection(map: HashMap<String, MutableList<MusicModel>>, key: String, dataList1: MutableList<MusicModel>) {
        try {
            // The chosen key and its songs are wrapped into the static selectedFolder before the
            // folder screen opens.
            FolderSelectionFragment.selectedFolder = AudioWithFolderModel(key, dataList1)
            val screenToNavigateTo = R.id.action_baseHome_to_folderSelectionFragment
            val navgationAction = ActionOnlyNavDirections(screenToNavigateTo)
            val act = activity
            if (act != null) {

                if (act is MainActivity) (act as? MainActivity)?.navigateWithTransition(
                    navgationAction,
                    R.id.baseHome
                )
            }
        } catch (e: Exception) {
            Log.e("ex", "onSingleClick: " + e)
        }

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returning the cached root keeps the old binding and adapter whenever the view is
        // recreated.
        if (binding != null) {
            return binding?.root
        }
        // The layout is inflated with no parent. The root must be a ConstraintLayout, or the cast
        // below throws ClassCastException.
        val rootView = layoutInflater.inflate(R.layout.fragment_artist, null, false)

        // Each required view is looked up by id. A missing one throws NullPointerException naming
        // its resource, so a layout change fails on the first inflate.
        val noPlaylistFoundImg = rootView.findViewById<ImageView?>(R.id.no_playlist_found_img)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.no_playlist_found_img)))
        val noPlaylistFoundTxt = rootView.findViewById<TextView?>(R.id.no_playlist_found_txt)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.no_playlist_found_txt)))
        val recOfAllSong = rootView.findViewById<RecyclerView?>(R.id.rec_of_all_song)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.rec_of_all_song)))
        val swipeToRefresh = rootView.findViewById<SwipeRefreshLayout?>(R.id.swipeToRefresh)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.swipeToRefresh)))
        binding = AlbumBinding(
            rootView as ConstraintLayout,
            noPlaylistFoundImg,
            noPlaylistFoundTxt,
            recOfAllSong,
            swipeToRefresh
        )

        // Spinner colors come from MediaHelper.getSafeColor with the activity as context.
        binding!!.swipeToRefresh.setProgressBackgroundColorSchemeColor(
            MediaHelper.getSafeColor(
                activity, R.color.un_selected
            )
        )
        binding?.swipeToRefresh?.setColorSchemeColors(
            MediaHelper.getSafeColor(activity, R.color.selected)
        )
        if (binding != null) {
            // If the adapter or the recycler setup throws, the error is only logged and the list
            // stays empty.
            if (binding!!.recOfAllSong != null) try {
                adapter = ArtistListAdapter(this)
                setupRecycler()
            } catch (e: Exception) {
                Log.e("error", "init: ", e)
            }
        }
        // A pull-to-refresh goes through the same permission-gated reload as onRefresh.
        if (binding != null) if (binding!!.swipeToRefresh != null) binding!!.swipeToRefresh.setOnRefreshListener { refreshAudio() }
        return if (binding != null) {
            binding?.root
        } else {
            null
        }
    }

    /**
     * Fills the adapter with an empty map so the list starts blank; onViewCreated later swaps in
     * folderMediaMap. Nothing is attached unless the parent is a MusicHomeFragment.
     */
    fun setupRecycler() {
        if (binding == null) {
            return
        }
        binding!!.recOfAllSong.adapter = null
        parentFragment.let {
            if (it is MusicHomeFragment) {
                adapter?.let { it3 ->
                    it.checkParentFragment()
                    // Any selection left over in the adapter is cleared before it is reattached.
                    it3.selectionMode = false
                }
                it.checkParentFragment()
                adapter?.replaceData(HashMap<Any, Any>())
                binding!!.recOfAllSong.adapter = adapter
                binding!!.recOfAllSong.layoutManager = LinearLayoutManager(binding!!.recOfAllSong.context)
            }
        }
    }

}
