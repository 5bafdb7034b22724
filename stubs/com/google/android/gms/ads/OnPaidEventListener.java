// Stand-in for Google Mobile Ads' OnPaidEventListener: told when an ad earns money (never, as no ad is served).
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
