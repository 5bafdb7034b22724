/*
 * Routes fragment clicks and permission callbacks by the integer clickKind given at construction.
 * The untyped invoke(Any?) sends kinds 1, 3, 5 and 7 to invoke(String) and every other kind to
 * invoke(View). Kinds 2, 4, 6 and 8 build a new action with the next lower odd kind and pass it to
 * a MainActivity permission request. The odd branches start an activity or navigate from baseHome
 * and record an event through MediaHelper.trackShareEvent. Several branches consult
 * AdGate.isAdFree() and the shared static MainActivity.canShowInterstitial to choose between
 * handing a ContinueAction or NavigationAction to f_2.A1 and going straight to the target.
 */
package app.ui.callbacks

import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.bumptech.glide.f_2
import com.project.videomusicplayer.ui.activity.MainActivity
import com.project.videomusicplayer.ui.activity.NetworkStreamingActivity
import com.project.videomusicplayer.ui.downloader.DownloaderActivity
import com.project.videomusicplayer.ui.fragments.Search
import com.project.videomusicplayer.ui.onlineplayer.YoutubeWebViewActivity
import com.mivitra.allformate.videoplay.hdvideoplayer.R
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import app.media2.MediaHelper
import ads.AdGate

/**
 * Both properties are fixed at construction. clickKind alone selects the branch, and fragment
 * supplies the activity, context and videoPlayerFunction that the branches use.
 */
