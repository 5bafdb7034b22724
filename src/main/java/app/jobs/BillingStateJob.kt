/*
 * Saves the pro flag through the application's billingDataStore, and BillingStateJob wraps the
 * call as a suspend function object that Java code can start.
 */
package app.jobs

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.project.videomusicplayer.app.MyApplication

suspend fun billingStateJob(
    app: MyApplication,
    isPro: Boolean
) {
    app.billingDataStore.setBillingState(isPro)
}

/**
 * The job as Java callers start it: runs [billingStateJob].
 */
class BillingStateJob(private val app: MyApplication, private val isPro: Boolean, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = billingStateJob(app, isPro)
}
