/*
 * Ad listener whose behaviour is chosen by the kind passed to its constructor. On a failed load,
 * every kind null-checks the error. Kind 5 also logs the error message under the BannerAds tag and
 * clears the static Splash.bannerAdView. On a successful load, kind 5 writes a debug log, and
 * every other kind defers to the base AdListener.
 */
package app.ui.callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import app.download.sheet.Checks;
import com.project.videomusicplayer.ui.fragments.Splash;
import extras.FragmentExtras;

public final class BannerAdListener extends AdListener {
    public final int kind;

    public BannerAdListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        switch (this.kind) {
            case 0:
                Checks.checkNotNullParameter(error, "loadAdError");
                break;
            case 1:
                Checks.checkNotNullParameter(error, "loadAdError");
                break;
            case 2:
                Checks.checkNotNullParameter(error, "loadAdError");
                break;
            case 3:
                Checks.checkNotNullParameter(error, "loadAdError");
                break;
            case 4:
                Checks.checkNotNullParameter(error, "loadAdError");
                break;
            case 5:
                Checks.checkNotNullParameter(error, "error");
                FragmentExtras.logWithTag("Banner Ad preload failed: ", error.getMessage(), "BannerAds");
                // After a failed preload, any later reader of the static Splash.bannerAdView sees
                // null instead of the view that failed.
                Splash.bannerAdView = null;
                break;
            default:
                Checks.checkNotNullParameter(error, "loadAdError");
                break;
        }
    }

    @Override
    public void onAdLoaded() {
        switch (this.kind) {
            case 5:
                Log.d("BannerAds", "Banner Ad preloaded successfully");
                break;
            default:
                super.onAdLoaded();
                break;
        }

    }
}
