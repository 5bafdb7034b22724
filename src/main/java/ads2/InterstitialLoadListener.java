/*
 * Receives the result of an interstitial load started by InterstitialManager.loadAd and writes it
 * into the manager's shared state, clearing the loading flag in both outcomes.
 */
package ads2;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.download.sheet.Checks;

public final class InterstitialLoadListener extends InterstitialAdLoadCallback {

    public final boolean notifyOnLoaded;
    public final AdCallback adCallback;

    public InterstitialLoadListener(AdCallback adCallback) {
        this.notifyOnLoaded = false;
        this.adCallback = adCallback;
    }

    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Checks.checkNotNullParameter(loadAdError, "adError");
        // Clearing both fields lets the next loadAd call start a new request; a loading flag left
        // set would block every later load.
        InterstitialManager.interstitialAd = null;
        InterstitialManager.loading = false;
        Log.d("ADS_LOGS", "InterstitialAd Failed");
    }

    @Override
    public final void onAdLoaded(InterstitialAd interAd) {
        Checks.checkNotNullParameter(interAd, "interAd");
        // The stored ad is what showAd later displays.
        InterstitialManager.interstitialAd = interAd;
        InterstitialManager.loading = false;
        if (notifyOnLoaded) {
            AdCallback adCallback = this.adCallback;
            if (adCallback != null) {
                adCallback.onAdLoaded();
            }
        }
        Log.d("ADS_LOGS", "InterstitialAd Loaded");
    }
}
