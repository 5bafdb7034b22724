/*
 * Holds native ad state and starts ad requests with the Google Mobile Ads AdLoader. loadVideoAd
 * and loadNativeWithId fill currentAd, tracked by loadState, and loadFallbackAd fills pendingAd,
 * tracked by fallbackLoadState; the listener classes write both the ads and the state values back
 * into this object. loadAdForState reads loadState through AdStateMapper and the timer-driven
 * canLoad flag to choose between reshowing currentAd via populateAdView and requesting a new ad.
 * isLoading lets only one loadNativeWithId request run at a time.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.ViewUtils;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import kotlin.jvm.functions.Function0;
import app.download.sheet.Checks;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import app.base.fragment.CoroutineLauncher;
import scopes.CoroutineScopes;
import state.AdStateMapper;
import extras.FragmentExtras;

public final class NativeAdManager {

    /**
     * Frame layout of the latest loadVideoAd, loadFallbackAd or populateAdView call.
     */
    public FrameLayout adContainer;
    public NativeAd currentAd;
    public NativeAd pendingAd;

    /**
     * Starts at 1; each request sets 2 and the listeners later write 3, 4, 6, 7 or 9, which
     * loadAdForState maps through AdStateMapper.
     */
    public int loadState = 1;
    /**
     * Same scheme for pendingAd: 1 initially, 2 on request, then 3 and 7 from
     * FallbackNativeAdListener.
     */
    public int fallbackLoadState = 1;
    /**
     * True until a loaded ad starts timeoutTimer; its ticks clear it and its finish restores it.
     */
    public boolean canLoad = true;

    /**
     * Set only by loadNativeWithId and cleared by NativeAdListener; loadVideoAd and loadFallbackAd
     * ignore it.
     */
    public boolean isLoading;
    public final AdTimeoutTimer timeoutTimer = new AdTimeoutTimer(this);

    /**
     * Requests a video native ad from the native_advanced_video unit; the loaded ad goes to
     * NativeAdLoadedHandler and every other event to VideoAdListener.
     */
    public final void loadVideoAd(Activity activity, int adKind, ConstraintLayout container, FrameLayout frameLayout, ShimmerFrameLayout shimmerFrameLayout, Function0 onLoaded, Function0 onFailed) {
        this.adContainer = frameLayout;

        com.google.android.gms.ads.VideoOptions videoOptions = new com.google.android.gms.ads.VideoOptions.Builder().build();
        Checks.checkNotNullExpressionValue(videoOptions, "Builder().build()");

        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        Checks.checkNotNullExpressionValue(adOptions, "Builder().setVideoOptions(videoOptions).build()");

        AdLoader adLoader = new AdLoader.Builder(activity, activity.getApplicationContext().getString(R.string.native_advanced_video))
            .forNativeAd(new NativeAdLoadedHandler(
                this,
                activity,
                adKind,
                container,
                frameLayout,
                shimmerFrameLayout,
                onLoaded
            ))
            .withAdListener(new VideoAdListener(this, onFailed, container, frameLayout, shimmerFrameLayout))
            .withNativeAdOptions(adOptions)
            .build();

        // loadState is set to 2 just before loadAd so the listeners' later writes replace it
        // rather than the other way round.
        this.loadState = 2;
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Fills the fallback slot from the native_advanced unit, leaving loadState and isLoading
     * untouched; FallbackAdListener receives the imageView for its own handling.
     */
    public final void loadFallbackAd(Activity activity, ConstraintLayout container, FrameLayout frameLayout, ShimmerFrameLayout shimmerFrameLayout, ImageView imageView) {
        this.adContainer = frameLayout;

        StringBuilder sb = new StringBuilder();
        sb.append("loadNative1: ");
        NativeAd currentAd = this.currentAd;
        sb.append(currentAd != null ? currentAd.hashCode() : 0);
        Log.d("Jordan_Ads", sb.toString());

        com.google.android.gms.ads.VideoOptions videoOptions = new com.google.android.gms.ads.VideoOptions.Builder().build();
        Checks.checkNotNullExpressionValue(videoOptions, "Builder().build()");

        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        Checks.checkNotNullExpressionValue(adOptions, "Builder().setVideoOptions(videoOptions).build()");

        AdLoader adLoader = new AdLoader.Builder(activity, activity.getApplicationContext().getString(R.string.native_advanced))
            .forNativeAd(new FallbackNativeAdListener(this, shimmerFrameLayout, activity, container, frameLayout))
            .withAdListener(new FallbackAdListener(this, frameLayout, shimmerFrameLayout, imageView))
            .withNativeAdOptions(adOptions)
            .build();

        this.fallbackLoadState = 2;
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public final void loadNativeWithId(int adKind, Activity activity, FrameLayout frameLayout, ConstraintLayout container, ShimmerFrameLayout shimmerFrameLayout, String adUnitId, Function0 onLoaded, boolean keepViews) {
        // A second call while a request is pending returns at once, so its views and onLoaded
        // callback go unused.
        if (isLoading) {
            Log.d("REMOTEX_Native", "isNativeAdLoading: in progress");
            return;
        }

        // Shows the container and shimmer and hides the frame while the ad loads, unless the
        // caller keeps its own view state.
        if (!keepViews) {
            ViewUtils.show(container);
            ViewUtils.show(shimmerFrameLayout);
            ViewUtils.hide(frameLayout);
        }

        com.google.android.gms.ads.VideoOptions videoOptions = new com.google.android.gms.ads.VideoOptions.Builder().build();
        Checks.checkNotNullExpressionValue(videoOptions, "Builder().build()");

        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        Checks.checkNotNullExpressionValue(adOptions, "Builder().setVideoOptions(videoOptions).build()");

        // A null adUnitId falls back to native_advanced_video, the same unit loadVideoAd uses.
        AdLoader adLoader = new AdLoader.Builder(
            activity,
            adUnitId != null ? adUnitId : activity.getString(R.string.native_advanced_video)
        )
            .forNativeAd(new FallbackNativeAdListener(
                this, activity, adKind, container, frameLayout, shimmerFrameLayout
            ))
            .withAdListener(new NativeAdListener(this, container, frameLayout, shimmerFrameLayout, keepViews, onLoaded))
            .withNativeAdOptions(adOptions)
            .build();

        // isLoading is set together with the request and stays true until NativeAdListener reports
        // a load or a failure.
        this.loadState = 2;
        this.isLoading = true;
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Binding is handed to NativeAdPopulator, launched on a scope for the main dispatcher, which
     * Android requires for touching views.
     */
    public final void populateAdView(Activity activity, int adKind, NativeAd nativeAd, ConstraintLayout container, FrameLayout frameLayout, ShimmerFrameLayout shimmerFrameLayout) {
        Checks.checkNotNullParameter(activity, "activity");
        Checks.checkNotNullParameter(container, "container");
        Checks.checkNotNullParameter(frameLayout, "frameLayout");
        Checks.checkNotNullParameter(shimmerFrameLayout, "shimmerFrameLayout");

        this.adContainer = frameLayout;

        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        CoroutineLauncher.launch(
            CoroutineScopes.scopeFor(Dispatchers.getMain()),
            null,
            0,
            new NativeAdPopulator(
                nativeAd,
                activity,
                adKind,
                container,
                frameLayout,
                shimmerFrameLayout,
                null
            ),
            3
        );
    }

    // Either shows the cached ad or requests a new one, depending on the current load state
    public final void loadAdForState(int adKind, Activity activity, FrameLayout frameLayout, ConstraintLayout container, int state, ShimmerFrameLayout shimmerFrameLayout, String adUnitId, Function0 onLoaded, boolean keepViews) {
        // state is only passed to FragmentExtras.checkType; the branch taken never depends on it.
        FragmentExtras.checkType(state, "adType");

        // The switch acts on the mapped value: 0, 3 and 8 request a new ad, 2 reshows currentAd, 5
        // depends on canLoad, and any other value does nothing.
        int stateOfResult = AdStateMapper.stateOf(this.loadState);
        switch (stateOfResult) {
            case 0:
                loadNativeWithId(adKind, activity, frameLayout, container, shimmerFrameLayout, adUnitId, onLoaded, keepViews);
                break;
            case 5:
                // For example, a load finished four seconds ago leaves canLoad false, so currentAd
                // is shown again; after the timer's ten seconds it is true and a new request is
                // made.
                if (canLoad) {
                    loadNativeWithId(adKind, activity, frameLayout, container, shimmerFrameLayout, adUnitId, onLoaded, keepViews);
                } else {
                    populateAdView(activity, adKind, currentAd, container, frameLayout, shimmerFrameLayout);
                }
                break;
            case 8:
                loadNativeWithId(adKind, activity, frameLayout, container, shimmerFrameLayout, adUnitId, onLoaded, keepViews);
                break;
            case 2:
                populateAdView(activity, adKind, currentAd, container, frameLayout, shimmerFrameLayout);
                break;
            case 3:
                loadNativeWithId(adKind, activity, frameLayout, container, shimmerFrameLayout, adUnitId, onLoaded, keepViews);
                break;
        }
    }
}
