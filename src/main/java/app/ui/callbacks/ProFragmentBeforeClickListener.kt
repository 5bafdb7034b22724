/*
 * Handles clicks on the pre-purchase pro screen, where kind, fixed at construction, chooses the
 * action. Kinds 0 and 1 open the terms and policy pages through a view intent, and any other value
 * starts the billing purchase flow for the first product id in AdGate. Each action catches its
 * failures and logs them instead of throwing. A separate Boolean invoke reports a purchase result
 * to AdGate.
 */
package app.ui.callbacks

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import ads.AdGate
import com.project.videomusicplayer.app.MyApplication
import com.project.videomusicplayer.ui.activity.MainActivity
import com.project.videomusicplayer.ui.fragments.ProFragmentbefore

class ProFragmentBeforeClickListener(
    private val fragment: ProFragmentbefore,
    private val kind: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            0 -> { // terms
                try {
                    val activity = fragment.activity
                    // The pages open only while the fragment is attached to MainActivity.
                    // Otherwise the click does nothing.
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
            1 -> { // policy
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
                try {
                    // A detached fragment has a null activity, so nothing launches. If the
                    // application is not a MyApplication, the cast throws and the catch below logs
                    // it.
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
     * Takes the purchase result. Only true notifies AdGate, and false is ignored.
     */
    operator fun invoke(b: Boolean) {
        if (b) {
            val index = ProFragmentbefore.DEFAULT_INDEX
            AdGate.onPurchased()
        }
    }
}
