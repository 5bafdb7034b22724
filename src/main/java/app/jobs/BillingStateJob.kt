package app.jobs

import com.project.videomusicplayer.app.MyApplication

/**
 * Suspends, so it must run inside a coroutine; it stores the pro flag in the app's billing data
 * store.
 */
suspend fun billingStateJob(
    app: MyApplication,
    isPro: Boolean
) {
    app.billingDataStore.setBillingState(isPro)
}
