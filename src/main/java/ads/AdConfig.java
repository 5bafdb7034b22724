package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * AdsManager's app-open slot: type is the ad kind it was made for, and loadAppOpen requests an
 * AdMob app-open ad (R.string.app_open) once MobileAds is started; the loaded ad is kept in
 * appOpenAd until it is shown.
 */
public final class AdConfig {
    public int type;
    public AppOpenAd appOpenAd;
    public boolean isLoading;

    public final void loadAppOpen(Activity activity) {
        if (isLoading || appOpenAd != null) {
            return;
        }
        isLoading = true;
        AppOpenAd.load(activity, activity.getString(R.string.app_open), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        isLoading = false;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        isLoading = false;
                        Log.d("AdConfig", "app open: " + loadAdError.getMessage());
                    }
                });
    }
}
