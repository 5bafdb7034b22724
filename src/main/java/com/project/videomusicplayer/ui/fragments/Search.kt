/*
 * Search screen over the view model's allVideos list, with this fragment receiving the adapter's
 * item, menu and selection callbacks. The view is inflated once and cached in binding, while the
 * banner setup, a back-press handler and event tracking are applied on each onCreateView. Item
 * clicks branch on the source argument and MainActivity's shared flags into a favourites toggle,
 * the delete flow or playback, and the keyboard is hidden afterwards. A folderLiveData observer
 * exists only between onResume and onPause.
 */
package com.project.videomusicplayer.ui.fragments

import app.base.fragment.HiltFragmentBase
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.ui.LayoutBinding
import com.bumptech.glide.f_2
import com.project.videomusicplayer.models.VideosModel
import com.project.videomusicplayer.ui.activity.MainActivity
import com.project.videomusicplayer.ui.activity.PlayerActivityExo
import com.project.videomusicplayer.view_models.GalleryViewModel
import extensions.onClick
import dagger.hilt.android.AndroidEntryPoint
import app.list.VideoActionCallback
import app.list.VideoListAdapter
import ads.AdGate
import kotlinx.coroutines.Job
import ads.AdLayoutBinding
import javax.inject.Inject
import app.media2.MediaHelper
import app.media2.MultiModeTextWatcher
import java.util.ArrayList

