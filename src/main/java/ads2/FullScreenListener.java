/*
 * Handles an interstitial's full-screen lifecycle for InterstitialManager. Once the ad is
 * dismissed or fails to show, the cached ad is dropped and the caller is told the ad closed. A new
 * load then starts with the last ad unit id, so a fresh ad is ready for the next show.
 */
package ads2;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.download.sheet.Checks;
import app.statusactions.AdCloseNavigator;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenListener extends FullScreenContentCallback {

    public final AdCallback adCallback;
    public final boolean reloadAfterDismiss = true;
    public final Activity activity;

    public FullScreenListener(AdCloseNavigator adCloseNavigator, FragmentActivity activity) {
        this.adCallback = adCloseNavigator;
        this.activity = activity;
    }

    public final void onAdClicked() {
    }

    public final void onAdDismissedFullScreenContent() {
        // Resetting the counter restarts showAd's every-second-call cycle, so two more calls are
        // needed before the next ad appears.
        InterstitialManager.showCount = 0;
        // Must be cleared before loadAd is called, because loadAd does nothing while an ad is
        // still cached.
        InterstitialManager.interstitialAd = null;
        AdCallback adCallback = this.adCallback;
        adCallback.onAdClosed();
        if (this.reloadAfterDismiss) {
            String str = InterstitialManager.adUnitId;
            if (str != null) {
                InterstitialManager.loadAd(this.activity, str, adCallback);
            }
        }
        Log.d("ADS_LOGS", "onAdDismissedFullScreenContent");
    }

    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Checks.checkNotNullParameter(adError, "adError");
        InterstitialManager.interstitialAd = null;
        AdCallback adCallback = this.adCallback;
        adCallback.onAdClosed();
        String str = InterstitialManager.adUnitId;
        if (str != null) {
            InterstitialManager.loadAd(this.activity, str, adCallback);
        }
        Log.d("ADS_LOGS", "onAdFailedToShowFullScreenContent");
    }

    public final void onAdImpression() {
    }

    public final void onAdShowedFullScreenContent() {
    }
}
