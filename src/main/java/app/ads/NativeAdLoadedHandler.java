/*
 * Takes a native ad from the loadVideoAd request and makes it the manager's current ad. The
 * previous currentAd is destroyed, loadState moves from 3 to 7, and the shared timeout timer
 * restarts before the ad goes to populateAdView; a paid-event listener and the optional onLoaded
 * callback follow. Failures and other events of the same request reach VideoAdListener instead.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.functions.Function0;
import app.download.sheet.Checks;
import revenue.PaidEventListener;

// Implements the logic for when a native ad is successfully loaded.
public final class NativeAdLoadedHandler implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdManager manager;
    public final Activity activity;
    public final int adKind;
    public final ConstraintLayout container;
    public final FrameLayout frameLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final Function0 onLoaded;

    public NativeAdLoadedHandler(
        NativeAdManager manager,
        Activity activity,
        int adKind,
        ConstraintLayout container,
        FrameLayout frameLayout,
        ShimmerFrameLayout shimmerLayout,
        Function0 onLoaded
    ) {
        this.manager = manager;
        this.activity = activity;
        this.adKind = adKind;
        this.container = container;
        this.frameLayout = frameLayout;
        this.shimmerLayout = shimmerLayout;
        this.onLoaded = onLoaded;
    }

    /**
     * Invoked by the Google Mobile Ads SDK when a native ad is loaded.
     */
    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        // Every captured view, shimmerLayout included, goes through these checks, matching what
        // populateAdView checks in turn.
        Checks.checkNotNullParameter(manager, "this$0");
        Checks.checkNotNullParameter(activity, "$activity");
        Checks.checkNotNullParameter(container, "$container");
        Checks.checkNotNullParameter(frameLayout, "$frameLayout");
        Checks.checkNotNullParameter(shimmerLayout, "$shimmerFrameLayout");
        Checks.checkNotNullParameter(ad, "ad");

        manager.loadState = 3;

        NativeAd existingAd = manager.currentAd;
        // The replaced ad is released before its reference is overwritten.
        if (existingAd != null) existingAd.destroy();

        manager.currentAd = ad;
        manager.loadState = 7;

        // Starting the timer holds canLoad false for the next ten seconds, which makes
        // loadAdForState reuse this ad instead of loading another.
        manager.timeoutTimer.start();

        StringBuilder builder = new StringBuilder();
        builder.append("loadNative: ");

        NativeAd currentAd = manager.currentAd;
        builder.append(currentAd != null ? currentAd.hashCode() : 0);
        Log.d("JORDAN", builder.toString());

        StringBuilder checkBuilder = new StringBuilder();
        checkBuilder.append("checkTimeOutLoad: ");
        checkBuilder.append(manager.canLoad);
        Log.d("JORDAN", checkBuilder.toString());

        // ad and manager.currentAd are the same object here, so either shows the ad just stored.
        manager.populateAdView(
            activity,
            adKind,
            ad,
            container,
            frameLayout,
            shimmerLayout
        );

        // Attach listener for paid events
        ad.setOnPaidEventListener(new PaidEventListener(0));

        // Runs last, after the ad is stored and population launched; a null onLoaded is skipped.
        Function0 callback = onLoaded;
        if (callback != null) {
            callback.invoke();
        }
    }
}