@AndroidEntryPoint
class Search() : HiltFragmentBase(18),
    VideoActionCallback {
    val viewModel: GalleryViewModel by activityViewModels()
    lateinit var adapter: VideoListAdapter
    @JvmField var binding: LayoutBinding? = null

    @Inject
    lateinit var videoPlayerFunction: MediaHelper
    /**
     * Public and settable from outside; onDestroy cancels whatever job it holds.
     */
    @JvmField var searchJob: Job? = null
    private var backPressedCallback: OnBackPressedCallback? = null
    private var currentVideo: VideosModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        if (binding == null) {
            binding = LayoutBinding.inflateSearchFragment(inflater, container)

            binding!!.recyclerView.apply {
                try {
                    // The adapter shares the view model's allVideos list and reports clicks, menu
                    // taps and selection changes back to this fragment.
                    this@Search.adapter = VideoListAdapter(requireActivity(), viewModel.allVideos, this@Search)
                    this.adapter = this@Search.adapter
                } catch (e: Exception) {
                    Log.e("error", "init: ", e)
                }
            }
            try {
                MainActivity.deleteCallback = { }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Captured by the layout listener so the previous keyboard state survives between
            // layout passes.
            var isKeyboardVisible = false

            // Tracks the soft keyboard and drops focus from the search field once it hides
            binding!!.getRoot().viewTreeObserver.addOnGlobalLayoutListener {
                val root = binding!!.getRoot()
                val rect = Rect()
                root.getWindowVisibleDisplayFrame(rect)
                val screenHeight = root.rootView.height
                // Example: a root height of 1800 with the visible bottom at 1000 leaves 800
                // hidden, above the 270 limit, so the keyboard counts as shown.
                val visible = screenHeight - rect.bottom > screenHeight * 0.15
                if (isKeyboardVisible && !visible) {
                    binding!!.search.clearFocus()
                }
                isKeyboardVisible = visible
            }

            binding!!.search.addTextChangedListener(MultiModeTextWatcher(this, 4))

            binding!!.searchCross.onClick {
                binding!!.search.setText("")
            }

        }

        // Only a non-premium user hosted by MainActivity gets f_2.x1 with both banner views;
        // otherwise both views go through f_2.M0.
        activity?.let { act ->
            if (act is MainActivity) {

                if (!AdGate.isPremium()) {
                    (binding!!.smallBannerLayout as AdLayoutBinding).apply {
                        f_2.x1(act, adContainer, shimmerViewContainer)
                    }
                } else {
                    (binding!!.smallBannerLayout as AdLayoutBinding).apply {
                        f_2.M0(adContainer)
                        f_2.M0(shimmerViewContainer)
                    }
                }
            } else {
                (binding!!.smallBannerLayout as AdLayoutBinding).apply {
                    f_2.M0(adContainer)
                    f_2.M0(shimmerViewContainer)
                }
            }
        }

        // Tied to the view lifecycle, so it is removed when the view is destroyed. Back presses
        // hide the keyboard and are then passed on to the next handler.
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            binding!!.search.apply {
                hideKeyboard(this)
            }
            // Disabling first makes the dispatcher skip this callback, so the press reaches the
            // next handler instead of looping back here; re-enabling keeps it active for later
            // presses.
            isEnabled = false
            requireActivity().onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }

        MediaHelper.trackShareEvent(activity, "main_srch")

        return binding!!.getRoot()
    }

    /**
     * Branches are checked in order, so the favourites source takes precedence even while the
     * foreground or bulk-delete flags are set.
     */
    override fun onItemClick(videosModel: VideosModel, position: Int, myList: MutableList<VideosModel>) {
        // A missing source argument reads as "default" and falls through to the other branches.
        if (arguments?.getString("source", "default") == "favorites") {
            (activity as? MainActivity)?.apply {
                selectedVideo = videosModel
                val isFavVal = videosModel.isFav
                try {
                    // Toggles from the current flag: a favourite is cleared and the snackbar shown
                    // at once, otherwise the snackbar waits for the addToFavourites callback.
                    if (isFavVal) {
                        this@Search.viewModel.setVideoFavorite(videosModel, false)
                        showSnackbar("Video removed from Favourites successfully")
                    } else {
                        this@Search.viewModel.addToFavourites(videosModel) {
                            showSnackbar("Video added to Favourites")
                        }
                    }
                } catch (e: Exception) {
                    Log.e("FavouriteAction", "Error handling favourites: ${e.message}", e)
                }
            }
        } else if (MainActivity.isInForeground) {
            (activity as? MainActivity)?.apply {
                this@Search.currentVideo = videosModel
                selectedVideo = videosModel
                resumeDeleteFlow()
                this@Search.binding!!.search.apply {
                    clearFocus()
                }
            }
        } else if (!MainActivity.isBulkDelete) {
            viewModel.removeVideo(videosModel)
            binding!!.search.apply {
                hideKeyboard(this)
            }
            PlayerActivityExo.eventPrefix = "srch"
            (activity as? MainActivity)?.apply {
                playVideos(position, myList as ArrayList<VideosModel>)
            }
        }

        // Runs after whichever branch was taken, including when none matched.
        binding!!.search.apply {
            hideKeyboard(this)
        }
    }

    /**
     * Hides the keyboard, opens MainActivity's options for this video with bannerContainer passed
     * in, and hides the keyboard again once the call returns.
     */
    override fun onMenuClick(position: Int, videosModel: VideosModel) {

        PlayerActivityExo.eventPrefix = "srch"

        binding!!.search.apply {
            hideKeyboard(this)
        }

        (activity as? MainActivity)?.apply {
            showVideoOptions(
                this@Search.binding!!.bannerContainer,
                videosModel
            ) { conditionResult ->
                if (!conditionResult) {
                    this@Search.viewModel.removeVideo(videosModel)
                }
            }
        }

        binding!!.search.apply {
            hideKeyboard(this)
        }
    }

    override fun onSelectionChanged(selectedCount: Int, isSelectionMode: Boolean) {

    }

    override fun onDestroy() {
        super.onDestroy()

        binding?.search?.apply {
            hideKeyboard(this)
        }

        // Cancels any stored search job, and remove() detaches the back handler if the view
        // lifecycle has not already done so.
        searchJob?.cancel()
        backPressedCallback?.remove()
    }

    companion object {
         /**
          * Static flags shared by all instances: isSearchActive is set by the observer registered
          * on resume, and isSearchPaused blocks that.
          */
         @JvmField var isSearchActive = false
         @JvmField var isSearchPaused = false

    }

    override fun onPause() {
        super.onPause()
        // Removing observers here and adding one again in onResume keeps a single observer, active
        // only while the fragment is resumed.
        viewModel.folderLiveData.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        viewModel.folderLiveData.observe(viewLifecycleOwner) {
            // Each emission sets isSearchActive unless isSearchPaused is true; nothing in this
            // class resets it to false.
            if (!isSearchPaused) {
                isSearchActive = true

            }
        }
    }

    /**
     * Clears focus, then asks the input method manager to hide the keyboard for the field's
     * window; a null activity makes the cast throw, and the error is caught and logged.
     */
    fun hideKeyboard(editText: EditText) {
        try {
            editText.clearFocus()
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0)
        } catch (e: Exception) {
            Log.e("error", "showKeyboard: ", e)
        }
    }

}
