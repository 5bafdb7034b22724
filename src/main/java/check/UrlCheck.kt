package check

import com.project.videomusicplayer.app.MyApplication

/**
 * The splash's integrity check: the app counts as running from an invalid source when its
 * package name is not the one it was published under (a repackaged copy).
 */
object UrlCheck {
    private const val PACKAGE_NAME = "com.mivitra.allformate.videoplay.hdvideoplayer"

    @JvmStatic
    fun isInvalidUrl(): Boolean {
        val context = MyApplication.appContext ?: return false
        return context.packageName != PACKAGE_NAME
    }
}
