// Stand-in for Google Mobile Ads' AdListener: the events of a banner or native ad load (here only the failure ever comes).
package com.google.android.gms.ads;

/** Receives the events of an ad; each method does nothing unless overridden. */
public abstract class AdListener {

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
