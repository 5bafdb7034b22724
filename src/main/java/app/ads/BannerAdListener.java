/*
 * Reacts to the outcome of one banner request, either swapping the ad into its frame or collapsing
 * the slot, then runs the caller's matching optional callback. On failure the shimmer is always
 * cleared; on success it is cleared only when skipShimmer is false.
 */
package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import app.download.sheet.Checks;
import kotlin.jvm.functions.Function0;

/**
 * Banner events of BannerAdManager.loadBanner. A loaded banner replaces the shimmer in the frame
 * and onLoaded runs; a failed one hides the shimmer, frame and container and onFailed runs. With
 * skipShimmer (a notification banner) the shimmer views are left as they are on load.
 */
public final class BannerAdListener extends AdListener {
    public final boolean skipShimmer;
    public final ConstraintLayout container;
    public final FrameLayout frameLayout;
    public final BannerAdManager manager;
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * Passed to hideShimmerViews together with the shimmer layout.
     */
    public final Activity activity;
    public final Function0 onFailed;
    public final AdView adView;
    public final Function0 onLoaded;

    public BannerAdListener(boolean skipShimmer, ConstraintLayout container, FrameLayout frameLayout, BannerAdManager manager, ShimmerFrameLayout shimmerLayout, Activity activity, Function0 onFailed, AdView adView, Function0 onLoaded) {
        this.skipShimmer = skipShimmer;
        this.container = container;
        this.frameLayout = frameLayout;
        this.manager = manager;
        this.shimmerLayout = shimmerLayout;
        this.activity = activity;
        this.onFailed = onFailed;
        this.adView = adView;
        this.onLoaded = onLoaded;
    }

    @Override
    public final void onAdLoaded() {
        if (!skipShimmer) {
            BannerAdManager.hideShimmerViews(shimmerLayout, activity);
        }
        // Clearing the frame first drops any earlier banner and avoids adding a view that is
        // already a child here, which addView rejects.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
        com.bumptech.glide.f_2.w1(frameLayout);
        com.bumptech.glide.f_2.w1(container);
        // Both callbacks are optional, and a null one is simply skipped.
        if (onLoaded != null) {
            onLoaded.invoke();
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // The error is checked for null before any view is changed.
        Checks.checkNotNullParameter(adError, "adError");
        // Cleared here whatever the value of skipShimmer.
        BannerAdManager.hideShimmerViews(shimmerLayout, activity);
        com.bumptech.glide.f_2.M0(frameLayout);
        com.bumptech.glide.f_2.M0(container);
        if (onFailed != null) {
            onFailed.invoke();
        }
    }
}
