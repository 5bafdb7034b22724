/*
 * Dispatches Home screen callbacks by an integer kind fixed at construction. The (Any?) entry
 * point casts its argument and forwards it to one of four typed handlers, and each handler
 * branches again on the same kind. Several kinds pass work on by building new objects: kind 5
 * hands a prompt result to kind 4, the default Boolean kind requests storage and then runs kind
 * 12, and others build HomeClickAction or HomeSetupAction. Tabs are told apart by the strings
 * "folders" and "videos" in home.viewType, and the static MainActivity.canShowAd alternates taps
 * between a direct launch and a path through f_2.A1.
 */
package app.ui.callbacks

import actions.FragmentAction
import ads.AdGate
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import com.bumptech.glide.f_2
import com.project.videomusicplayer.models.VideosModel
import com.project.videomusicplayer.status_saver.activities.StatusSaverDemoActivity
import com.project.videomusicplayer.status_saver.activities.StatusSaverHomeActivity
import com.project.videomusicplayer.ui.activity.MainActivity
import com.project.videomusicplayer.ui.activity.NetworkStreamingActivity
import com.project.videomusicplayer.ui.downloader.DownloaderActivity
import com.project.videomusicplayer.ui.fragments.Home
import com.project.videomusicplayer.ui.fragments.Search
import com.project.videomusicplayer.ui.onlineplayer.YoutubeWebViewActivity
import launchers.LaunchAction

/**
 * Callbacks of the [Home] screen; [kind] selects which one runs.
 */
