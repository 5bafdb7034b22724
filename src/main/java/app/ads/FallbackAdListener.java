package app.ads;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.ViewUtils;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.download.sheet.Checks;

/**
 * Ad events of the fallback native slot. On failure the frame and shimmer are hidden and the
 * placeholder image is shown in the ad's place; a loaded ad hides the image again.
 */
public final class FallbackAdListener extends AdListener {
    public final NativeAdManager manager;
    public final FrameLayout frameLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final ImageView imageView;

    public FallbackAdListener(NativeAdManager manager, FrameLayout frameLayout, ShimmerFrameLayout shimmerLayout, ImageView imageView) {
        this.manager = manager;
        this.frameLayout = frameLayout;
        this.shimmerLayout = shimmerLayout;
        this.imageView = imageView;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Checks.checkNotNullParameter(adError, "adError");
        manager.fallbackLoadState = 4;
        ViewUtils.hide(frameLayout);
        ViewUtils.hide(shimmerLayout);
        ViewUtils.show(imageView);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        ViewUtils.hide(imageView);
    }
}
