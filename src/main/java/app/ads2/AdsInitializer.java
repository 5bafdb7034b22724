package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;

import functions.ClickCallback;

public final class AdsInitializer {
    public ConsentInformation consentInformation;

    public static void initialize(Context context, ClickCallback onCompletion) {

        // Does nothing when ads are already initialized or disabled; onCompletion then never runs.
        if (!AdsManager.initialized && AdsManager.adsEnabled) {
            MobileAds.initialize(context, new CallbackInitListener(onCompletion, 3));
        }
    }
}
