/*
 * Defers a banner request until MobileAds has initialized: the constructor captures the activity,
 * views, placement and callbacks, and the completion callback sets AdsManager.initialized and
 * forwards all ten values to BannerAdManager.showBanner in one call.
 */
package app.ads2;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.project.videomusicplayer.ui.activity.MainActivity;

import app.download.sheet.Checks;
import kotlin.jvm.functions.Function0;

public final class BannerInitListener implements OnInitializationCompleteListener {
    public final Activity activity;
    public final ConstraintLayout container;
    public final FrameLayout frameLayout;
    public final int layout;
    public final Function0 onLoaded;
    public final Function0 onFailed;
    public final String placement;
    public final ShimmerFrameLayout shimmerLayout;
    public final boolean collapsible;
    public final boolean isPreload;

    /**
     * Only a MainActivity can be passed in, though it is stored as a plain Activity; argument
     * order differs from field order, so match callers by parameter name.
     */
    public BannerInitListener(MainActivity mainActivity, FrameLayout frameLayout, ConstraintLayout constraintLayout, int layout, ShimmerFrameLayout shimmerFrameLayout, String placement, Function0 onLoaded, Function0 onFailed, boolean collapsible, boolean isPreload) {
        this.placement = placement;
        this.activity = mainActivity;
        this.container = constraintLayout;
        this.frameLayout = frameLayout;
        this.shimmerLayout = shimmerFrameLayout;
        this.collapsible = collapsible;
        this.layout = layout;
        this.isPreload = isPreload;
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // Placement, activity and the three primitive values are read without checks; the
        // container, the frame and shimmer layouts, both callbacks and the status each go through
        // Checks.checkNotNull first.
        String placement = this.placement;
        Activity activity = this.activity;
        boolean collapsible = this.collapsible;
        int layout = this.layout;
        boolean isPreload = this.isPreload;
        ConstraintLayout container = this.container;
        Checks.checkNotNull(container, "$container");
        FrameLayout frameLayout = this.frameLayout;
        Checks.checkNotNull(frameLayout, "$frameLayout");
        ShimmerFrameLayout shimmerLayout = this.shimmerLayout;
        Checks.checkNotNull(shimmerLayout, "$shimmerFrameLayout");
        Function0 onLoaded = this.onLoaded;
        Checks.checkNotNull(onLoaded, "$onLoaded");
        Function0 onFailed = this.onFailed;
        Checks.checkNotNull(onFailed, "$onFailed");
        Checks.checkNotNull(initializationStatus, "it");
        // Set before showBanner so code that reads the flag during the request already sees
        // MobileAds as ready.
        AdsManager.initialized = true;
        // onLoaded and onFailed are passed through for showBanner to invoke; this listener calls
        // neither itself.
        AdsManager.bannerAds.showBanner(activity, frameLayout, container, layout, shimmerLayout, placement, onLoaded, onFailed, collapsible, isPreload);
    }
}
