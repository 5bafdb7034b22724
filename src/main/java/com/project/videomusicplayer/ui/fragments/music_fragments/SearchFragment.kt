/*
 * Runs a search screen over the music library. It filters the activity-scoped GalleryViewModel's
 * full audio list by name, artist, album or all three, and shows the matches through AudioAdapter
 * in a RecyclerView, with placeholder views when nothing is found. A tapped result is stored in
 * the view model as list, song and index before MainActivity starts the music service, and
 * LiveData observers keep the mini player's text, visibility and play icon in step with that view
 * model. The binding is inflated once and kept, so view and listener setup happens only on the
 * first onCreateView, while observers are registered again on every view against
 * viewLifecycleOwner. Both the back button and the system back press go through handleBackPress,
 * which hides an open keyboard before it navigates.
 */
package com.project.videomusicplayer.ui.fragments.music_fragments

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.LinearLayoutManager
import app.coroutines.SelectionActionHandler
import app.coroutines.VideoMenuAction
import app.media.adapter.AudioAdapter
import app.media.adapter.MediaActions
import ads.AdGate
import app.base.fragment.HiltFragmentBase
import app.ui.callbacks.SortRadioListener
import com.bumptech.glide.f_2
import com.project.videomusicplayer.models.music_models.MusicModel
import com.project.videomusicplayer.ui.activity.MainActivity
import com.project.videomusicplayer.view_models.GalleryViewModel
import com.mivitra.allformate.videoplay.hdvideoplayer.R
import app.binding3.SearchBinding
import extensions.gone
import extensions.onClick
import extensions.visible
import app.media2.MediaHelper
import app.media2.MultiModeTextWatcher

/** Copies the filtered items into a new ArrayList. */
private fun <T> Iterable<T>.toArrayList(): ArrayList<T> = toCollection(ArrayList())

/**
 * The adapter is built with this fragment as its MediaActions, so item taps, long taps and menu
 * taps from the list arrive in the overrides below.
 */
class SearchFragment : HiltFragmentBase(24), MediaActions {

    // activityViewModels scopes the model to the host activity, so every fragment of that activity
    // that asks the same way gets this instance and its playing state.
    private val galleryViewModelLazy = activityViewModels<GalleryViewModel>()

    // The first call resolves the lazy through the host activity, so this may only be called while
    // the fragment is attached.
    fun getGalleryViewModel(): GalleryViewModel {
        return galleryViewModelLazy.value
    }

    // Nothing here resets this to null, so the same binding and its root view are handed back on
    // later onCreateView calls.
    @JvmField var binding: SearchBinding? = null
    @JvmField var adapter: AudioAdapter? = null
    @JvmField var helper: MediaHelper? = null
    /** Injected by HiltFragmentBase (variant 24). */
    @JvmField var videoPlayerFunction: MediaHelper? = null


