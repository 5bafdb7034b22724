/*
 * Handles the non-ad events of a loadVideoAd request, writing 3 on load, 4 on failure, 9 on click
 * and 6 on impression into manager.loadState. On failure it always hides the container, frame and
 * shimmer views, with no keepViews option, and it never touches isLoading, which loadVideoAd does
 * not set.
 */
package app.ads;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.ViewUtils;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.functions.Function0;
import app.download.sheet.Checks;

public final class VideoAdListener extends AdListener {
    public final NativeAdManager manager;
    public final Function0 onFailed;
    public final ConstraintLayout container;
    public final FrameLayout frameLayout;
    public final ShimmerFrameLayout shimmerLayout;

    public VideoAdListener(
        NativeAdManager manager,
        Function0 onFailed,
        ConstraintLayout container,
        FrameLayout frameLayout,
        ShimmerFrameLayout shimmerLayout
    ) {
        super();
        this.manager = manager;
        this.onFailed = onFailed;
        this.container = container;
        this.frameLayout = frameLayout;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Checks.checkNotNullParameter(adError, "adError");
        manager.loadState = 4;

        // The optional callback runs before the three ViewUtils.hide calls, so it sees the views
        // as they were when the request failed.
        Function0 callback = onFailed;
        if (callback != null) {
            callback.invoke();
        }

        // Hide views on failure
        ViewUtils.hide(container);
        ViewUtils.hide(frameLayout);
        ViewUtils.hide(shimmerLayout);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        manager.loadState = 3;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        // Click and impression overwrite the load value, so loadAdForState later maps 9 or 6
        // instead of 7.
        manager.loadState = 9;
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        manager.loadState = 6;
    }
}
