/*
 * Acknowledges a purchase only when purchase.b() holds the first subscription SKU but not the
 * first in-app SKU.
 */
package app.billing

import android.util.Log
import com.android.billingclient.api.Purchase
import com.bumptech.glide.d_2
import ads.AdGate

suspend fun BillingManager.subscriptionHandler(
    purchase: Purchase,
) {
    // Indexing with [0] throws if either AdGate list is empty.
    if (
        !purchase.b().contains(AdGate.inAppSkus[0]) &&
        purchase.b().contains(AdGate.subscriptionSkus[0])
    ) {
        d_2.I0(context, "Successfully_Subscribed")
        acknowledgePurchase(purchase, true)
        Log.d("APP_GOOGLE_BILLING", "Successfully Subscribed")
    }
}
