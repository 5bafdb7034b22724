/*
 * Queries by product type and suspends on a deferred ProductDetailsResult that a CallableTask
 * wraps. A disconnected client, or a null from executeWithTimeout, logs and completes the callable
 * at once with a fixed result and null. Otherwise the task and TimeoutTask both hold the callable
 * under a 30-second limit.
 */
package app.billing

import app.download.sheet.Checks
import app.support.TimeoutTask
import billingclient.BillingResponses
import billingclient.CallableTask
import billingclient.ProductDetailsTask
import billingclient.ProductQueryParams
import com.bumptech.glide.f_2

internal suspend fun BillingManager.productPurchaseQuery(params: ProductQueryParams): ProductDetailsResult? {
    val billingClient = billingClient
    // A null type throws IllegalArgumentException; an empty type is not rejected in this function.
    val productType = requireNotNull(params.productType) { "Product type must be set" }

    val deferred = Checks.newDeferred<ProductDetailsResult>()
    val callable = CallableTask(deferred, 0)
    if (!billingClient.isReady) {
        val result = BillingResponses.SERVICE_DISCONNECTED
        billingClient.eventLogger.log(f_2.L1(2, 11, result))
        callable.complete(result, null)
    } else if (billingClient.executeWithTimeout(
            task = ProductDetailsTask(billingClient, productType, callable, 1),
            timeoutInMillis = 30000L,
            failureCallback = TimeoutTask(billingClient, callable, 11),
            handler = billingClient.executorService(),
        ) == null) {
        val result = billingClient.timeoutResult()
        billingClient.eventLogger.log(f_2.L1(25, 11, result))
        callable.complete(result, null)
    }
    return deferred.await()
}
