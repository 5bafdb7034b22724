/*
 * Handles a load started by preloadBigoInterstitial by storing the ad on the manager; failures are
 * only logged. Unlike BigoLoadDialogListener, it leaves bigoPreloaded unchanged and touches no
 * dialog.
 */
package app.ads;

import android.util.Log;

import app.download.sheet.Checks;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.InterstitialAd;

public final class BigoPreloadListener implements AdLoadListener {

    public final InterstitialAdManager manager;

    public BigoPreloadListener(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        InterstitialAd bigoAd = (InterstitialAd) ad;
        Checks.checkParameterIsNotNull(bigoAd, "ad");

        // With bigoPreloaded still false, a non-null ad here makes the next loadBigoWithDialog
        // show it at once instead of loading.
        manager.bigoInterstitial = bigoAd;
        Log.d("BigoAd", "Bigo Interstitial Ad preloaded successfully");
    }

    @Override
    public void onError(AdError adError) {
        Checks.checkParameterIsNotNull(adError, "p0");
        Log.e("BigoAd", "Bigo Interstitial Ad failed to preload: " + adError.getMessage());
    }
}
