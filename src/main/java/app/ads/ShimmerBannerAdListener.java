/*
 * Swaps a loaded banner into its frame, or hides the slot when loading fails and logs the failure
 * under one tag.
 */
package app.ads;

import android.util.Log;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import app.download.sheet.Checks;

/**
 * Banner events of the fixed (mode 0) and adaptive collapsible (mode 1) banners: a loaded banner
 * replaces the shimmer in the frame; a failed one hides both.
 */
public final class ShimmerBannerAdListener extends AdListener {
    public final ShimmerFrameLayout shimmerLayout;
    public final FrameLayout frameLayout;
    public final BannerAdManager manager;
    public final AdView adView;
    /**
     * Only changes the wording of the failure log: 0 logs "fixed", and any other value logs
     * "collapsible".
     */
    public final int mode;

    public ShimmerBannerAdListener(ShimmerFrameLayout shimmerLayout, FrameLayout frameLayout, BannerAdManager manager, AdView adView, int mode) {
        this.shimmerLayout = shimmerLayout;
        this.frameLayout = frameLayout;
        this.manager = manager;
        this.adView = adView;
        this.mode = mode;
    }

    @Override
    public final void onAdLoaded() {
        com.bumptech.glide.f_2.M0(shimmerLayout);
        // Clearing first avoids a second copy of the banner and the addView error for a view that
        // already has this parent.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
        com.bumptech.glide.f_2.w1(frameLayout);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Checks.checkNotNullParameter(adError, "adError");
        // For mode 0 the line reads "fixed banner failed: " followed by the SDK's message.
        Log.e("REMOTEX_BANNER", (mode == 0 ? "fixed" : "collapsible") + " banner failed: " + adError.getMessage());
        com.bumptech.glide.f_2.M0(shimmerLayout);
        com.bumptech.glide.f_2.M0(frameLayout);
    }
}
