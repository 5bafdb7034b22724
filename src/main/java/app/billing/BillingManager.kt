/*
 * Connects to Google Play Billing as soon as an instance is constructed. Once the connection
 * reports OK, it loads subscription purchase history, restores active subscriptions, then fetches
 * details for each configured product id, writing results into the shared AdGate lists and
 * proVersionLiveData. Construction fills AdGate's product id lists from a string array resource
 * and clears its detail and purchase lists, so each new instance starts those shared lists over.
 * Purchases from the purchase listener and from restore both pass through acknowledgePurchase,
 * which sets the pro flag and records acknowledged purchases. A preferences DataStore holds an
 * is_pro flag that setBillingState writes.
 */
package app.billing

import analytics.RevenueTracker
import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import androidx.fragment.app.FragmentActivity
import ads.AdGate
import com.mivitra.allformate.videoplay.hdvideoplayer.R
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchaseHistory
import com.android.billingclient.api.queryPurchasesAsync
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.AppUtils
import util.showToast

/**
 * The DataStore that keeps the last known subscription state across launches.
 */
private val Context.billingStore: DataStore<Preferences> by preferencesDataStore(name = "billing")

/**
 * Owns one BillingClient for its whole lifetime. The client starts connecting at the end of the
 * init block, and the query methods call it from coroutines on Dispatchers.IO.
 */
class BillingManager(val context: Context) {

    // Key under which setBillingState stores the pro flag in the billing DataStore; no code in
    // this class reads it back.
    private val isProKey = booleanPreferencesKey("is_pro")

    /**
     * The stored billing preferences; MyApplication observes them for the process's lifetime.
     */
    val preferencesFlow: Flow<Preferences> = context.billingStore.data

    // Counts startConnection calls; it is one after the constructor's own call.
    private var setupRetries = 0
    // Assigned once in init and must exist before startConnection or any query runs.
    private val billingClient: BillingClient

