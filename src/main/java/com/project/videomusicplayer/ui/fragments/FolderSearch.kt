/*
 * Shows a searchable folder list whose adapter reads the view model's folderList and reports item
 * events back to this fragment as its FolderListener. The view is inflated once and cached in
 * binding, so later onCreateView calls reuse it with its listeners already attached. The banner
 * setup, the navigateUpIfCurrent call and the event tracking still run on every call. A layout
 * listener clears focus from the search field when the soft keyboard closes, and onDestroy clears
 * focus and asks the input method manager to hide the keyboard.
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.ui.LayoutBinding
import com.bumptech.glide.f_2
import com.project.videomusicplayer.ui.activity.MainActivity
import com.project.videomusicplayer.view_models.GalleryViewModel
import com.mivitra.allformate.videoplay.hdvideoplayer.R
import extensions.onClick
import dagger.hilt.android.AndroidEntryPoint
import app.list.FolderAdapter
import app.list.FolderListener
import ads.AdGate
import ads.AdLayoutBinding
import javax.inject.Inject
import app.media2.MediaHelper
import app.media2.MultiModeTextWatcher

@AndroidEntryPoint
class FolderSearch : HiltFragmentBase(9),
    FolderListener {
    val viewModel: GalleryViewModel by activityViewModels()
    lateinit var adapter: FolderAdapter
    @JvmField var binding: LayoutBinding? = null

    @Inject
    lateinit var videoPlayerFunction: MediaHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        if (binding == null) {
            binding = LayoutBinding.inflateSearchFragment(inflater, container)

            binding!!.recyclerView.apply {
                try {
                    // If construction throws, the error is logged and the list is left without an
                    // adapter.
                    this@FolderSearch.adapter = FolderAdapter(viewModel.folderList, this@FolderSearch)
                    this.adapter = this@FolderSearch.adapter
                } catch (e: Exception) {
                    Log.e("error", "init: ", e)
                }
            }
            try {
                // Replaces the delete callback held in MainActivity's shared field with one that
                // does nothing while this view is being built.
                MainActivity.deleteCallback = { }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Captured by the layout listener below so it remembers the previous keyboard state
            // between layout passes.
            var isKeyboardVisible = false

            // Tracks the soft keyboard and drops focus from the search field once it hides
            binding!!.getRoot().viewTreeObserver.addOnGlobalLayoutListener {
                val root = binding!!.getRoot()
                val rect = Rect()
                root.getWindowVisibleDisplayFrame(rect)
                val screenHeight = root.rootView.height
                // The keyboard counts as shown when more than 15% of the root height is covered:
                // with a height of 2000 and rect.bottom at 1200, 800 > 300 is true.
                val visible = screenHeight - rect.bottom > screenHeight * 0.15
                // Focus is cleared only on the shown-to-hidden change, not on every layout pass
                // while the keyboard stays hidden.
                if (isKeyboardVisible && !visible) {
                    binding!!.search.clearFocus()
                }
                isKeyboardVisible = visible
            }

            binding!!.search.addTextChangedListener(MultiModeTextWatcher(this, 3))
            binding!!.searchCross.onClick {
                binding!!.search.setText("")
            }
        }

        // A non-premium user hosted by MainActivity gets f_2.x1 with the ad container and shimmer
        // view; premium users and other hosts get f_2.M0 on both views instead.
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

        (activity as? MainActivity)?.let { act ->
            MainActivity.isInForeground = false

            act.navigateUpIfCurrent(R.id.search)

        }


        MediaHelper.trackShareEvent(activity, "main_srch")

        return binding!!.getRoot()
    }

    override fun onDestroy() {
        super.onDestroy()

        binding?.search?.apply {
            try {
                clearFocus()
                // The cast throws if activity is null; the catch logs the error, so destruction
                // still completes.
                val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(windowToken, 0)
            } catch (e: Exception) {
                Log.e("error", "hideKeyboard: ", e)
            }
        }

    }

    companion object {
        const val defaultPosition = 0

    }

}