class GeneralFragmentAction(
    val fragment: GeneralFragment,
    val clickKind: Int,
) : (Any?) -> Unit {

    /**
     * Handles the even kinds and any kind that falls to the else branch; the view argument itself
     * is never read.
     */
    fun invoke(view: View) {
        when (clickKind) {
            // Kind 0 stops MainActivity's music playback before starting NetworkStreamingActivity,
            // with no ad or permission check.
            0 -> {
                (fragment.activity as MainActivity).stopMusicPlayback()
                Intent(fragment.activity, NetworkStreamingActivity::class.java).run {
                    fragment.activity?.startActivity(this)
                }

            }

            2 -> {
                // Kinds 2, 4, 6 and 8 act only when the host activity is a MainActivity and
                // hasVideoPermissions() returns true. They then build a new action one kind lower
                // and hand it to MainActivity, so that when MainActivity invokes it with a String,
                // the matching odd branch of invoke(String) runs.
                fragment.activity?.let { memActivity ->
                    if (memActivity is MainActivity) {
                        // Kind 2 pairs with kind 1 through requestVideoPermission and shows a
                        // short toast when the check returns false.
                        if (memActivity.hasVideoPermissions()) {
                            memActivity.requestVideoPermission(
                                GeneralFragmentAction(
                                    fragment,
                                    1
                                )
                            )
                        } else {
                            Toast.makeText(
                                fragment.context,
                                "Allow Audio And Video Permission",
                                Toast.LENGTH_SHORT,
                            ).show()
                        }
                    }
                }

            }

            4 -> {
                fragment.activity?.let { memActivity ->
                    if (memActivity is MainActivity) {
                        // Kind 4 pairs with kind 3 through requestStoragePermission; a false check
                        // shows a snackbar instead.
                        if (memActivity.hasVideoPermissions()) {
                            memActivity.requestStoragePermission(
                                GeneralFragmentAction(
                                    fragment,
                                    3
                                )
                            )
                        } else {
                            memActivity.showSnackbar("Please Allow Permission")
                        }
                    }
                }

            }

            6 -> {
                fragment.activity?.let { memActivity ->
                    if (memActivity is MainActivity) {
                        // Kind 6 pairs with kind 5 through requestStoragePermission, with the same
                        // snackbar fallback.
                        if (memActivity.hasVideoPermissions()) {
                            memActivity.requestStoragePermission(
                                GeneralFragmentAction(
                                    fragment,
                                    5
                                )
                            )
                        } else {
                            memActivity.showSnackbar("Please Allow Permission")
                        }
                    }
                }

            }

            8 -> {
                fragment.activity?.let { memActivity ->
                    if (memActivity is MainActivity) {
                        // Kind 8 pairs with kind 7, but when the check returns false nothing
                        // happens at all: there is no toast or snackbar.
                        if (memActivity.hasVideoPermissions()) {
                            memActivity.requestStoragePermission(
                                GeneralFragmentAction(
                                    fragment,
                                    7
                                )
                            )
                        }
                    }
                }

            }

            else -> {
                // This branch covers any kind not listed above. When the app is not ad-free and
                // the flag is true, it clears the flag and passes ContinueAction(fragment, 1) to
                // f_2.A1. Otherwise it sets the flag back to true and opens YoutubeWebViewActivity
                // directly. Starting from true, with nothing else touching the flag, the first tap
                // takes the f_2.A1 path and the second opens the web view.
                if (!AdGate.isAdFree() && MainActivity.canShowInterstitial) {
                    MainActivity.canShowInterstitial = false
                    fragment.activity?.let { currentActivity ->
                        f_2.A1(currentActivity, ContinueAction(fragment, 1))
                    }
                } else {
                    MainActivity.canShowInterstitial = true
                    fragment.videoPlayerFunction
                    MediaHelper.trackShareEvent(fragment.activity, "Webviewtube")
                    Intent(fragment.activity, YoutubeWebViewActivity::class.java).run {
                        fragment.activity?.startActivity(this)
                    }
                }
            }
        }
    }

    /**
     * Runs the odd kinds. filePath is not read, so the String only serves to select this overload
     * through invoke(Any?).
     */
    fun invoke(filePath: String) {
        when (clickKind) {
            1 -> {
                // Kind 1 opens DownloaderActivity and logs a "Downloader" event unless the ad path
                // is taken. Unlike the other ad branches, it leaves canShowInterstitial unchanged.
                // So while the flag stays true and the app is not ad-free, every call hands
                // ContinueAction(fragment, 0) to f_2.A1.
                if (!AdGate.isAdFree() && MainActivity.canShowInterstitial) {
                    fragment.activity?.let { currentActivity ->
                        f_2.A1(currentActivity, ContinueAction(fragment, 0))
                    }
                } else {
                    Intent(fragment.activity, DownloaderActivity::class.java).run {
                        fragment.activity?.startActivity(this)
                    }


                    fragment.videoPlayerFunction
                    MediaHelper.trackShareEvent(fragment.activity, "Downloader")
                }
            }

            // Kind 3 navigates from baseHome to the videotomp3 destination and logs
            // "Video_to_mp3", with no ad check. Any exception from the navigation is logged and
            // not rethrown, and the event is then not recorded.
            3 -> {
                fragment.activity?.let { memActivity ->
                    if (memActivity is MainActivity) {
                        try {
                            if (fragment.activity != null) {
                                memActivity.navigateWithTransition(
                                    ActionOnlyNavDirections(R.id.action_baseHome_to_videotomp3), R.id.baseHome
                                )

                                fragment.videoPlayerFunction
                                MediaHelper.trackShareEvent(
                                    fragment.activity,"Video_to_mp3"
                                )
                            }
                        } catch (e: Exception) {
                            Log.e("error", "initClick: ", e)
                        }
                    }
                }

            }

            5 -> {
                // On the ad path, kind 5 clears the flag and logs "Cleaner_Media" before handing
                // NavigationAction(fragment, memActivity, 0) to f_2.A1. The event is therefore
                // recorded at the hand-off, not after any navigation.
                if (!AdGate.isAdFree() && MainActivity.canShowInterstitial) {
                    MainActivity.canShowInterstitial = false
                    fragment.videoPlayerFunction
                    MediaHelper.trackShareEvent(fragment.activity, "Cleaner_Media")
                    fragment.activity?.let { memActivity ->
                        if (memActivity is MainActivity) {
                            try {
                                if (fragment.activity != null) {
                                    fragment.activity?.let { currentActivity ->
                                        f_2.A1(currentActivity, NavigationAction(fragment, memActivity, 0))
                                    }
                                }
                            } catch (e: Exception) {
                                Log.e("error", "initClick: ", e)
                            }
                        }
                    }
                } else {
                    // The direct path resets the flag to true, sets Search.isSearchPaused,
                    // navigates to TrimrVideos, and logs "Cleaner_Media" before and "Trim_videos"
                    // after the navigation. Each of the nested try blocks only logs, so an
                    // exception in either is swallowed.
                    MainActivity.canShowInterstitial = true
                    fragment.videoPlayerFunction
                    MediaHelper.trackShareEvent(fragment.activity, "Cleaner_Media")
                    fragment.activity?.let { memActivity ->
                        if (memActivity is MainActivity) {
                            try {
                                if (fragment.activity != null) {
                                    Search.isSearchPaused = true
                                    try {
                                        if (fragment.activity != null) {
                                            memActivity.navigateWithTransition(
                                                ActionOnlyNavDirections(R.id.action_baseHome_to_TrimrVideos), R.id.baseHome
                                            )

                                            fragment.videoPlayerFunction
                                            MediaHelper.trackShareEvent(
                                                fragment.activity,"Trim_videos"
                                            )
                                        }
                                    } catch (e: Exception) {
                                        Log.e("error", "initClick: ", e)
                                    }
                                }
                            } catch (e: Exception) {
                                Log.e("error", "initClick: ", e)
                            }
                        }
                    }
                }

            }

            else -> {
                // Kind 7, and any other kind that reaches this overload, follows kind 5's shape,
                // using NavigationAction kind 1 and the Cleaner_main destination.
                if (!AdGate.isAdFree() && MainActivity.canShowInterstitial) {
                    MainActivity.canShowInterstitial = false
                    fragment.videoPlayerFunction
                    MediaHelper.trackShareEvent(fragment.activity, "Cleaner_Media")
                    fragment.activity?.let { memActivity ->
                        if (memActivity is MainActivity) {
                            try {
                                if (fragment.activity != null) {
                                    fragment.activity?.let { currentActivity ->
                                        f_2.A1(currentActivity, NavigationAction(fragment, memActivity, 1))
                                    }
                                }
                            } catch (e: Exception) {
                                Log.e("error", "initClick: ", e)
                            }
                        }
                    }
                } else {
                    MainActivity.canShowInterstitial = true
                    fragment.videoPlayerFunction
                    MediaHelper.trackShareEvent(fragment.activity, "Cleaner_Media")
                    // "Cleaner_Media" was logged just above and is logged again after a successful
                    // navigate call, so one direct tap records it twice. If navigation throws, it
                    // is recorded only once.
                    fragment.activity?.let { memActivity ->
                        if (memActivity is MainActivity) {
                            try {
                                if (fragment.activity != null) {
                                    try {
                                        if (fragment.activity != null) {
                                            memActivity.navigateWithTransition(
                                                ActionOnlyNavDirections(R.id.action_baseHome_to_Cleaner_main),
                                                R.id.baseHome,
                                            )

                                            fragment.videoPlayerFunction
                                            MediaHelper.trackShareEvent(
                                                fragment.activity, "Cleaner_Media"
                                            )
                                        }
                                    } catch (e: Exception) {
                                        Log.e("error", "initClick: ", e)
                                    }
                                }
                            } catch (e: Exception) {
                                Log.e("error", "initClick: ", e)
                            }
                        }
                    }
                }
            }
        }
    }

    // Odd kinds are the callbacks handed to MainActivity and receive a String; all other kinds handle view clicks.
    override fun invoke(value: Any?) {
        // A null value, or a value of the other type than the kind expects, makes the cast throw.
        // Kind 9, for example, is odd but not listed, so it is cast to View.
        when (clickKind) {
            1, 3, 5, 7 -> invoke(value as String)
            else -> invoke(value as View)
        }
    }
}
