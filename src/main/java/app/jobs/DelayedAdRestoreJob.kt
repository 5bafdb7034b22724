package app.jobs

import android.app.Activity
import kotlinx.coroutines.delay

suspend fun delayedAdRestoreJob(activity: Activity) {
    // Waits three seconds first; cancelling the coroutine during the wait skips the call.
    delay(3000)
    com.bumptech.glide.f_2.f1(activity)
}
