package app.jobs

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.app.Activity
import kotlinx.coroutines.delay

suspend fun delayedAdJob(activity: Activity) {
    // Waits three seconds first; cancelling the coroutine during the wait skips the call.
    delay(3000)
    com.bumptech.glide.f_2.z1(activity, DialogCloser)
}

/**
 * The job as Java callers start it (new DelayedAdJob(activity, null)): runs [delayedAdJob].
 */
class DelayedAdJob(private val activity: Activity, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = delayedAdJob(activity)
}

/**
 * Runs when the screen-on interstitial is over (or none could be shown): closes MainActivity's
 * loading dialog if it is still showing.
 */
object DialogCloser : () -> Unit {
    override fun invoke() {
        val app = com.project.videomusicplayer.app.MyApplication.appContext as? com.project.videomusicplayer.app.MyApplication
        (app?.currentActivity as? com.project.videomusicplayer.ui.activity.MainActivity)?.loadingDialog?.dismiss()
    }
}
