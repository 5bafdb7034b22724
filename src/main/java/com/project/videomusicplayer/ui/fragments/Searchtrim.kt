/*
 * Shows a searchable list of the gallery's videos and sends a tapped video on to the trim screen.
 * Each edit of the search box calls viewModel.searchVideos. The folderData observer, registered in
 * onResume, then pushes the results into the VideoListAdapter and shows or hides the list. The
 * binding is built once and kept across view re-creations, so the listeners set in onCreateView
 * are attached only the first time. Item taps, menu taps and the MainActivity delete callback all
 * act through MainActivity, which holds the selected video and does the navigation.
 */
package com.project.videomusicplayer.ui.fragments

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.ui.LayoutBinding
import com.bumptech.glide.f_2
import com.project.videomusicplayer.Videotrimer.videocutter.utils.TrimVideoOptions
import com.project.videomusicplayer.app.MyApplication
import com.project.videomusicplayer.models.VideosModel
import com.project.videomusicplayer.ui.activity.MainActivity
import com.project.videomusicplayer.ui.activity.PlayerActivityExo
import com.project.videomusicplayer.view_models.GalleryViewModel
import extensions.onClick
import app.list.VideoActionCallback
import app.list.VideoListAdapter
import ads.AdGate
import trimming.TrimType
import app.base.fragment.HiltFragmentBase
import kotlinx.coroutines.Job
import app.media2.MediaHelper
import java.io.File

/**
 * Implements VideoActionCallback so the adapter reports item, menu and selection events back to
 * this fragment.
 */
class Searchtrim : HiltFragmentBase(19), VideoActionCallback {

    lateinit var videoPlayerFunction: MediaHelper
    lateinit var adapter: VideoListAdapter
    /**
     * Once set it is never cleared in this class, and the null check in onCreateView relies on
     * that to build the views and listeners only once.
     */
    @JvmField var binding: LayoutBinding? = null
    val viewModel: GalleryViewModel by activityViewModels()
    /** The activity's GalleryViewModel, as the Java text watcher reads it. */
    fun getGalleryViewModel(): GalleryViewModel = viewModel
    @JvmField var job: Job? = null
    /**
     * Kept so onDestroy can remove the back handler as well as its removal tied to
     * viewLifecycleOwner.
     */
    var backCallback: OnBackPressedCallback? = null

    companion object {
        @JvmField var isTrimActive = false
    }

    /**
     * Output goes to a "TRIM VIDEOS" folder under the public Downloads directory. Navigation
     * happens only inside MainActivity's permission callback. If the host is not a MainActivity,
     * nothing is opened, but adsEnabled has already been set to false.
     */
    fun openTrimmer(uri: Uri) {
        MyApplication.adsEnabled = false
        val trimDir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "TRIM VIDEOS").absolutePath

        val trimVideoOptions: TrimVideoOptions = TrimVideoOptions().apply {
            trimType = TrimType.DEFAULT
            hideSeekBar = true
            destination = trimDir
        }
        val bundle = Bundle().apply {
            // The Uri travels as its string form and the options as a Parcelable.
            putString("videoUri", uri.toString())
            putParcelable("trimOptions", trimVideoOptions)
        }

