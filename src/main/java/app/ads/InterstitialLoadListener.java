/*
 * AdMob load callback that, on success, stores the ad in the manager and attaches a
 * FullScreenAdCallback whose dismissal action is onLoaded; it does not show the ad. On failure it
 * falls back to Bigo only when no Bigo ad is held, and in that case invokes onLoaded at once. It
 * never touches loadingFlags.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import events.PaidEventHandler;

import app.download.sheet.Checks;

public final class InterstitialLoadListener extends InterstitialAdLoadCallback {

    public final Activity activity;
    /**
     * Only forwarded as reloadAfterDismiss: when true, FullScreenAdCallback starts a new AdMob
     * load after dismissal.
     */
    public final boolean showImmediately;
    public final InterstitialAdManager manager;
    public final kotlin.jvm.functions.Function0 onLoaded;

    public InterstitialLoadListener(
            Activity activity,
            InterstitialAdManager manager,
            kotlin.jvm.functions.Function0 onLoaded,
            boolean showImmediately
    ) {
        this.manager = manager;
        this.activity = activity;

        this.onLoaded = onLoaded;
        this.showImmediately = showImmediately;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Checks.checkParameterIsNotNull(adError, "adError");
        manager.adState = 4;
        manager.admobInterstitial = null;
        // When a Bigo ad is already held, nothing more happens and onLoaded is not called.
        if (manager.bigoInterstitial == null) {
            manager.loadBigoWithDialog(activity);
            // Runs as soon as loadBigoWithDialog returns, which can be before a Bigo load has
            // finished.
            onLoaded.invoke();
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd o) {
        InterstitialAd interstitialAd = (InterstitialAd) o;

        Checks.checkParameterIsNotNull(interstitialAd, "interstitialAd");
        manager.adState = 3;
        manager.admobInterstitial = interstitialAd;

        // Built with 27, while InterstitialLoadAdapter uses 26.
        interstitialAd.setOnPaidEventListener(new PaidEventHandler(27));


        InterstitialAdManager.attachFullScreenCallback(
                activity,
                manager,
                onLoaded,
                showImmediately

        );
    }
}