    init {

        // Receives purchases reported after a purchase flow. Only an OK result with a non-null
        // list is handled; other response codes are ignored here. Each purchase is acknowledged
        // with fetchSubscription set to true, so its price is also sent to RevenueTracker.
        val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                // acknowledgePurchase is a suspend function and the listener is not a coroutine,
                // so it starts a new IO scope; that scope is not tied to this object's lifetime.
                CoroutineScope(Dispatchers.IO).launch {
                    purchases.forEach { purchase ->
                        purchase.acknowledgePurchase(true)
                    }
                }
            }
        }

        // Pending purchases may reach the listener, but acknowledgePurchase skips them until their
        // state is PURCHASED.
        billingClient = BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()

        // Clears the shared detail and purchase lists so a second BillingManager does not append
        // to results left by an earlier one.
        AdGate.skusList.clear()
        AdGate.skuDetailsList.clear()
        AdGate.productList.clear()
        AdGate.productPurchaseList.clear()
        // The product ids (res/values/billing.xml), before the connection asks for their details.
        val productIds = context.resources.getStringArray(R.array.product_ids).asList()
        // The same ids go into all three AdGate lists. restoreSubscriptions reads subscriptionSkus
        // by position (index 0 weekly, 1 monthly, 2 yearly), so the order of the resource array
        // matters.
        listOf(AdGate.productIds, AdGate.skuList, AdGate.subscriptionSkus).forEach {
            it.clear()
            it.addAll(productIds)
        }

        // The connection is asynchronous; no query starts until onBillingSetupFinished reports OK.
        startConnection()
    }

    // Purchase history is queried before active purchases are restored, one after the other.
    private suspend fun initBilling() {
        fetchPurchaseHistory()
        restoreSubscriptions()
    }

    // Queries Play for one subscription product and appends each returned ProductDetails to
    // AdGate.skuDetailsList. launchPurchaseFlow searches that list by productId. On a non-OK
    // result nothing is added, so buying that id shows the invalid-SKU toast until a later fetch
    // succeeds.
    private suspend fun fetchProductDetails(productId: String) {
        val productList = ArrayList<QueryProductDetailsParams.Product>()
        productList.add(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        )
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
        // The KTX queryProductDetails suspends until Play answers.
        val productDetailsResult = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(params.build())
        }
        if (productDetailsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            productDetailsResult.productDetailsList?.forEach { product ->
                synchronized(AdGate.skuDetailsList) {
                    AdGate.skuDetailsList.add(product)
                }
                // From here the loop only writes the product's fields, offers and pricing phases
                // to the log.
                Log.d(
                    "SAM_GOOGLE_BILLING",
                    "fetchProductDetails:productId ${product.productId}"
                )
                Log.d(
                    "SAM_GOOGLE_BILLING",
                    "fetchProductDetails:name ${product.name}"
                )
                Log.d(
                    "SAM_GOOGLE_BILLING",
                    "fetchProductDetails:productType ${product.productType}"
                )
                Log.d(
                    "SAM_GOOGLE_BILLING",
                    "fetchProductDetails:description ${product.description}"
                )

                product.oneTimePurchaseOfferDetails?.let { oneTime ->
                    Log.d(
                        "SAM_GOOGLE_BILLING",
                        "fetchProductDetails:formattedPrice ${oneTime.formattedPrice}"
                    )
                    Log.d(
                        "SAM_GOOGLE_BILLING",
                        "fetchProductDetails:priceAmountMicros ${oneTime.priceAmountMicros}"
                    )
                    Log.d(
                        "SAM_GOOGLE_BILLING",
                        "fetchProductDetails:priceCurrencyCode ${oneTime.priceCurrencyCode}"
                    )
                }

                product.subscriptionOfferDetails?.forEachIndexed { index, subscriptionOffer ->
                    Log.d(
                        "SAM_GOOGLE_BILLING",
                        "fetchProductDetails:basePlanId $index ${subscriptionOffer.basePlanId}"
                    )
                    Log.d(
                        "SAM_GOOGLE_BILLING",
                        "fetchProductDetails:offerId $index ${subscriptionOffer.offerId}"
                    )
                    subscriptionOffer.offerTags.forEach { tag ->
                        Log.d("SAM_GOOGLE_BILLING", "fetchProductDetails:offerTags $index $tag")
                    }
                    Log.d(
                        "SAM_GOOGLE_BILLING",
                        "fetchProductDetails:offerToken $index ${subscriptionOffer.offerToken}"
                    )
                    // Each pricing phase is logged with its offer's index, so all phases of one
                    // offer share the same number.
                    subscriptionOffer.pricingPhases.pricingPhaseList.forEachIndexed { _, pricingPhase ->
                        Log.d(
                            "SAM_GOOGLE_BILLING",
                            "fetchProductDetails:priceAmountMicros $index ${pricingPhase.priceAmountMicros}"
                        )
                        Log.d(
                            "SAM_GOOGLE_BILLING",
                            "fetchProductDetails:billingCycleCount $index ${pricingPhase.billingCycleCount}"
                        )
                        Log.d(
                            "SAM_GOOGLE_BILLING",
                            "fetchProductDetails:billingPeriod $index ${pricingPhase.billingPeriod}"
                        )
                        Log.d(
                            "SAM_GOOGLE_BILLING",
                            "fetchProductDetails:formattedPrice $index ${pricingPhase.formattedPrice}"
                        )
                        Log.d(
                            "SAM_GOOGLE_BILLING",
                            "fetchProductDetails:priceCurrencyCode $index ${pricingPhase.priceCurrencyCode}"
                        )
                        Log.d(
                            "SAM_GOOGLE_BILLING",
                            "fetchProductDetails:recurrenceMode $index ${pricingPhase.recurrenceMode}"
                        )
                    }
                }
            }
        }
    }

    // Turns epoch milliseconds into text using the default locale and time zone; used only in log
    // lines.
    private fun formatDate(dateInMillis: Long): String {
        val formatter = SimpleDateFormat("dd/MM/yyyy hh:mm:ss")
        return formatter.format(Date(dateInMillis))
    }

    // Asks Play for the subscription purchase history. On OK it empties
    // AdGate.productPurchaseHistory and logs each record's JSON. On any other code it posts false
    // to proVersionLiveData.
    private suspend fun fetchPurchaseHistory() {
        val params = QueryPurchaseHistoryParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
        val purchaseHistoryResult = withContext(Dispatchers.IO) {
            billingClient.queryPurchaseHistory(params.build())
        }
        if (purchaseHistoryResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            AdGate.productPurchaseHistory.clear()
            val products = purchaseHistoryResult.purchaseHistoryRecordList
            if (!products.isNullOrEmpty()) {
                products.forEach { product ->

                    Log.d(
                        "SAM_GOOGLE_BILLING",
                        "fetchPurchaseHistory: ${product.originalJson}"
                    )


                }

            }
        } else {
            AdGate.proVersionLiveData.postValue(false)
        }
    }


    // Restores the pro flag from the subscriptions Play still reports as owned. A non-OK result
    // posts false and returns. For each PURCHASED purchase it estimates the end of the current
    // billing cycle and posts true if that moment lies ahead. Every purchase is then acknowledged
    // without revenue tracking.
    private suspend fun restoreSubscriptions() {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
        val purchasesResult = withContext(Dispatchers.IO) {
            billingClient.queryPurchasesAsync(params.build())
        }
        if (purchasesResult.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            AdGate.proVersionLiveData.postValue(false)
            return
        }
        // With an empty list nothing is posted here, so proVersionLiveData keeps whatever value it
        // already held.
        purchasesResult.purchasesList.forEach { product ->

            Log.d(
                "SAM_GOOGLE_BILLING",
                "purchase Products: ${product.originalJson}"
            )

            if (product.purchaseState == Purchase.PurchaseState.PURCHASED && product.products.isNotEmpty()) {

                val millisInDay = 1L
                val millisInWeek =
                    7.days.inWholeMilliseconds
                val millisInMonth =
                    30.days.inWholeMilliseconds
                val millisInYear =
                    365.days.inWholeMilliseconds

                val purchaseTime = product.purchaseTime
                val currentTime = System.currentTimeMillis()

                // The cycle length comes from matching the first product id against positions in
                // subscriptionSkus. The when checks indexes 0, 1 and 2 in turn, so it needs at
                // least three ids in that list or the index lookup throws.
                val durationInMillisecond = when (product.products[0]) {
                    AdGate.subscriptionSkus[0] -> {
                        millisInWeek
                    }

                    AdGate.subscriptionSkus[1] -> {
                        millisInMonth
                    }

                    AdGate.subscriptionSkus[2] -> {
                        millisInYear
                    }

                    else -> millisInDay
                }

                // Example with a monthly id: bought 45 days ago, 45 days % 30 days leaves 15 days
                // elapsed in the current cycle, 30 − 15 leaves 15 days, so checkerTime falls 15
                // days after now.
                val remainedTimeFromCurrentTimeToEndOfCycle =
                    (currentTime - purchaseTime) % durationInMillisecond
                val timeLeftForNextCycle =
                    durationInMillisecond - remainedTimeFromCurrentTimeToEndOfCycle
                val checkerTime: Long =
                    timeLeftForNextCycle + currentTime

                Log.d(
                    "SAM_GOOGLE_BILLING",
                    "checkerTime = ${formatDate(checkerTime)}"
                )
                Log.d(
                    "SAM_GOOGLE_BILLING",
                    "purchaseTime = ${formatDate(purchaseTime)}"
                )
                Log.d(
                    "SAM_GOOGLE_BILLING",
                    "currentTime = ${formatDate(System.currentTimeMillis())}"
                )

                // When the purchase time is not after now, the remainder lies between zero and the
                // duration minus one. That makes timeLeftForNextCycle at least one millisecond.
                // The test compares against a new clock reading rather than currentTime.
                if (checkerTime > System.currentTimeMillis()) {
                    AdGate.proVersionLiveData.postValue(true)
                    Log.d(
                        "SAM_GOOGLE_BILLING",
                        "isProVersion = ${AdGate.isProVersion}"
                    )
                }
            }
            // Runs for every purchase in the list whatever its state, since acknowledgePurchase
            // itself skips purchases that are not PURCHASED or are already acknowledged.
            product.acknowledgePurchase(false)
        }
    }

    /**
     * Acknowledge purchase.
     */
    private suspend fun Purchase.acknowledgePurchase(fetchSubscription: Boolean) {
        // Only purchased, unacknowledged purchases continue. An already acknowledged purchase
        // returns here without posting anything or joining productPurchaseList.
        if (purchaseState != Purchase.PurchaseState.PURCHASED) return
        if (isAcknowledged) return
        // acknowledge the purchase.
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchaseToken)
        // Acknowledges by purchase token through the suspending KTX call.
        val billingResult = withContext(Dispatchers.IO) {
            billingClient.acknowledgePurchase(params.build())
        }
        // On OK the pro flag is posted true, whatever the cycle check in restoreSubscriptions
        // found. On failure false is posted, which replaces any earlier true.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Log.d(
                "SAM_GOOGLE_BILLING",
                "purchase Products: ${originalJson}"
            )
            AdGate.proVersionLiveData.postValue(true)
            if (fetchSubscription) {

                // runCatching keeps a failure in the product lookup or revenue tracking from
                // stopping the purchase from being added below. products[0] throws on an empty
                // list, and that is caught here too.
                runCatching {
                    fetchSubscriptionDetails(products[0], this@acknowledgePurchase)
                }
            }
            // launchPurchaseFlow checks this list for products already bought in this process.
            AdGate.productPurchaseList.add(this)

        } else {
            AdGate.proVersionLiveData.postValue(false)
        }
    }

    // Looks up the product just acknowledged and sends its price, together with the purchase, to
    // RevenueTracker. A null id returns at once. Prices whose formatted text is exactly "Free" are
    // logged instead of sent.
    private suspend fun fetchSubscriptionDetails(
        productID: String?, purchase: Purchase
    ) {
        if (productID == null) {
            return
        }
        val productList = ArrayList<QueryProductDetailsParams.Product>()
        productList.add(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productID)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        )
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
        val productDetailsResult = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(params.build())
        }
        if (productDetailsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            productDetailsResult.productDetailsList?.forEach { product ->
                Log.d(
                    "SAM_GOOGLE_BILLING",
                    "fetchProductDetails:productId ${product.productId}"
                )
                Log.d(
                    "SAM_GOOGLE_BILLING",
                    "fetchProductDetails:name ${product.name}"
                )
                Log.d(
                    "SAM_GOOGLE_BILLING",
                    "fetchProductDetails:productType ${product.productType}"
                )
                Log.d(
                    "SAM_GOOGLE_BILLING",
                    "fetchProductDetails:description ${product.description}"
                )

                product.oneTimePurchaseOfferDetails?.let { oneTime ->
                    Log.d(
                        "SAM_GOOGLE_BILLING",
                        "fetchProductDetails:formattedPrice ${oneTime.formattedPrice}"
                    )
                    Log.d(
                        "SAM_GOOGLE_BILLING",
                        "fetchProductDetails:priceAmountMicros ${oneTime.priceAmountMicros}"
                    )
                    Log.d(
                        "SAM_GOOGLE_BILLING",
                        "fetchProductDetails:priceCurrencyCode ${oneTime.priceCurrencyCode}"
                    )
                    // Micros are divided by 1,000,000 before tracking; for example, 4,990,000
                    // micros becomes 4.99 in the given currency code.
                    if (oneTime.formattedPrice == "Free") {
                        Log.d(
                            "SAM_GOOGLE_BILLING",
                            "fetchProductDetails(oneTimePurchaseOfferDetails): free product, should not send logs to singular"
                        )
                    } else {
                        runCatching {
                            RevenueTracker.trackRevenue(
                                priceCurrencyCode = oneTime.priceCurrencyCode, mRevenue = oneTime.priceAmountMicros.toDouble() / 1000000, purchase
                            )
                        }
                    }
                }

                // Each pricing phase of each offer is sent separately, so a product with several
                // offers or phases produces several revenue events for one purchase.
                product.subscriptionOfferDetails?.forEachIndexed { index, subscriptionOffer ->
                    subscriptionOffer.pricingPhases.pricingPhaseList.forEachIndexed { _, pricingPhase ->
                        Log.d(
                            "SAM_GOOGLE_BILLING",
                            "fetchProductDetails subscriptionOfferDetails:priceAmountMicros $index ${pricingPhase.priceAmountMicros}"
                        )
                        Log.d(
                            "SAM_GOOGLE_BILLING",
                            "fetchProductDetails subscriptionOfferDetails:billingCycleCount $index ${pricingPhase.billingCycleCount}"
                        )
                        Log.d(
                            "SAM_GOOGLE_BILLING",
                            "fetchProductDetails subscriptionOfferDetails:billingPeriod $index ${pricingPhase.billingPeriod}"
                        )
                        Log.d(
                            "SAM_GOOGLE_BILLING",
                            "fetchProductDetails subscriptionOfferDetails:formattedPrice $index ${pricingPhase.formattedPrice}"
                        )
                        if (pricingPhase.formattedPrice == "Free") {
                            Log.d(
                                "SAM_GOOGLE_BILLING",
                                "fetchProductDetails(subscriptionOfferDetails): free product, should not send logs to singular"
                            )
                        } else {

                            runCatching {
                                RevenueTracker.trackRevenue(
                                    priceCurrencyCode = pricingPhase.priceCurrencyCode, mRevenue = pricingPhase.priceAmountMicros.toDouble() / 1000000, purchase
                                )
                            }
                        }
                        Log.d(
                            "SAM_GOOGLE_BILLING",
                            "fetchProductDetails subscriptionOfferDetails :priceCurrencyCode $index ${pricingPhase.priceCurrencyCode}"
                        )
                        Log.d(
                            "SAM_GOOGLE_BILLING",
                            "fetchProductDetails subscriptionOfferDetails :recurrenceMode $index ${pricingPhase.recurrenceMode}"
                        )
                    }
                }
            }
        }
    }

    // Starts the asynchronous connection. The listener is the only place that begins the billing
    // queries.
    private fun startConnection() {
        setupRetries++

        // Connect to the billing service.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val responseCode: Int = billingResult.responseCode
                // On a non-OK result nothing further happens: no queries run and no pro state is
                // posted.
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    CoroutineScope(Dispatchers.IO).launch {
                        // initBilling completes first, then product details are fetched one id at
                        // a time in subscriptionSkus order.
                        initBilling()
                        AdGate.subscriptionSkus.forEach { productId ->
                            fetchProductDetails(productId)
                        }
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    // we will need activity or Fragment context to process billing.
    fun launchPurchaseFlow(activity: FragmentActivity, itemSKU: String) {

        // Uses the first cached ProductDetails with this id. If fetchProductDetails has not filled
        // it yet, the user sees the invalid toast and no flow starts.
        val skuDetails = AdGate.skuDetailsList.filter {
            it.productId == itemSKU
        }.getOrNull(0)

        if (skuDetails == null) {
            showToast(context, "SKU not valid")
            return
        }

        val isAlreadyPurchased =
            AdGate.productPurchaseList.any { purchase -> purchase.products.contains(itemSKU) }

        // A product counts as already owned only when it appears in both productPurchaseList and
        // productPurchaseHistory; one found in just one of them still gets a new purchase flow.
        if (isAlreadyPurchased) {
            val isProductPurchaseHistory = AdGate.productPurchaseHistory.any { purchase ->
                purchase.products.contains(itemSKU)
            }

            if (isProductPurchaseHistory) {
                showToast(context, "Already Purchased!")
                return
            }
        }

        // For products with subscription offers, the first offer's token is attached when the type
        // is SUBS. Other products are sent with their details alone.
        val productDetailsParamsList = if (skuDetails.subscriptionOfferDetails != null) {
            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder().apply {
                    setProductDetails(skuDetails)
                    skuDetails.subscriptionOfferDetails?.let { offers ->
                        if (offers.isNotEmpty() && skuDetails.productType == BillingClient.ProductType.SUBS) {
                            setOfferToken(offers[0].offerToken)
                        }
                    }
                }.build()
            )

        } else {
            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder().apply {
                    setProductDetails(skuDetails)
                }.build()
            )

        }
        val billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(
            productDetailsParamsList
        ).build()
        // The result only tells whether the Play purchase screen opened; the purchase itself
        // arrives later through purchasesUpdatedListener.
        val billingResult = billingClient.launchBillingFlow(activity, billingFlowParams)
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            AppUtils.logEvent(context, "Billing_panel_Launch_Successful")
        } else {

            AppUtils.logEvent(context, "Billing_Launch_Failed")
            showToast(context, "Billing Launch Failed")
        }
    }

    /**
     * Stores whether the last purchase check found an active subscription.
     */
    suspend fun setBillingState(isPro: Boolean) {
        // DataStore edit suspends until the flag is written, after which preferencesFlow emits the
        // updated preferences.
        context.billingStore.edit { it[isProKey] = isPro }
    }
}
