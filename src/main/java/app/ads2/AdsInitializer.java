package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;

import kotlin.jvm.functions.Function0;

public final class AdsInitializer {
    public ConsentInformation consentInformation;

    public static void initialize(Context context, Function0 onCompletion) {

        // When ads are already initialized, onCompletion runs at once; while ads are disabled it does not.
        if (!AdsManager.initialized && AdsManager.adsEnabled) {
            MobileAds.initialize(context, new CallbackInitListener(onCompletion, 3));
        } else if (AdsManager.initialized) {
            onCompletion.invoke();
        }
    }
}
