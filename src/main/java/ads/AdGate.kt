package ads

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import views.ViewFinder

/**
 * The Pro (ad-free) purchase state and the billing lists behind it. The state is unpaid until
 * BillingManager posts an active subscription to proVersionLiveData; every gate below reads it.
 */
object AdGate {

    /** Pro state; BillingManager posts true for an active subscription and false otherwise. */
    @JvmField
    val proVersionLiveData = MutableLiveData(false)

    /** The Pro state as observed by the application and the Pro screens. */
    @JvmField
    val state: LiveData<Boolean> = proVersionLiveData

    @JvmField
    val premiumState: LiveData<Boolean> = proVersionLiveData

    @JvmField
    val purchaseLiveData: LiveData<Boolean> = proVersionLiveData

    /** True once billing has connected and product details can be shown. */
    @JvmField
    var billingReady = false

    @JvmField
    var subscriptionsEnabled = false

    /** Subscription product ids, in the order weekly, monthly, yearly. */
    @JvmField
    val subscriptionSkus = ArrayList<String>()

    /** One-time product ids. */
    @JvmField
    val inAppSkus = ArrayList<String>()

    /** Product ids offered by the Pro screens' purchase button. */
    @JvmField
    val productIds = ArrayList<String>()

    /** Product ids priced on the Pro screens. */
    @JvmField
    val skuList = ArrayList<String>()

    @JvmField
    val skusList = ArrayList<String>()

    /** Product details shown on the Pro screens. */
    @JvmField
    val productDetailsList = ArrayList<Any>()

    /** Product details fetched by BillingManager. */
    @JvmField
    val skuDetailsList = ArrayList<ProductDetails>()

    @JvmField
    val productList = ArrayList<Any>()

    /** Active purchases found by BillingManager. */
    @JvmField
    val productPurchaseList = ArrayList<Purchase>()

    /** Purchase history found by BillingManager. */
    @JvmField
    val productPurchaseHistory = ArrayList<PurchaseHistoryRecord>()

    /** True while the Pro subscription is active. */
    val isProVersion: Boolean
        get() = proVersionLiveData.value == true

    /**
     * True while Pro is active, so no ads are shown. The functions after it are the same state
     * under the names the callers use; each caller reads true as Pro.
     */
    @JvmStatic
    fun isAdFree(): Boolean = isProVersion

    @JvmStatic
    fun isPremium(): Boolean = isProVersion

    @JvmStatic
    fun isPurchased(): Boolean = isProVersion

    @JvmStatic
    fun isSubscribed(): Boolean = isProVersion

    @JvmStatic
    fun isBypassed(): Boolean = isProVersion

    @JvmStatic
    fun isBlocked(): Boolean = isProVersion

    @JvmStatic
    fun isLocked(): Boolean = isProVersion

    @JvmStatic
    fun isClosed(): Boolean = isProVersion

    @JvmStatic
    fun isEnabled(): Boolean = isProVersion

    @JvmStatic
    fun isAllowed(): Boolean = isProVersion

    @JvmStatic
    fun isAdsRemoved(): Boolean = isProVersion

    @JvmStatic
    fun isAdsDisabled(): Boolean = isProVersion

    @JvmStatic
    fun isAdDisabled(): Boolean = isProVersion

    @JvmStatic
    fun isAdBlocked(): Boolean = isProVersion

    @JvmStatic
    fun shouldSkipAds(): Boolean = isProVersion

    @JvmStatic
    fun shouldShowAds(): Boolean = isProVersion

    @JvmStatic
    fun shouldShowAd(): Boolean = isProVersion

    @JvmStatic
    fun canShow(): Boolean = isProVersion

    @JvmStatic
    fun check(): Boolean = isProVersion

    @JvmStatic
    fun get(): Boolean = isProVersion

    /** Called when the billing flow reports the purchase: ad loading stops for this run. */
    @JvmStatic
    fun onPurchased() {
        ViewFinder.adsDisabled = true
    }
}
