package app.ads2;

import android.app.Activity;
import android.app.Application;

import ads.AdConfig;
import app.ads.BannerAdManager;
import app.ads.InterstitialAdManager;
import app.ads.NativeAdManager;

import app.download.sheet.Checks;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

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
    /**
     * Set once MobileAds has finished initializing (by Splash or a consent callback).
     */
    public static boolean isMobileAdsInitialized = false;
    /**
     * Set when the consent state allows ad requests.
     */
    public static boolean canRequestAds = false;
    public static final AdState adState = new AdState();
    public static final AdLoader adLoader = new AdLoader();
    public static final InterstitialLoader interstitialAd = new InterstitialLoader();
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

    /**
     * Starts MobileAds on the IO dispatcher; Splash waits for adLoader.job before it moves on.
     */
    public final void initialize() {
        adLoader.job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdsInitCoroutine(this, null));
    }

    /**
     * Whether a full-screen ad is on screen; the app-open ad callbacks keep it.
     */
    public static final class AdState {
        public boolean isShowing;
    }

    /**
     * The running ad warm-up, or null before it starts.
     */
    public static final class AdLoader {
        public Job job;
    }

    /**
     * Loads the AdMob interstitial that the next screen may show.
     */
    public static final class InterstitialLoader {
        public final void load(Activity activity) {
            interstitialAds.loadAdmobInterstitial(activity);
        }
    }
}
