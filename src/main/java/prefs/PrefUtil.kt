package prefs

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * Answers whether the media permissions are held: READ_MEDIA_VIDEO / READ_MEDIA_AUDIO from API
 * 33, READ_EXTERNAL_STORAGE below; and the purchase state.
 */
class PrefUtil(private val context: Context) {

    fun isVideoPermissionGranted(): Boolean =
        isGranted(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_VIDEO
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            },
        )

    fun isAudioPermissionGranted(): Boolean =
        isGranted(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_AUDIO
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            },
        )

    /** The purchase state, as ads.AdGate holds it (unpaid until billing reports a purchase). */
    fun isPremium(): Boolean = ads.AdGate.isPremium()

    fun isAdFree(): Boolean = ads.AdGate.isAdFree()

    fun isSubscribed(): Boolean = ads.AdGate.isSubscribed()

    private fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
