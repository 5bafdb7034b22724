// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback: the outcome of InterstitialAd.load.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

/** Receives the loaded interstitial or the load error. */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
