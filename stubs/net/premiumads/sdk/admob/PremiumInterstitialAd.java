// Stand-in for the PremiumAds AdMob custom-event interstitial (not served): the mediated ad (b) and its event callback (c).
package net.premiumads.sdk.admob;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;

/** A mediated interstitial: the ad that its load brought (b) and the callback that its events go to (c). */
public final class PremiumInterstitialAd {
    public InterstitialAd b;
    public MediationInterstitialAdCallback c;
}
