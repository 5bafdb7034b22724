package ads

import android.content.Context
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation

/**
 * Holds the UMP consent state that Splash requests, and starts the Mobile Ads SDK once consent
 * allows ad requests.
 */
class ConsentManager {
    lateinit var consentInformation: ConsentInformation

    companion object {
        /**
         * Initializes MobileAds; onInitialized runs when the SDK reports that it is ready.
         */
        fun initializeAds(context: Context, onInitialized: () -> Unit) {
            MobileAds.initialize(context) { onInitialized() }
        }
    }
}
