package adcallbacks;

import android.util.Log;
import ads2.AdCallback;

/**
 * The status saver home screen's callback for its interstitial preload: the screen shows no ad
 * here, so it only logs the result under the ads log tag.
 */
public final class AdResultListener implements AdCallback {
    @Override
    public void onAdLoaded() {
        Log.d("ADS_LOGS", "status saver interstitial loaded");
    }

    @Override
    public void onAdClosed() {
        Log.d("ADS_LOGS", "status saver interstitial closed");
    }
}
