/*
 * Fetches product details for each subscription SKU in list order, then calls initBilling.
 */
package app.billing

import ads.AdGate

suspend fun BillingManager.skuSubscriptionSync() {
    AdGate.subscriptionSkus.forEach { setSku ->
        fetchProductDetails2(setSku)
    }
    AdGate.inAppSkus.forEach { }
    initBilling()
}