    // Behaves in one of two ways: while MainActivity.isBulkDelete is set, the tap selects the song
    // for deletion; otherwise it starts playback of the tapped song.
    override fun onItemClick(myList: List<MusicModel>, obj: MusicModel, position: Int) {
        if (MainActivity.isBulkDelete) {
            (activity as? MainActivity)?.let { mainActivity ->
                mainActivity.selectedMusic = obj
                mainActivity.videoOptionsSheet?.dismiss()
                mainActivity.hiddenVideoSheet?.dismiss()

                // From API 30 (R) upward the delete goes straight to a confirmation dialog; below
                // that, a storage permission request comes first and VideoMenuAction receives its
                // result.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    try {
                        mainActivity.loadingDialog?.show()
                        mainActivity.selectedMusic?.let {
                            mainActivity.deleteInProgress = true

                            // Completion callback for SelectionActionHandler; it shows the loading
                            // dialog only while the activity still reports that it is running.
                            val onDeleteCompleted: () -> Unit = {
                                if (mainActivity.isActivityRunning) {
                                    mainActivity.loadingDialog?.show()
                                }
                            }

                            val path3 = ArrayList<MusicModel>()

                            // Runs before the handler and dialog are built, so any state it
                            // prepares exists by the time the dialog can confirm.
                            mainActivity.prepareDelete()

                            val deleteAction = SelectionActionHandler(
                                false,
                                path3,
                                mainActivity,
                                onDeleteCompleted,
                                1
                            )

                            // createDeleteDialog may return null, so the dialog is shown through a
                            // safe call.
                            val dialog = MediaHelper.createDeleteDialog(mainActivity, deleteAction)

                            dialog?.show()
                        }
                    } catch (e: Exception) {
                        // Any exception from the dialog setup is printed and swallowed, so a
                        // failed delete never leaves this click handler.
                        e.printStackTrace()
                    }
                } else {
                    mainActivity.requestStoragePermission { VideoMenuAction(mainActivity, 24).invoke(it) }
                }
            }
        } else {
            (activity as? MainActivity)?.let { mainActivity ->
                mainActivity.hideKeyboardIfShown()

                // All three values are set before startMusicService so the view model already
                // holds the list, the song and its position when the service starts.
                getGalleryViewModel().selectedItems = myList
                getGalleryViewModel().currentMusic = obj
                getGalleryViewModel().selectedIndex = position

                (activity as? MainActivity)?.startMusicService()

            }

        }
    }

    override fun onItemLongClick() {

    }

    // A menu tap while the keyboard is up only closes the keyboard; the options sheet opens on the
    // next tap. The sheet is anchored on the binding root, and nothing happens without a binding.
    override fun onMenuClick(obj: MusicModel) {
        (activity as? MainActivity)?.let { mainActivity ->
            val anchor = binding?.root ?: return

            if (mainActivity.isKeyboardVisible()) {
                mainActivity.hideKeyboard()
            } else {
                mainActivity.showMusicOptions(
                    layout = anchor,
                    currentSong = obj,
                    isOnPlaylist = false,
                    onConfirmed = {

                    }
                )
            }
        }
    }

    // Later calls skip the block below and return the kept root, but the observers and the banner
    // code after it run on every call.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Views, adapter and listeners are only set up the first time the binding is created
        if (binding == null) {
            binding = SearchBinding.inflate(layoutInflater)
            try {
                // The adapter starts on the full list. If this throws, the error is logged and the
                // adapter stays null, and setupRecyclerView then leaves the list unset.
                adapter = AudioAdapter(getGalleryViewModel().audioMediaListAll, activity, this@SearchFragment)
                setupRecyclerView()
            } catch (e: Exception) {
                Log.e("error", "init: ", e)
            }

            binding?.backButton?.onClick {
                handleBackPress()
            }
            binding?.clearButton?.onClick {
                binding?.searchEditText?.text?.clear()
            }
            // The mini player (mini_player_layout) holds a thumbnail, the title, the artist, play/pause
            // and cancel: the thumbnail opens the player, as a tap on the mini player does.
            (binding?.miniPlayer?.extra as? ImageView)?.onClick{
                // The flag is set before the player is opened, and the cancel button below sets it
                // back to false.
                getGalleryViewModel().shouldShowFragment = true
                (activity as? MainActivity)?.let { mainActivity ->
                    val bundle = Bundle()
                    bundle.putBoolean("is_from_list", false) // Add the boolean flag
                    // popUpTo with inclusive true removes the search screen from the back stack,
                    // so going back from the player does not return here.
                    mainActivity.navigateTo(
                        R.id.playerFragment,
                        bundle,
                        navOptions = NavOptions.Builder()
                            .setPopUpTo(R.id.searchFragment, true)
                            .build()
                    )
                }
            }

            // The cancel button stops playback and hides the mini player.
            (binding?.miniPlayer?.listener as? ImageView)?.setOnClickListener {
                (activity as? MainActivity)?.stopMusicPlayback()
                // Hides the mini player right away instead of waiting for playingSongData to turn
                // null.
                binding?.miniPlayer?.rootView?.gone()
                getGalleryViewModel().shouldShowFragment = false
            }
            // Tapping the mini player does the same as the thumbnail.
            binding?.miniPlayer?.rootView?.onClick {
                getGalleryViewModel().shouldShowFragment = true
                (activity as? MainActivity)?.let { mainActivity ->
                    val bundle = Bundle()
                    bundle.putBoolean("is_from_list", false) // Add the boolean flag
                    mainActivity.navigateTo(
                        R.id.playerFragment,
                        bundle,
                        navOptions = NavOptions.Builder()
                            .setPopUpTo(R.id.searchFragment, true)
                            .build()
                    )
                }
            }
            // The All button is checked before the listener is attached, so this first check does
            // not reach SortRadioListener.
            binding?.allRadioButton?.isChecked=true
            binding?.radioGroup?.setOnCheckedChangeListener(SortRadioListener(this,2))

            binding?.searchEditText?.addTextChangedListener(MultiModeTextWatcher(this,6))
        }

        // Registered against viewLifecycleOwner, so each view's observers are dropped when that
        // view is destroyed and do not pile up across recreations.
        getGalleryViewModel().playingSongData.observe(viewLifecycleOwner) {
            val song = it

            updateMiniPlayer(
                song
            )

            // updateMiniPlayer has already written the fallback strings for a null song; the mini
            // player is then hidden.
            if (song != null) {
                binding?.miniPlayer?.rootView?.visible()
            } else {
                binding?.miniPlayer?.rootView?.gone()
            }
        }

        // Shares the placeholder views with setupRecyclerView and filterMusic, so whichever of
        // them runs last decides whether they are shown.
        getGalleryViewModel().loadingData.observe(viewLifecycleOwner) {
            val isLoading = it
            if (isLoading) {
                binding?.placeholderImage?.visibility = View.VISIBLE
                binding?.placeholderText?.visibility = View.VISIBLE
            } else {
                binding?.placeholderImage?.visibility = View.GONE
                binding?.placeholderText?.visibility = View.GONE
            }
        }

        // Swaps the mini player's icon between pause while playing and play while stopped.
        getGalleryViewModel().isPlayingData.observe(viewLifecycleOwner){
            val songIsPlaying = it
            if (songIsPlaying){
                (binding?.miniPlayer?.settings as? ImageView)?.setImageResource(R.drawable.ic_exo_controls_pause)
            }else{
                (binding?.miniPlayer?.settings as? ImageView)?.setImageResource(R.drawable.ic_exo_controls_play)
            }
        }

        // Observe if the music is playing or not
        getGalleryViewModel().isPlayingData.observe(viewLifecycleOwner) {
            val audioIsPlaying = it
            if (audioIsPlaying) {
                (binding?.miniPlayer?.settings as? ImageView)?.setImageResource(R.drawable.ic_exo_controls_pause)
            } else {
                (binding?.miniPlayer?.settings as? ImageView)?.setImageResource(R.drawable.ic_exo_controls_play)
            }
        }

        // Observe error state
        getGalleryViewModel().errorData.observe(viewLifecycleOwner) {
            // When an error is reported, the play icon gets a handler that restarts the playing
            // song within the full list. If that song is null or missing from the list, indexOf
            // gives -1 and selectedIndex receives -1.
            val error = it
            if (error) {
                (binding?.miniPlayer?.settings as? ImageView)?.onClick {

                    getGalleryViewModel().selectedItems = getGalleryViewModel().audioMediaListAll
                    getGalleryViewModel().currentMusic = getGalleryViewModel().playingSongData.value
                    getGalleryViewModel().selectedIndex = getGalleryViewModel().selectedItems.indexOf(getGalleryViewModel().playingSongData.value)
                    (activity as? MainActivity)?.startMusicService()
                }
            }
        }


        // Copies each progress value into timelineData so the view model keeps the latest
        // position.
        getGalleryViewModel().progressData.observe(viewLifecycleOwner) {
            // The mini player has no progress bar or shuffle button; the position only goes to
            // the view model.
            getGalleryViewModel().timelineData = it
        }

        // The banner path is taken only when the host is MainActivity and AdGate does not report
        // ads as disabled; otherwise both banner containers go to f_2.M0.
        binding?.let { searchBinding ->
            activity?.let { fragmentActivity ->
                val smallBannerLayout = searchBinding.smallBannerLayout
                if (fragmentActivity is MainActivity && !AdGate.isAdsDisabled()) {
                    f_2.x1(fragmentActivity, smallBannerLayout.adContainer, smallBannerLayout.shimmerViewContainer)
                } else {
                    f_2.M0(smallBannerLayout.adContainer)
                    f_2.M0(smallBannerLayout.shimmerViewContainer)
                }
            }
        }
        return binding?.root
    }

    // onCreateView has already returned the kept or new binding's root by the time this runs.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs again after the call in onCreateView while no query is typed; a kept query leaves
        // the filtered list and the bound adapter in place.
        if (binding?.searchEditText?.text.isNullOrEmpty()) {
            // With an empty query the full list is loaded again; with a query, the filtered
            // results stay bound.
            setupRecyclerView()
        }

        // Enabled from the start and added with viewLifecycleOwner, so the dispatcher removes it
        // when the view is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)
    }

    // Inside with, this is the nullable binding; the list is set up only when both the binding and
    // the adapter exist.
    fun setupRecyclerView() = with(binding) {
        if (this != null && this@SearchFragment.adapter != null) {
            val initialList = getGalleryViewModel().audioMediaListAll
            // An empty library shows the placeholders and leaves the adapter's current items
            // unchanged.
            if (initialList.isEmpty()) {
                binding?.placeholderText?.visibility = View.VISIBLE
                binding?.placeholderImage?.visibility = View.VISIBLE
            } else {
                binding?.placeholderText?.visibility = View.GONE
                binding?.placeholderImage?.visibility = View.GONE
                adapter?.replaceItems(initialList)
            }

            recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                // The qualified name is needed because a plain adapter inside apply would refer to
                // the RecyclerView's own adapter property.
                adapter = this@SearchFragment.adapter
            }
        }
    }

    // selected chooses the fields that are matched: 1 for name, 2 for artist, 3 for album and 4
    // for any of the three, case-insensitively. For example, "bea" with 2 keeps an artist "The
    // Beatles", and with 1 keeps a title "Beautiful". An empty query matches every song, because
    // contains("") is true. Any other value of selected throws.
    fun filterMusic(query: String, selected: Int) {
        when (selected) {
            1 -> {
                // Name
                getGalleryViewModel().audioMediaListAll.filter { music ->
                    music.name.contains(query, ignoreCase = true)
                }.toArrayList().also { filteredList ->
                    if (filteredList.isEmpty()) {
                        binding?.placeholderImage?.visibility = View.VISIBLE
                        binding?.placeholderText?.visibility = View.VISIBLE
                        // An empty list is passed so the earlier results are cleared instead of
                        // left on screen.
                        adapter?.replaceItems(ArrayList())
                    } else {
                        binding?.placeholderImage?.visibility = View.GONE
                        binding?.placeholderText?.visibility = View.GONE
                        adapter?.replaceItems(filteredList)
                    }
                }
            }

            2 -> {
                // Artist
                getGalleryViewModel().audioMediaListAll.filter { music ->
                    music.artist.contains(query, ignoreCase = true)
                }.toArrayList().also { filteredList ->
                    if (filteredList.isEmpty()) {
                        binding?.placeholderImage?.visibility = View.VISIBLE
                        binding?.placeholderText?.visibility = View.VISIBLE
                        adapter?.replaceItems(ArrayList())
                    } else {
                        binding?.placeholderImage?.visibility = View.GONE
                        binding?.placeholderText?.visibility = View.GONE
                        adapter?.replaceItems(filteredList)
                    }
                }
            }

            3 -> {
                // Album
                getGalleryViewModel().audioMediaListAll.filter { music ->
                    music.album.contains(query, ignoreCase = true)
                }.toArrayList().also { filteredList ->
                    if (filteredList.isEmpty()) {
                        binding?.placeholderImage?.visibility = View.VISIBLE
                        binding?.placeholderText?.visibility = View.VISIBLE
                        adapter?.replaceItems(ArrayList())
                    } else {
                        binding?.placeholderImage?.visibility = View.GONE
                        binding?.placeholderText?.visibility = View.GONE
                        adapter?.replaceItems(filteredList)
                    }
                }
            }

            // A song is kept if any one of the three fields contains the query; the checks stop at
            // the first match.
            4 -> {
                // All
                getGalleryViewModel().audioMediaListAll.filter { music ->
                    music.name.contains(query, ignoreCase = true) ||
                            music.artist.contains(query, ignoreCase = true) ||
                            music.album.contains(query, ignoreCase = true)
                }.toArrayList().also { filteredList ->
                    if (filteredList.isEmpty()) {
                        binding?.placeholderImage?.visibility = View.VISIBLE
                        binding?.placeholderText?.visibility = View.VISIBLE
                        adapter?.replaceItems(ArrayList())
                    } else {
                        binding?.placeholderImage?.visibility = View.GONE
                        binding?.placeholderText?.visibility = View.GONE
                        adapter?.replaceItems(filteredList)
                    }
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    // The state and counter views are cast to TextView directly, so the mini player layout must
    // supply TextViews there.
    @SuppressLint("SetTextI18n")
    fun updateMiniPlayer(song: MusicModel?) {
        // A null song shows the fallback strings: the title view (state) gets the name, the
        // artist view (counter) the artist.
        binding?.miniPlayer?.let { miniPlayer ->
            (miniPlayer.state as TextView).text = song?.name ?: "Unknown Name"
            (miniPlayer.counter as TextView).text = song?.artist ?: "Unknown Artist"
        }
    }

    // Does nothing when the host is not MainActivity. A press with the keyboard open only hides
    // the keyboard, and the next press navigates.
    fun handleBackPress() {
        val activity = activity as? MainActivity ?: return

        if (activity.isKeyboardVisible()) {
            activity.hideKeyboard()
        } else {
            Log.d("TAG", "backPress: seachback")
            // Navigates up only when the search screen is the current destination, as the call's
            // name and its searchFragment id argument indicate.
            activity.navigateUpIfCurrent(R.id.searchFragment)
        }
    }

    companion object {

        const val DEFAULT_SEARCH_TYPE = 0

        /**
         * Hides the keyboard through the focused view's window token. With no focused view nothing
         * happens, and any exception is printed rather than thrown.
         */
        fun FragmentActivity.hideKeyboard() {
            try {
                val view = currentFocus
                if (view != null) {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Counts the keyboard as shown when the visible frame is below 85% of the decor view's
         * height. For example, a total of 2000 px puts the limit at 1700: a visible height of 1200
         * gives true, and one of 1950 gives false. A decor view with height 0 gives false.
         */
        fun FragmentActivity.isKeyboardVisible(): Boolean {
            val decorView = window.decorView
            val rect = Rect()
            val visibleHeight: Int
            val totalHeight = decorView.height
            decorView.getWindowVisibleDisplayFrame(rect)
            visibleHeight = rect.bottom - rect.top
            return visibleHeight < totalHeight - 0.15 * totalHeight
        }

        /**
         * Releases the player only while the music service is running, and skips the call when
         * musicService is null.
         */
        fun MainActivity.stopPlayback() {
            if (isMusicServiceRunning()) {
                musicService?.releasePlayer()
            }
        }

        /** stopPlayback on the fragment's host, as the Java callbacks call it. */
        @JvmStatic
        fun stopPlayback(fragment: SearchFragment, activity: MainActivity) = activity.stopPlayback()
    }

}
