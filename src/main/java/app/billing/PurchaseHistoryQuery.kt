/*
 * Wraps the callback in AwaitableTask and suspends on the client's awaitTask for a
 * PurchasesResult.
 */
package app.billing

import billingclient.AwaitableTask
import billingclient.CallableTask
import tasks.awaitTask

suspend fun BillingManager.purchaseHistoryQuery(
    callback: CallableTask
): PurchasesResult {
    return billingClient.awaitTask(
        params = AwaitableTask(callback)
    )
}
