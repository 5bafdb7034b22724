/*
 * One AdMob load callback class that serves two receivers, selected by kind in the constructor.
 * For kind 0, receiver is an InterstitialAdManager and payload a Context: the manager's fields are
 * updated and a Bigo fallback runs on failure. For kind 1, payload is a PremiumInterstitialAd and
 * receiver a MediationAdLoadCallback: the result is reported through the mediation callback.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;

import events.PaidEventHandler;

import app.download.sheet.Checks;

import net.premiumads.sdk.admob.PremiumInterstitialAd;

public final class InterstitialLoadAdapter extends InterstitialAdLoadCallback
{
    // 0: loads for an InterstitialAdManager, 1: loads for a PremiumInterstitialAd
    public final int kind;
    public final Object receiver;
    public final Object payload;

    public InterstitialLoadAdapter(InterstitialAdManager interstitialAdManager, Context context) {
        this.kind = 0;
        this.receiver = interstitialAdManager;
        this.payload = context;
    }

    public InterstitialLoadAdapter(PremiumInterstitialAd premiumInterstitialAd, MediationAdLoadCallback mediationAdLoadCallback) {
        this.kind = 1;
        this.payload = premiumInterstitialAd;
        this.receiver = mediationAdLoadCallback;
    }

    /**
     * Kind 0 marks the manager as loaded (3), stores the ad, clears the loading flag so later
     * loads can start, and attaches a PaidEventHandler built with 26. Kind 1 passes the ad and the
     * mediation onSuccess result to the PremiumInterstitialAd.
     */
    public final void handleAdLoaded(InterstitialAd interstitialAd) {
        switch (this.kind) {
            case 0:
                Checks.checkParameterIsNotNull(interstitialAd, "interstitialAd");
                InterstitialAdManager interstitialAdManager = (InterstitialAdManager) this.receiver;
                interstitialAdManager.adState = 3;
                interstitialAdManager.admobInterstitial = interstitialAd;
                interstitialAdManager.loadingFlags.put(interstitialAdManager.adKey, Boolean.FALSE);
                interstitialAd.setOnPaidEventListener(new PaidEventHandler(26));
                return;
            default:
                PremiumInterstitialAd premiumInterstitialAd = (PremiumInterstitialAd) this.payload;
                premiumInterstitialAd.b = interstitialAd;
                premiumInterstitialAd.c = (MediationInterstitialAdCallback) ((MediationAdLoadCallback) this.receiver).onSuccess(premiumInterstitialAd);
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (kind) {
            case 0:
                Checks.checkParameterIsNotNull(loadAdError, "adError");
                InterstitialAdManager interstitialAdManager = (InterstitialAdManager) this.receiver;
                interstitialAdManager.adState = 4;
                interstitialAdManager.admobInterstitial = null;
                interstitialAdManager.loadingFlags.put(interstitialAdManager.adKey, Boolean.FALSE);
                interstitialAdManager.loadBigoWithDialog((Context) this.payload);
                break;
            default:
                loadAdError.getCode();
                PremiumInterstitialAd premiumInterstitialAd = (PremiumInterstitialAd) this.payload;
                premiumInterstitialAd.b = null;
                ((MediationAdLoadCallback) this.receiver).onFailure(loadAdError);
                break;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd obj) {
        // Delegates so both success paths share the kind switch above.
        handleAdLoaded((InterstitialAd) obj);
    }
}
