package util

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import com.google.firebase.analytics.FirebaseAnalytics

/** Small app-wide helpers. */
object AppUtils {
    /** Logs an analytics event without parameters. */
    @JvmStatic
    fun logEvent(context: Context, event: String) {
        FirebaseAnalytics.getInstance(context).logEvent(event, Bundle())
    }
}

/** Shows a short toast. */
fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
