/*
 * Holds a banner request until MobileAds reports it is ready, then sets AdsManager.initialized and
 * asks the banner manager for an adaptive collapsible banner bound to the captured lifecycle
 * owner.
 */
package app.ads2;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.download.sheet.Checks;

public final class CollapsibleBannerInitListener implements OnInitializationCompleteListener {
    public final Activity activity;
    public final FrameLayout frameLayout;
    /**
     * Forwarded to loadAdaptiveCollapsibleBanner together with the activity and views; this class
     * uses it for nothing else.
     */
    public final LifecycleOwner lifecycleOwner;
    public final ShimmerFrameLayout shimmerLayout;

    public CollapsibleBannerInitListener(Activity activity, FrameLayout frameLayout, ShimmerFrameLayout shimmerFrameLayout, LifecycleOwner lifecycleOwner) {
        this.activity = activity;
        this.frameLayout = frameLayout;
        this.shimmerLayout = shimmerFrameLayout;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // All four captured references and the status pass through Checks.checkNotNull, in field
        // order, before any shared state changes.
        Activity activity = this.activity;
        Checks.checkNotNull(activity, "$this_showAdaptiveBannercollapsable");
        FrameLayout frameLayout = this.frameLayout;
        Checks.checkNotNull(frameLayout, "$frameLayout");
        ShimmerFrameLayout shimmerFrameLayout = this.shimmerLayout;
        Checks.checkNotNull(shimmerFrameLayout, "$shimmerFrameLayout");
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        Checks.checkNotNull(lifecycleOwner, "$lifecycleOwner");
        Checks.checkNotNull(initializationStatus, "it");
        // Set first so AdsInitializer treats MobileAds as started even while the banner is still
        // loading.
        AdsManager.initialized = true;
        AdsManager.bannerAds.loadAdaptiveCollapsibleBanner(activity, frameLayout, shimmerFrameLayout, lifecycleOwner);
    }
}
