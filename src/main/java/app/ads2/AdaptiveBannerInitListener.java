/*
 * Waits for MobileAds to finish initializing, then marks ads as initialized in AdsManager and asks
 * its banner manager to load a fixed banner into the captured container and shimmer view.
 */
package app.ads2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.download.sheet.Checks;

public final class AdaptiveBannerInitListener implements OnInitializationCompleteListener {
    /**
     * The three captured values are fixed at construction and handed unchanged to loadFixedBanner
     * once the callback fires.
     */
    public final Activity activity;
    public final FrameLayout bannerContainer;
    public final ShimmerFrameLayout shimmerView;

    public AdaptiveBannerInitListener(Activity activity, FrameLayout frameLayout, ShimmerFrameLayout shimmerFrameLayout) {
        this.activity = activity;
        this.bannerContainer = frameLayout;
        this.shimmerView = shimmerFrameLayout;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Activity activity = this.activity;
        Checks.checkNotNull(activity, "$this_showAdaptiveBanner");
        FrameLayout frameLayout = this.bannerContainer;
        Checks.checkNotNull(frameLayout, "$frameLayout");
        ShimmerFrameLayout shimmerView = this.shimmerView;
        Checks.checkNotNull(shimmerView, "$shimmerFrameLayout");
        Checks.checkNotNull(initializationStatus, "it");
        // Set before loading so that a later AdsInitializer.initialize call sees true and runs its
        // callback at once instead of starting MobileAds again.
        AdsManager.initialized = true;
        AdsManager.bannerAds.loadFixedBanner(activity, frameLayout, shimmerView);
    }
}
