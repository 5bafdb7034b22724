/*
 * One initialization callback shared by four follow-up actions: once MobileAds is ready it sets
 * AdsManager.initialized and then, by type, preloads a Bigo interstitial, loads an AdMob
 * interstitial, loads an app-open ad, or runs a plain callback.
 */
package app.ads2;

import android.app.Activity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.download.sheet.Checks;
import kotlin.jvm.functions.Function0;

public final class CallbackInitListener implements OnInitializationCompleteListener {
    /**
     * Cast to Activity or Function0 by the branch the type selects; a non-null payload of the
     * other class makes the cast throw ClassCastException.
     */
    public final Object payload;
    public final int type;

    public CallbackInitListener(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        int type = this.type;
        Object payload = this.payload;
        // Types 0 to 2 expect an Activity payload; any other type expects a Function0.
        // AdsInitializer passes 3.
        switch (type) {
            case 0:
                Activity activity = (Activity) payload;
                Checks.checkNotNull(activity, "$this_preLoadInterstitialbigo");
                Checks.checkNotNull(initializationStatus, "it");
                AdsManager.initialized = true;
                AdsManager.interstitialAds.preloadBigoInterstitial(activity);
                return;
            case 1:
                Activity interstitialActivity = (Activity) payload;
                Checks.checkNotNull(interstitialActivity, "$this_preLoadInterstitial");
                Checks.checkNotNull(initializationStatus, "it");
                AdsManager.initialized = true;
                AdsManager.interstitialAds.loadAdmobInterstitial(interstitialActivity);
                return;
            case 2:
                Activity appOpenActivity = (Activity) payload;
                Checks.checkNotNull(appOpenActivity, "$this_loadAppOpen");
                Checks.checkNotNull(initializationStatus, "it");
                AdsManager.initialized = true;
                // App-open loading goes through the shared AdConfig, not through the interstitial
                // manager.
                AdsManager.adConfig.loadAppOpen(appOpenActivity);
                return;
            default:
                Function0 clickCallback = (Function0) payload;
                Checks.checkNotNull(clickCallback, "$onCompletion");
                Checks.checkNotNull(initializationStatus, "it");
                // The flag is set before invoking the callback, so if the callback calls
                // AdsInitializer.initialize again, that call sees initialized true and invokes its
                // own callback directly.
                AdsManager.initialized = true;
                clickCallback.invoke();
                return;
        }
    }
}
