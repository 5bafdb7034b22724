/*
 * Builds and shows a native ad view from a loaded NativeAd in one pass, without ever suspending.
 * The coroutine machinery makes a copy through create for each run and then calls invokeSuspend.
 * invokeSuspend inflates the layout given by adKind, wires the headline, body, call-to-action and
 * icon views, registers the ad, and swaps the result into the frame.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.ViewUtils;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body (main thread) that renders a native ad: the adKind layout is inflated into a
 * NativeAdView, its asset views are filled from the ad, and the view replaces the frame's content
 * while the shimmer is hidden. A null ad leaves the views as they are.
 */
public final class NativeAdPopulator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NativeAd nativeAd;
    public final Activity activity;
    /**
     * A layout resource id, inflated straight into the NativeAdView.
     */
    public final int adKind;
    public final ConstraintLayout container;
    public final FrameLayout frameLayout;
    public final ShimmerFrameLayout shimmerLayout;

    public NativeAdPopulator(NativeAd nativeAd, Activity activity, int adKind, ConstraintLayout container, FrameLayout frameLayout, ShimmerFrameLayout shimmerLayout, Continuation continuation) {
        // The arity of 2 counts the scope argument and the continuation.
        super(2, continuation);
        this.nativeAd = nativeAd;
        this.activity = activity;
        this.adKind = adKind;
        this.container = container;
        this.frameLayout = frameLayout;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance over the same fields and the given continuation; the
        // scope argument is not stored.
        return new NativeAdPopulator(nativeAd, activity, adKind, container, frameLayout, shimmerLayout, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once, with Unit as the resumed result.
        return ((NativeAdPopulator) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        // Nothing is inflated for a null ad, so the shimmer and frame keep their current state.
        if (nativeAd == null) {
            return Unit.INSTANCE;
        }
        NativeAdView adView = new NativeAdView(activity);
        // attachToRoot is true, so the layout's root becomes a child of adView.
        activity.getLayoutInflater().inflate(adKind, adView, true);
        // findViewById yields null for an id the layout lacks, and each such asset is then skipped
        // by the null checks below.
        adView.setHeadlineView(adView.findViewById(R.id.txtTitle));
        adView.setBodyView(adView.findViewById(R.id.txtDiscription));
        adView.setCallToActionView(adView.findViewById(R.id.btn_ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.imgAppIcon));
        if (adView.getHeadlineView() != null) {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        }
        if (adView.getBodyView() != null) {
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (adView.getCallToActionView() != null) {
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (adView.getIconView() != null) {
            // With no icon image, the icon view is set to GONE so it takes no space.
            if (nativeAd.getIcon() != null) {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            } else {
                adView.getIconView().setVisibility(View.GONE);
            }
        }
        // Registered after the asset views are set, so the ad is bound to those views.
        adView.setNativeAd(nativeAd);
        // Replaces whatever the frame held before, such as a previous ad.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
        ViewUtils.hide(shimmerLayout);
        ViewUtils.show(frameLayout);
        ViewUtils.show(container);
        return Unit.INSTANCE;
    }
}
