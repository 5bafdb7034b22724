// Stand-in for Google Mobile Ads' AdLoadCallback: the outcome of a full-screen ad load.
package com.google.android.gms.ads;

/** Receives the loaded ad or the load error; each method does nothing unless overridden. */
public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
