/*
 * Logs one Firebase Analytics purchase event with the currency, the amount and the purchase's
 * order id as the transaction id.
 */
package analytics

import android.os.Bundle
import com.android.billingclient.api.Purchase
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics

/** Reports the revenue of a purchase to analytics. */
object RevenueTracker {
    /**
     * mRevenue is logged unchanged, with no conversion here.
     */
    fun trackRevenue(priceCurrencyCode: String, mRevenue: Double, purchase: Purchase) {
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.PURCHASE, Bundle().apply {
            putString(FirebaseAnalytics.Param.CURRENCY, priceCurrencyCode)
            putDouble(FirebaseAnalytics.Param.VALUE, mRevenue)
            putString(FirebaseAnalytics.Param.TRANSACTION_ID, purchase.orderId)
        })
    }
}
