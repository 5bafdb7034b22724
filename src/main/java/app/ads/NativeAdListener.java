/*
 * Turns the ad events of a loadNativeWithId request into values in manager.loadState: 3 on load, 4
 * on failure, 9 on click and 6 on impression. Load and failure both clear manager.isLoading, which
 * is what lets the next loadNativeWithId call past its in-progress check.
 */
package app.ads;

import android.util.Log;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.ViewUtils;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.functions.Function0;
import app.download.sheet.Checks;

public final class NativeAdListener extends AdListener {
    public final NativeAdManager manager;
    public final ConstraintLayout container;
    public final FrameLayout frameLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final boolean keepViews;
    public final Function0 onFailed;

    public NativeAdListener(
        NativeAdManager manager,
        ConstraintLayout container,
        FrameLayout frameLayout,
        ShimmerFrameLayout shimmerLayout,
        boolean keepViews,
        Function0 onFailed
    ) {
        super();
        this.manager = manager;
        this.container = container;
        this.frameLayout = frameLayout;
        this.shimmerLayout = shimmerLayout;
        this.keepViews = keepViews;
        this.onFailed = onFailed;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // The error code and message are logged before the state changes, so the log shows why the
        // slot ended at 4.
        Checks.checkNotNullParameter(adError, "adError");

        StringBuilder sb = new StringBuilder();
        sb.append("onAdFailedToLoad: code=");
        sb.append(adError.getCode());
        sb.append(", message=");
        sb.append(adError.getMessage());
        Log.e("REMOTEX_Native", sb.toString());

        manager.loadState = 4;

        // keepViews is the flag loadNativeWithId used when deciding whether to show these views,
        // so views the caller keeps are also left as they are on failure.
        if (!keepViews) {
            ViewUtils.hide(container);
            ViewUtils.hide(frameLayout);
            ViewUtils.hide(shimmerLayout);
        }

        manager.isLoading = false;

        // The callback is optional and null skips it; it runs after isLoading is cleared, so a
        // loadNativeWithId call made from it is not refused.
        Function0 callback = onFailed;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        manager.isLoading = false;
        manager.loadState = 3;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        manager.loadState = 9;
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        manager.loadState = 6;
    }
}
