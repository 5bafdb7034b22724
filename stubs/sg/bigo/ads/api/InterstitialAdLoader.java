// Stand-in for the Bigo Ads SDK's InterstitialAdLoader: loads Bigo interstitials (every load ends in "no fill").
package sg.bigo.ads.api;

import sg.bigo.ads.controller.loader.AbstractAdLoader;

/** Loads interstitials and reports each outcome to its listener. */
public final class InterstitialAdLoader extends AbstractAdLoader<InterstitialAdRequest, InterstitialAd> {

    private InterstitialAdLoader(AdLoadListener<InterstitialAd> listener) {
        super(listener);
    }

    public static final class Builder {
        private AdLoadListener<InterstitialAd> listener;

        public Builder withAdLoadListener(AdLoadListener<InterstitialAd> listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialAdLoader build() {
            return new InterstitialAdLoader(listener);
        }
    }
}