        val act = activity as? MainActivity
        act?.requestVideoPermission {
            act.navigateToTrimScreen(bundle)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        if (binding == null) {
            val inflated = LayoutBinding.inflateSearchFragment(inflater, container)
            binding = inflated

            inflated.recyclerView.let {
                try {
                    // The adapter starts from viewModel.allVideos. If construction throws, the
                    // error is only logged and adapter stays uninitialised.
                    adapter = VideoListAdapter(
                        requireActivity(),
                        viewModel.allVideos,
                        this
                    )
                    it.adapter = adapter


                } catch (e: Exception) {
                    Log.e("error", "init: ", e)
                }



            }
            try {
                // Replaced each time a new binding is built. It removes MainActivity's
                // selectedVideo from the adapter and hides the list once no items remain.
                MainActivity.deleteCallback = {
                    (activity as? MainActivity)?.selectedVideo?.let { adapter.removeItem(it) }
                    if (adapter.items.isEmpty()) {
                        binding?.recyclerView?.visibility = View.INVISIBLE
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Last known keyboard state, updated on every layout pass
            var isKeyboardVisible = false
            // Compares IME visibility on each layout pass with the last known state, so the
            // handler runs only on changes. For example, three passes reading false, true, true
            // give a single call with true.
            binding!!.getRoot().viewTreeObserver.addOnGlobalLayoutListener {
                val root = binding?.getRoot() ?: return@addOnGlobalLayoutListener
                val keyboardShown = ViewCompat.getRootWindowInsets(root)
                    ?.isVisible(WindowInsetsCompat.Type.ime()) == true
                if (keyboardShown != isKeyboardVisible) {
                    isKeyboardVisible = keyboardShown
                    onKeyboardVisibilityChanged(keyboardShown)
                }
            }

            // Only afterTextChanged forwards, so the search runs once per edit with the final
            // text.
            binding!!.search.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    this@Searchtrim.onTextChanged(s)
                }
            })
            // Clearing the text fires the watcher with empty input, which hides the list, and then
            // the keyboard is dismissed.
            binding!!.searchCross.onClick {
                binding!!.search.apply {
                    text.clear()
                    hideKeyboard(this)
                }

            }

        }
        val activity = activity
        activity?.let {
            // The small banner is shown only in MainActivity and only while ads are enabled
            if (it is MainActivity && !AdGate.isAdFree()) {
                f_2.x1(it, binding!!.smallBannerLayout.adContainer, binding!!.smallBannerLayout.shimmerViewContainer)
            } else {
                f_2.M0(binding!!.smallBannerLayout.adContainer)
                f_2.M0(binding!!.smallBannerLayout.shimmerViewContainer)

            }
        }


        // Registered on every onCreateView against the view lifecycle, so each view's handler goes
        // away with that view. Back always pops the navigation stack.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBack()
            }
        }
        backCallback = callback
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)



        MediaHelper.trackShareEvent(getActivity(), "main_srch")

        return binding!!.getRoot()
    }


    /**
     * Focus is cleared before the IME is hidden through the field's window token. Any exception is
     * logged, including the failed cast when no activity is attached.
     */
    fun hideKeyboard(editText: EditText) {
        try {
            editText.clearFocus()
            val imm =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(
                editText.windowToken,
                0
            )
        } catch (e: Exception) {
            Log.e("error", "showKeyboard: ", e)
        }

    }

    /**
     * Focus is dropped only when the keyboard closes over an empty box, so a typed query keeps its
     * focus.
     */
    private fun onKeyboardVisibilityChanged(isVisible: Boolean) {
        val search = binding?.search ?: return
        if (!isVisible && search.text.isEmpty()) {
            search.clearFocus()
        }
    }


    /**
     * Pairs with onResume, so results reach the list only while the fragment is resumed, and
     * repeated resumes don't stack observers.
     */
    override fun onPause() {
        super.onPause()
        viewModel.folderData.removeObservers(viewLifecycleOwner)

    }

    /**
     * Hides the keyboard, cancels job if set, and removes the back handler.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding?.search?.let { hideKeyboard(it) }
        job?.cancel(null)
        backCallback?.remove()

    }

    override fun onResume() {
        super.onResume()

        // A null or empty result hides the list instead of clearing the adapter, so old items stay
        // in it until the next non-empty result.
        viewModel.folderData.observe(viewLifecycleOwner) { folders ->
            if (!folders.isNullOrEmpty()) {
                adapter.updateItems(folders)
                binding?.recyclerView?.visibility = View.VISIBLE
            } else {
                binding?.recyclerView?.visibility = View.INVISIBLE
            }
        }

    }

    private fun onBack() {
        try {
            findNavController().popBackStack()
        } catch (e: Exception) {
            e.printStackTrace()

        }


    }


    /**
     * Empty text hides the list without searching. Non-empty text starts a search whose results
     * arrive through the folderData observer.
     */
    private fun onTextChanged(s: Editable?) {

        if (s.isNullOrEmpty()) {
            binding?.recyclerView?.visibility = View.INVISIBLE
        } else {
            viewModel.searchVideos(s.toString())
        }
    }


    /**
     * The tapped video becomes MainActivity's selectedVideo. When MainActivity.isInForeground is
     * false, the video is removed from the view model and opened in the trimmer if its file exists
     * and is readable. Otherwise a toast is shown. When isInForeground is true, MainActivity's
     * delete flow resumes instead.
     */
    override fun onItemClick(videosModel: VideosModel, position: Int, myList: List<VideosModel>) {
        (activity as? MainActivity)?.let {
            it.selectedVideo = videosModel
        }
        if (!MainActivity.isInForeground) {
            viewModel.removeVideo(videosModel)
            hideKeyboard(binding!!.search)
            if (activity is MainActivity) {
                val file = File(videosModel.path)

                if (file.exists() && file.canRead()) {
                    openTrimmer(Uri.parse(file.path))
                } else {
                    Toast.makeText(requireActivity(), "Unable to access the selected video.", Toast.LENGTH_SHORT).show()
                }

            }

        }

        else {
            if (activity is MainActivity) {
                (activity as MainActivity).resumeDeleteFlow()
                binding!!.search.clearFocus()
            }
        }
        hideKeyboard(binding!!.search)

    }

    /**
     * Selection changes are ignored here.
     */
    override fun onSelectionChanged(position: Int, isSelected: Boolean) {

    }

    override fun onMenuClick(position: Int, first: VideosModel) {
        // Tags events from the player with the "srch" prefix before the options are shown.
        PlayerActivityExo.eventPrefix = "srch"
        hideKeyboard(binding!!.search)
        if (activity is MainActivity) {
            (activity as MainActivity).showVideoOptions(binding!!.bannerContainer, first) {
                adapter.removeItem(first)
            }
        }
        hideKeyboard(binding!!.search)

    }


}
