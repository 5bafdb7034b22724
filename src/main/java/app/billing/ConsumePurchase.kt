/*
 * Consumes a purchase by its token and suspends until a BillingResult is delivered through a
 * DeferredResponse wrapping a fresh deferred. A chain of checks either logs and completes the
 * response at once with a fixed result, or hands the response to a ProductDetailsTask and a
 * TimeoutTask that executeWithTimeout runs under a 30-second limit.
 */
package app.billing

import android.text.TextUtils
import app.download.sheet.Checks
import app.support.TimeoutTask
import com.android.billingclient.api.ConsumeParams
import billingclient.BillingResponses
import billingclient.DeferredResponse
import billingclient.ProductDetailsTask
import com.bumptech.glide.f_2
import com.google.android.gms.internal.play_billing.zzb

suspend fun BillingManager.consumePurchase(
    params: ConsumeParams,
): BillingResult? {
    val billingClient = billingClient
    // A null token throws IllegalArgumentException before the client is touched; an empty token
    // passes here and gets INVALID_PURCHASE_TOKEN below.
    val purchaseToken = requireNotNull(params.purchaseToken) { "Purchase token must be set" }
    // Only the token from the caller's params is carried into the rebuilt params.
    val params = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()

    val deferred = Checks.newDeferred<BillingResult>()
    val response = DeferredResponse(deferred)
    // Readiness is checked first, so a disconnected client reports SERVICE_DISCONNECTED even when
    // the token is empty.
    if (!billingClient.isReady) {
        val result = BillingResponses.SERVICE_DISCONNECTED
        billingClient.eventLogger.log(f_2.L1(2, 3, result))
        response.complete(result)
    } else if (TextUtils.isEmpty(params.purchaseToken)) {
        zzb.zzj("BillingClient", "Please provide a valid purchase token.")
        val result = BillingResponses.INVALID_PURCHASE_TOKEN
        billingClient.eventLogger.log(f_2.L1(26, 3, result))
        response.complete(result)
    } else if (!billingClient.subscriptionsSupported) {
        val result = BillingResponses.SUBSCRIPTIONS_NOT_SUPPORTED
        billingClient.eventLogger.log(f_2.L1(27, 3, result))
        response.complete(result)
    } else if (billingClient.executeWithTimeout(
            task = ProductDetailsTask(billingClient, params, response, 3),
            timeoutInMillis = 30000L,
            failureCallback = TimeoutTask(billingClient, response, 12),
            handler = billingClient.executorService(),
        ) == null) {
        val result = billingClient.timeoutResult()
        billingClient.eventLogger.log(f_2.L1(25, 3, result))
        response.complete(result)
    }
    // Suspends until a branch above, or the task or TimeoutTask holding the response, completes
    // the deferred.
    return deferred.await()
}
