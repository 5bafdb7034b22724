/*
 * Queries purchases of one product type and suspends until a PurchasesResult is delivered through
 * a DeferredResponse. A disconnected client, an empty type or a null from executeWithTimeout each
 * log and complete the response at once with a fixed result and zzu.zzk(). Otherwise the task and
 * TimeoutTask both hold the response under a 30-second limit.
 */
package app.billing

import android.text.TextUtils
import app.download.sheet.Checks
import app.support.TimeoutTask
import com.android.billingclient.api.QueryPurchasesParams
import billingclient.BillingResponses
import billingclient.DeferredResponse
import billingclient.ProductDetailsTask
import com.bumptech.glide.f_2
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzu

suspend fun BillingManager.purchasesByTypeQuery(
    params: QueryPurchasesParams,
): PurchasesResult? {
    val billingClient = billingClient
    // A null type throws IllegalArgumentException; an empty type passes and gets DEVELOPER_ERROR
    // below, but only when the client is ready.
    val productType = requireNotNull(params.zza()) { "Product type must be set" }

    val deferred = Checks.newDeferred<PurchasesResult>()
    val response = DeferredResponse(deferred)
    if (!billingClient.isReady) {
        val result = BillingResponses.SERVICE_DISCONNECTED
        billingClient.eventLogger.log(f_2.L1(2, 9, result))
        response.complete(result, zzu.zzk())
    } else if (TextUtils.isEmpty(productType)) {
        zzb.zzj("BillingClient", "Please provide a valid product type.")
        val result = BillingResponses.DEVELOPER_ERROR
        billingClient.eventLogger.log(f_2.L1(50, 9, result))
        response.complete(result, zzu.zzk())
    } else if (billingClient.executeWithTimeout(
            task = ProductDetailsTask(billingClient, productType, response, 0),
            timeoutInMillis = 30000L,
            failureCallback = TimeoutTask(billingClient, response, 13),
            handler = billingClient.executorService(),
        ) == null) {
        val result = billingClient.timeoutResult()
        billingClient.eventLogger.log(f_2.L1(25, 9, result))
        response.complete(result, zzu.zzk())
    }
    return deferred.await()
}
