// Stand-in for Google Mobile Ads' MediationInterstitialAdCallback: the handle a mediated interstitial reports its events to.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdCallback {
}
