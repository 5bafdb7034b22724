package app.ads2;

import android.app.Application;

import ads.AdConfig;
import app.ads.BannerAdManager;
import app.ads.InterstitialAdManager;
import app.ads.NativeAdManager;

import app.download.sheet.Checks;

/**
 * Ad state lives in static fields, so every AdsManager instance shares the same flags and
 * managers.
 */
public final class AdsManager {
    public static final AdConfig adConfig;
    public static final BannerAdManager bannerAds;
    public static final InterstitialAdManager interstitialAds;
    public static final NativeAdManager nativeAds;
    public static boolean initialized = false;
    /**
     * Starts false; AdsInitializer.initialize does nothing until it becomes true.
     */
    public static boolean adsEnabled = false;
    public final Application application;

    static {
        AdConfig config = new AdConfig();
        config.type = 1;
        adConfig = config;
        interstitialAds = new InterstitialAdManager();
        bannerAds = new BannerAdManager();
        nativeAds = new NativeAdManager();
    }

    public AdsManager(Application application) {
        // application must be non-null; AdsInitCoroutine passes it to MobileAds.initialize.
        Checks.checkNotNull(application, "application");
        this.application = application;

    }
}
