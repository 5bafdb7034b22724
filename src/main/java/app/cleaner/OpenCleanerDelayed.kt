/*
 * After a 100 ms delay, calls navigateUpIfCurrent with R.id.Largevideocleaner, but only when the
 * cleaner's activity is a MainActivity. Any other activity, or null, leaves navigation untouched.
 */
package app.cleaner

import com.project.videomusicplayer.cleaner.largevideos.Largevideocleaner
import com.project.videomusicplayer.ui.activity.MainActivity
import com.mivitra.allformate.videoplay.hdvideoplayer.R
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class OpenCleanerDelayed(private val cleaner: Largevideocleaner, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend operator fun invoke() {
        delay(100L)
        (cleaner.activity as? MainActivity)?.let { mainActivity ->
            mainActivity.navigateUpIfCurrent(R.id.Largevideocleaner)
        }
    }
}
