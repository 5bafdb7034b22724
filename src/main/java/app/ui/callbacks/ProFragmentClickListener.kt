/*
 * Dispatches clicks on the pro screen by kind. Kind 0 logs a share event, posts a delayed
 * TaskRunnable and pushes a value into the gallery view model's videoLiveData. Kind 1 opens the
 * store's subscription management page, kinds 2 and 3 open the terms and policy pages, and any
 * other kind logs a subscription click and starts the billing purchase flow. The Any? invoke sends
 * a Boolean to the purchase callback and anything else to the view handler. Every kind except 0
 * catches exceptions and logs them.
 */
package app.ui.callbacks

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import ads.AdGate
import app.callbacks.TaskRunnable
import app.media2.MediaHelper
import com.project.videomusicplayer.app.MyApplication
import com.project.videomusicplayer.ui.activity.MainActivity
import com.project.videomusicplayer.ui.fragments.ProFragment
import com.project.videomusicplayer.view_models.GalleryViewModel

class ProFragmentClickListener(
    private val fragment: ProFragment,
    private val kind: Int
) : (Any?) -> Unit {

    /** ProFragment also observes the premium state with this listener (kind 5): a Boolean goes to invoke(b). */
    override fun invoke(p: Any?) = if (p is Boolean) invoke(p) else invoke(p as View)

    fun invoke(view: View) {
        when (kind) {
            0 -> {
                val sp = fragment.requireActivity().getSharedPreferences("prefs_vplay", Context.MODE_PRIVATE)
                sp.getBoolean("firstTime_vplay", true)
                val activity = fragment.activity
                // Kind 0 acts only while attached to MainActivity and has no try block. An
                // exception from the property read or from the view model cast therefore reaches
                // the caller.
                if (activity != null && activity is MainActivity) {
                    // throws if the property is not initialized yet
                    fragment.videoPlayerFunction
                    MediaHelper.trackShareEvent(fragment.activity, "cross_pro_screen")
                    // The task runs on the main looper 300 ms later. The live-data write below
                    // happens first and at once, which needs the main thread that click callbacks
                    // run on.
                    Handler(Looper.getMainLooper()).postDelayed(
                        TaskRunnable(fragment, 13),
                        300L
                    )
                    (fragment.viewModelLazy.value as GalleryViewModel).videoLiveData.value =
                        "Some data"
                }
            }
            1 -> { // manage sub
                try {
                    val activity = fragment.activity
                    if (activity != null && activity is MainActivity) {
                        val context = fragment.requireContext()
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/account/subscriptions")
                        )

                        // A failed launch here, such as no app handling the view intent, is
                        // dropped without logging. The outer catch logs only failures that happen
                        // before this point.
                        try {
                            context.startActivity(intent)
                        } catch (e: Exception) {
                        }
                    }
                } catch (e: Exception) {
                    Log.e("error", "createMoreDialog: ", e)
                }
            }
            2 -> { // terms
                try {
                    val activity = fragment.activity
                    if (activity != null && activity is MainActivity) {
                        activity.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://vendor.example/terms-of-use.html")
                            )
                        )
                    }
                } catch (e: Exception) {
                    Log.e("error", "createMoreDialog: ", e)
                }
            }
            3 -> { // policy
                try {
                    val activity = fragment.activity
                    if (activity != null && activity is MainActivity) {
                        activity.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("http://vendor.example/privacy-policy.html")
                            )
                        )
                    }
                } catch (e: Exception) {
                    Log.e("error", "createMoreDialog: ", e)
                }
            }
            else -> {
                // If the property read throws, both the event and the purchase flow are skipped
                // and the failure is logged.
                try {
                    // throws if the property is not initialized yet
                    fragment.videoPlayerFunction
                    MediaHelper.trackShareEvent(fragment.activity, "click_subscription")
                    // The first entry of AdGate.productIds is the one offered. An empty list
                    // throws, and that failure is logged.
                    fragment.activity?.let { activity ->
                        (activity.application as MyApplication).billing.let {
                            it.launchPurchaseFlow(
                                activity,
                                AdGate.productIds[0]
                            )
                        }
                    }
                } catch (e: Exception) {
                    Log.e("error", "initClick: ", e)
                }
            }
        }
    }

    /**
     * Works the same as the pre-purchase screen's callback: true notifies AdGate, and false does
     * nothing.
     */
    operator fun invoke(b: Boolean) {
        if (b) {
            val index = ProFragment.STABLE
            AdGate.onPurchased()
        }
    }
}
