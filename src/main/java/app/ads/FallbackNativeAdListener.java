/*
 * Receives a loaded native ad and stores it in one of the manager's two ad slots, the slot being
 * fixed by which constructor built the listener. The five-argument constructor, used by
 * loadFallbackAd, fixes the layout to medium_native_ad and writes the ad into pendingAd with
 * fallbackLoadState. The six-argument one, used by loadNativeWithId, writes into currentAd with
 * loadState and restarts the manager's timeout timer. In both cases the replaced ad is destroyed,
 * the new one goes to populateAdView and a paid-event listener is attached.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import app.download.sheet.Checks;
import events.PaidEventLogger;
import revenue.PaidEventListener;

public final class FallbackNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    // 0 handles the fallback ad slot, any other value the main one
    public final int loadState;
    public final NativeAdManager manager;
    public final Activity activity;
    /**
     * Layout resource handed on to populateAdView; the caller chooses it in the six-argument form.
     */
    public final int adKind;
    public final ConstraintLayout container;
    public final FrameLayout frameLayout;
    public final ShimmerFrameLayout shimmerLayout;

    public FallbackNativeAdListener(
        NativeAdManager manager,
        Activity activity,
        int adKind,
        ConstraintLayout container,
        FrameLayout frameLayout,
        ShimmerFrameLayout shimmerLayout
    ) {
        this.loadState = 1;
        this.manager = manager;
        this.activity = activity;
        this.adKind = adKind;
        this.container = container;
        this.frameLayout = frameLayout;
        this.shimmerLayout = shimmerLayout;
    }

    public FallbackNativeAdListener(
        NativeAdManager manager,
        ShimmerFrameLayout shimmerLayout,
        Activity activity,
        ConstraintLayout container,
        FrameLayout frameLayout
    ) {
        // shimmerLayout may be null in this form, since onNativeAdLoaded tests it before
        // populating instead of passing it to Checks.
        this.loadState = 0;
        this.manager = manager;
        this.shimmerLayout = shimmerLayout;
        this.activity = activity;
        this.adKind = R.layout.medium_native_ad;
        this.container = container;
        this.frameLayout = frameLayout;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        if (this.loadState == 0) {
            Checks.checkNotNullParameter(manager, "this$0");
            Checks.checkNotNullParameter(activity, "$activity");
            Checks.checkNotNullParameter(container, "$constraintLayout");
            Checks.checkNotNullParameter(frameLayout, "$frameLayout");
            Checks.checkNotNullParameter(ad, "ad");

            // The slot moves to 3 while the old ad is swapped out and to 7 once pendingAd holds
            // the new one, the same pair the main slot writes to loadState.
            manager.fallbackLoadState = 3;

            // The replaced ad is destroyed rather than just dropped when the reference is
            // overwritten.
            NativeAd existingAd = manager.pendingAd;
            if (existingAd != null) {
                existingAd.destroy();
            }
            manager.pendingAd = ad;
            manager.fallbackLoadState = 7;

            // populateAdView passes shimmerFrameLayout to Checks.checkNotNullParameter, so with no
            // shimmer view the ad is only stored, not shown.
            if (shimmerLayout != null) {
                manager.populateAdView(
                    activity,
                    adKind,
                    ad,
                    container,
                    frameLayout,
                    shimmerLayout
                );
            }

            // Add a paid event listener
            ad.setOnPaidEventListener(new PaidEventLogger(28));

        } else {
            Checks.checkNotNullParameter(manager, "this$0");
            Checks.checkNotNullParameter(activity, "$activity");
            Checks.checkNotNullParameter(container, "$container");
            Checks.checkNotNullParameter(frameLayout, "$frameLayout");
            Checks.checkNotNullParameter(shimmerLayout, "$shimmerFrameLayout");
            Checks.checkNotNullParameter(ad, "ad");

            manager.loadState = 3;

            NativeAd existingAd = manager.currentAd;
            if (existingAd != null) {
                existingAd.destroy();
            }
            manager.currentAd = ad;
            manager.loadState = 7;

            // Add paid event logging
            ad.setOnPaidEventListener(new PaidEventListener(1));

            // Restarting the timer keeps canLoad false for about ten seconds, during which
            // loadAdForState reshows this ad instead of requesting another when its mapped state
            // is 5.
            manager.timeoutTimer.start();

            StringBuilder sb = new StringBuilder();
            sb.append("loadNative: ");
            // Logs the stored ad's hash code, or 0 when there is none, then the current canLoad
            // value.
            NativeAd currentAd = manager.currentAd;
            sb.append(currentAd != null ? currentAd.hashCode() : 0);
            Log.d("REMOTEX_Native", sb.toString());

            StringBuilder checkSb = new StringBuilder();
            checkSb.append("checkTimeOutLoad: ");
            checkSb.append(manager.canLoad);
            Log.d("REMOTEX_Native", checkSb.toString());

            manager.populateAdView(
                activity,
                adKind,
                manager.currentAd,
                container,
                frameLayout,
                shimmerLayout
            );
        }
    }
}
