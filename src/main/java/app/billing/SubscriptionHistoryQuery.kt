/*
 * Wraps the callback in AwaitableTask and suspends on the client's awaitTask for a
 * PurchasesResult.
 */
package app.billing

import billingclient.AwaitableTask
import billingclient.CallableTask
import tasks.awaitTask

suspend fun BillingManager.subscriptionHistoryQuery(
    callback: CallableTask,
): PurchasesResult {
    return billingClient.awaitTask(
        AwaitableTask(callback)
    )
}
