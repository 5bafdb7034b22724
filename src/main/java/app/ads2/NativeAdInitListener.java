/*
 * Runs a native ad request once MobileAds reports ready. The completion callback checks its
 * captured references, starts MobileAds again with an AdsInitListener of type 6, and immediately
 * asks NativeAdManager to load the ad for the captured layout, type and id into the frame and
 * constraint layouts.
 */
package app.ads2;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.project.videomusicplayer.ui.activity.MainActivity;

import app.download.sheet.Checks;
import kotlin.jvm.functions.Function0;
import extras.FragmentExtras;

public final class NativeAdInitListener implements OnInitializationCompleteListener {
    public final Activity activity;
    public final String adId;
    public final int adType;
    public final ConstraintLayout constraintLayout;
    public final FrameLayout frameLayout;
    public final int layoutId;
    public final Function0 onLoaded;
    public final Function0 onFailed;
    public final boolean shouldShowShimmer;
    public final ShimmerFrameLayout shimmerFrameLayout;

    /**
     * The layout id comes first here, unlike the other listeners; the activity must be a
     * MainActivity but is kept as a plain Activity.
     */
    public NativeAdInitListener(int layoutId, MainActivity mainActivity, FrameLayout frameLayout, ConstraintLayout constraintLayout, int adType, ShimmerFrameLayout shimmerFrameLayout, String adId, Function0 onLoaded, Function0 onFailed, boolean shouldShowShimmer) {
        this.activity = mainActivity;
        this.adId = adId;
        this.layoutId = layoutId;
        this.constraintLayout = constraintLayout;
        this.frameLayout = frameLayout;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.shouldShowShimmer = shouldShowShimmer;
        this.adType = adType;
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // adId, layoutId and shouldShowShimmer are copied without checks, while adType goes
        // through FragmentExtras.checkParameter instead of Checks.
        String adId = this.adId;
        int layoutId = this.layoutId;
        boolean shouldShowShimmer = this.shouldShowShimmer;
        Activity activity = this.activity;
        Checks.checkNotNull(activity, "$this_showNative");
        ConstraintLayout constraintLayout = this.constraintLayout;
        Checks.checkNotNull(constraintLayout, "$constraintLayout");
        FrameLayout frameLayout = this.frameLayout;
        Checks.checkNotNull(frameLayout, "$frameLayout");
        ShimmerFrameLayout shimmerFrameLayout = this.shimmerFrameLayout;
        Checks.checkNotNull(shimmerFrameLayout, "$shimmerFrameLayout");
        int adType = this.adType;
        FragmentExtras.checkParameter(adType, "$adType");
        Function0 onLoaded = this.onLoaded;
        Checks.checkNotNull(onLoaded, "$actionLoaded");
        Function0 onFailed = this.onFailed;
        Checks.checkNotNull(onFailed, "$actionFailed");
        Checks.checkNotNull(initializationStatus, "it");
        // Unlike the other listeners, this one never sets AdsManager.initialized itself: the
        // nested call's AdsInitListener(6) falls to its default branch and sets the flag when that
        // second initialization completes.
        MobileAds.initialize(activity.getApplication(), new AdsInitListener(6));
        // The load is issued straight after the nested initialize call returns, without waiting
        // for its listener.
        AdsManager.nativeAds.loadAdForState(layoutId, activity, frameLayout, constraintLayout, adType, shimmerFrameLayout, adId, onFailed, shouldShowShimmer);
    }
}
