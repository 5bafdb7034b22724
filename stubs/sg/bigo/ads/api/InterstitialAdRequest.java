// Stand-in for the Bigo Ads SDK's InterstitialAdRequest: the slot a Bigo interstitial is requested for.
package sg.bigo.ads.api;

/** A request for one Bigo interstitial slot. */
public final class InterstitialAdRequest {
    private final String slotId;

    private InterstitialAdRequest(String slotId) {
        this.slotId = slotId;
    }

    public String getSlotId() {
        return slotId;
    }

    public static final class Builder {
        private String slotId;

        public Builder withSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public InterstitialAdRequest build() {
            return new InterstitialAdRequest(slotId);
        }
    }
}
