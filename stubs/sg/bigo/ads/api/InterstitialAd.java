// Stand-in for the Bigo Ads SDK's InterstitialAd: a loaded Bigo interstitial (none is ever loaded).
package sg.bigo.ads.api;

public interface InterstitialAd extends Ad {
    void show();
}
