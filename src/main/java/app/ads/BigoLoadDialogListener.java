/*
 * Completes a Bigo interstitial load started by loadBigoWithDialog. On success it stores the ad in
 * the manager and sets the static bigoPreloaded flag; on either outcome it dismisses the progress
 * dialog if it is still showing. It never shows the ad itself.
 */
package app.ads;

import android.app.ProgressDialog;
import android.util.Log;

import app.download.sheet.Checks;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.InterstitialAd;

public final class BigoLoadDialogListener implements AdLoadListener {

    /**
     * Made non-cancelable by loadBigoWithDialog, so dismissing it here on success or error is the
     * only release shown.
     */
    public final ProgressDialog loadingDialog;
    public final InterstitialAdManager manager;

    public BigoLoadDialogListener(InterstitialAdManager manager, ProgressDialog progressDialog) {
        this.manager = manager;
        this.loadingDialog = progressDialog;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        InterstitialAd interstitialAd = (InterstitialAd) ad;
        Checks.checkParameterIsNotNull(interstitialAd, "ad");

        manager.bigoInterstitial = interstitialAd;
        // Once the static flag is true, the next loadBigoWithDialog call takes its show branch
        // instead of loading again.
        InterstitialAdManager.bigoPreloaded = true;
        Log.d("BigoAd", "Bigo Interstitial Ad preloaded successfully");


        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onError(AdError adError) {
        Checks.checkParameterIsNotNull(adError, "p0");
        Log.e("BigoAd", "Bigo Interstitial Ad failed to preload: " + adError.getMessage());

        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
