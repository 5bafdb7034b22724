/*
 * Reacts to banner ad load events: a failed load clears the shared in-flight flag, empties the
 * hosting container and hides it, and each impression is logged.
 */
package ads2;

import android.util.Log;
import android.widget.FrameLayout;

import app.download.sheet.Checks;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import extras.FragmentExtras;

public final class BannerAdListener extends AdListener {

    public final FrameLayout container;

    public BannerAdListener(FrameLayout frameLayout) {
        this.container = frameLayout;
    }

    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Checks.checkNotNullParameter(loadAdError, "adError");
        AdState.inFlight = false;
        FrameLayout frameLayout = this.container;
        frameLayout.removeAllViews();
        // Visibility 8 is View.GONE, so the empty slot takes no layout space.
        frameLayout.setVisibility(8);
        FragmentExtras.logMessage("Failed to load ad: ", loadAdError.getMessage(), "ADS_LOGS");
    }

    public final void onAdImpression() {
        Log.d("ADS_LOGS", "Ad impression recorded.");
    }
}
