package app.coroutines

import com.project.videomusicplayer.ui.activity.MainActivity

/**
 * What runs on the main thread once a music file's MediaStore row is deleted: the activity's
 * pending delete callback. Kind 1 (a single music file) is the only kind the callers use.
 */
class FolderListener(private val activity: MainActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        MainActivity.deleteCallback?.invoke()
    }
}