class HomeClickHandler(
    private val home: Home,
    private val kind: Int
) : (Any?) -> Unit {

    /**
     * Appends one streamed model to the Home list. Kind 0 handles folder rows, and kind 1 reaches
     * the else branch to handle video and Ad rows; a null model changes nothing.
     */
    fun onModelAdded(model: VideosModel?) {
        when (kind) {
            0 -> {
                if (model != null) {
                    val adapter = home.adapter
                    if (adapter != null) {
                        // A folder row is appended only while the adapter's item count still
                        // differs from the view model's folder count, so no row is added once the
                        // counts match.
                        if (adapter.items.size != home.galleryViewModel.folders.size) {
                            if (home.viewType == "folders") {
                                if (model.type == "folder") {
                                    adapter.addItem(model)
                                    adapter.notifyItemInserted(adapter.items.size - 1)
                                }
                            }
                        }
                        // The total label is refreshed for every folder model on the folders tab,
                        // even when no row was added; 1 folder gives "1 Folder" and 3 give "3
                        // Folder's".
                        if (home.viewType == "folders") {
                            if (model.type == "folder") {
                                home.loadCount = home.galleryViewModel.folders.size
                                val binding = home.binding!!
                                val foldersCount = if (home.loadCount > 1) " Folder's" else " Folder"
                                binding.tvTotal.text = "${home.loadCount}$foldersCount"
                            }
                        }
                    }
                    return
                } else {
                    return
                }
            }

            else -> {
                if (model != null) {
                    if (!home.galleryViewModel.videos.contains(model)) {
                        // loadCount goes up for each new model whatever the tab, and is then reset
                        // to the list size when the model is actually shown.
                        home.loadCount += 1
                        val adapter = home.adapter
                        if (adapter != null) {
                            if (home.viewType == "videos") {
                                // Ad entries are inserted like videos, but the label shows the
                                // view model's video count: 1 gives "1 Video" and 2 give "2
                                // Video's".
                                if (model.type == "video" || model.type == "Ad") {
                                    adapter.addItem(model)
                                    adapter.notifyItemInserted(adapter.items.size - 1)
                                    home.loadCount = home.galleryViewModel.videos.size
                                    val binding = home.binding!!
                                    val videosCount = if (home.loadCount > 1) " Video's" else " Video"
                                    binding.tvTotal.text = "${home.loadCount}$videosCount"
                                }
                            }
                        }
                    }
                    return
                } else {
                    return
                }
            }
        }
    }

    /**
     * Handles clicks for kinds 5 to 9; any other kind that reaches here, such as 11 from the
     * dispatcher, runs the default branch.
     */
    fun invoke(view: View) {
        when (kind) {
            // The download prompt opens only for a MainActivity host with storage permission; its
            // String result goes to a kind 4 handler, which does the ad-gated downloader launch.
            5 -> {
                home.binding!!
                val activity = home.activity
                if (activity is MainActivity && activity.hasStoragePermission()) {
                    val hostActivity = home.activity
                    if (hostActivity != null && hostActivity is MainActivity) {
                        hostActivity.showDownloadPrompt(HomeClickHandler(home, 4))
                    }
                }
                return
            }

            6 -> {
                val mainActivity = home.activity as? MainActivity
                if (mainActivity != null) {
                    // canShowAd alternates taps. When it is true, this tap clears it and goes
                    // through f_2.A1; the next tap sees false, sets it back and opens the screen
                    // directly. Ad-free users always take the direct path.
                    if (AdGate.isAdFree() || !MainActivity.canShowAd) {
                        MainActivity.canShowAd = true
                        mainActivity.startActivity(
                            Intent(
                                mainActivity,
                                YoutubeWebViewActivity::class.java
                            )
                        )
                        return
                    }
                    MainActivity.canShowAd = false
                    val hostActivity = home.activity
                    if (hostActivity != null) {
                        f_2.A1(hostActivity, LaunchAction(mainActivity, 21))
                    }
                    return
                }
                return
            }

            7 -> {
                val mainActivity = home.activity as? MainActivity ?: return
                if (AdGate.isAdFree() || !MainActivity.canShowAd) {
                    MainActivity.canShowAd = true
                    // The ONBOARDING_SHOWN flag in VplayPref picks the screen: once it is set the
                    // status saver home opens, otherwise the demo screen.
                    val requireContext = home.requireContext()
                    val shared =
                        requireContext.getSharedPreferences("VplayPref", Context.MODE_PRIVATE)
                    if (shared.getBoolean("ONBOARDING_SHOWN", false)) {
                        home.startActivity(
                            Intent(
                                mainActivity,
                                StatusSaverHomeActivity::class.java
                            )
                        )
                        return
                    } else {
                        mainActivity.startActivity(
                            Intent(
                                mainActivity,
                                StatusSaverDemoActivity::class.java
                            )
                        )
                        return
                    }
                }
                MainActivity.canShowAd = false
                f_2.A1(mainActivity, FragmentAction(18, home, mainActivity))
                return
            }

            8 -> {
                val mainActivity = home.activity as? MainActivity ?: return
                // With storage permission, HomeSetupAction 0 is applied to the sort binding first,
                // then the options dialog opens unless it is already showing. Without permission,
                // a toast asks for it and the permission button is made visible.
                if (mainActivity.hasStoragePermission()) {
                    val setupAction = HomeSetupAction(home, mainActivity, 0)
                    setupAction.invoke(mainActivity.sortBinding)
                    val bottSheetDailog = mainActivity.optionsDialog
                    if (bottSheetDailog != null && bottSheetDailog.isShowing) return
                    val bottomSheetDialog = mainActivity.optionsDialog
                    bottomSheetDialog?.show()
                    return
                } else {
                    mainActivity.showToast("Please Allow Permission")
                    home.binding!!.permissionbutton.visibility = View.VISIBLE
                    return
                }
            }

            9 -> {
                if (AdGate.isAdFree() || !MainActivity.canShowAd) {
                    MainActivity.canShowAd = true
                    val tokt = home.activity
                    (tokt as MainActivity).stopMusicPlayback()
                    val intent_stream =
                        Intent(home.activity, NetworkStreamingActivity::class.java)
                    val mainActivity = home.activity
                    mainActivity?.startActivity(intent_stream)
                    return
                }
                // The deferred path passes HomeClickAction with action 1, which stops playback and
                // opens streaming itself when it runs.
                MainActivity.canShowAd = false
                val hostActivity = home.activity
                if (hostActivity != null) {
                    f_2.A1(hostActivity, HomeClickAction(home, 1))
                }
                return
            }

            else -> {
                // The static Home.menuClickCount is raised before storage access is requested with
                // HomeSetupAction 3, so from the second click on MainActivity.isRepeatClick is set
                // true.
                val activity = home.activity
                if (activity != null && activity is MainActivity) {
                    Home.menuClickCount++
                    activity.requestStorageAccess(HomeSetupAction(home, activity, 3))
                    if (Home.menuClickCount > 1) {
                        MainActivity.isRepeatClick = true
                    }
                }
                return
            }
        }
    }

    /**
     * Casts the argument to the type the kind expects and forwards it: kinds 0 and 1 go to
     * onModelAdded, kind 2 is handled inline, and any kind not listed takes a Boolean. An argument
     * of the wrong type throws ClassCastException at the cast.
     */
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> onModelAdded(arg as VideosModel?)
            1 -> onModelAdded(arg as VideosModel?)
            2 -> {
                val folderIndex = arg as Int?
                val adapter = home.adapter
                if (adapter != null) {
                    // An index of -1, or any tab other than folders, only resets itemCount to the
                    // video count. A folder row is redrawn only while isFirstLoad is set.
                    if (home.viewType == "folders" && folderIndex != -1) {
                        if (home.isFirstLoad) {
                            home.loadCount = home.galleryViewModel.folders.size
                            adapter.notifyItemChanged(folderIndex!!)
                        }
                    } else {
                        home.loadCount = home.galleryViewModel.videos.size
                    }
                }
            }
            3 -> invoke(arg as Boolean)
            4 -> invoke(arg as String?)
            5 -> invoke(arg as View)
            6 -> invoke(arg as View)
            7 -> invoke(arg as View)
            8 -> invoke(arg as View)
            9 -> invoke(arg as View)
            10 -> invoke(arg as String?)
            11 -> invoke(arg as View)
            12 -> invoke(arg as String?)
            else -> invoke(arg as Boolean)
        }
    }

    /**
     * Handles Boolean results. Kind 3 refreshes the list after a reload, and every other kind
     * treats true as a request to ask for storage access.
     */
    fun invoke(bool: Boolean) {
        when (kind) {
            3 -> {
                // On true, the adapter is pointed back at the full list for the current tab if its
                // size differs or a search had narrowed it. For example, an adapter showing 4
                // search hits out of 20 videos is reset to all 20 and the search flag is cleared.
                if (bool) {
                    val adapter = home.adapter
                    if (adapter != null) {
                        val selectedTab = home.viewType
                        if (selectedTab == "videos") {
                            if (adapter.items.size != home.galleryViewModel.videos.size || Search.isSearchActive) {
                                Search.isSearchActive = false
                                adapter.items = home.galleryViewModel.videos
                                adapter.notifyDataSetChanged()
                            }
                            home.galleryViewModel.videos.isEmpty()
                        } else {
                            if (selectedTab == "folders") {
                                if (adapter.items.size != home.galleryViewModel.folders.size || Search.isSearchActive) {
                                    Search.isSearchActive = false
                                    adapter.items = home.galleryViewModel.folders
                                    adapter.notifyDataSetChanged()
                                }
                                home.galleryViewModel.folders.isEmpty()
                            }
                        }
                    }
                    // The refresh spinner stops on every true result, even when the adapter is
                    // null or the tab is neither videos nor folders.
                    home.binding!!.swipeToRefresh.isRefreshing = false
                    return
                } else {
                    return
                }
            }

            else -> {
                if (bool) {
                    val mainActivity = home.activity as? MainActivity
                    if (mainActivity != null) {
                        // The result comes back to a kind 12 handler, which redraws the list when
                        // the view model reports it updated.
                        mainActivity.requestStorageAccess(HomeClickHandler(home, 12))
                        return
                    }
                    return
                }
                return
            }
        }
    }

    /**
     * Handles String results. Kind 4 follows a download prompt, kind 10 reloads Home data, and any
     * other kind, such as 12, redraws the list or logs the text.
     */
    fun invoke(text: String?) {
        when (kind) {
            4 -> {
                // Uses the same canShowAd alternation as the click kinds; the deferred path passes
                // HomeClickAction 0, which opens the downloader when it runs.
                if (AdGate.isAdFree() || !MainActivity.canShowAd) {
                    MainActivity.canShowAd = true
                    val downloader_intent =
                        Intent(home.activity, DownloaderActivity::class.java)
                    val mainActivity = home.activity
                    mainActivity?.startActivity(downloader_intent)
                    return
                }
                MainActivity.canShowAd = false
                val hostActivity = home.activity
                if (hostActivity != null) {
                    f_2.A1(hostActivity, HomeClickAction(home, 0))
                }
                return
            }

            10 -> {
                home.reloadData()
                return
            }

            else -> {
                // The whole adapter is redrawn only when the view model's isListUpdated flag is
                // set; otherwise the text is only logged.
                if (home.galleryViewModel.isListUpdated) {
                    val adapter = home.adapter
                    adapter!!.notifyDataSetChanged()
                    return
                }
                Log.d("TAG", "initClick: here $text")
                return
            }
        }
    }
}
