package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;

import kotlin.jvm.functions.Function0;

public final class AdsInitializer {
    public ConsentInformation consentInformation;

    public static void initialize(Context context, Function0 onCompletion) {

        // Does nothing when ads are already initialized or disabled; onCompletion then never runs.
        if (!AdsManager.initialized && AdsManager.adsEnabled) {
            MobileAds.initialize(context, new CallbackInitListener(onCompletion, 3));
        }
    }
}
