/*
 * Builds and loads Google Mobile Ads banners into views that the caller supplies. showBanner
 * decides whether to call loadBanner, which resolves the banner type through BannerTypeMapping,
 * adjusts the shimmer placeholders, picks the ad size and request extras, and then hands the
 * loaded result to a BannerAdListener. loadFixedBanner and loadAdaptiveCollapsibleBanner each
 * create a separate AdView kept in fixedBannerView, size it to the window width and report to
 * ShimmerBannerAdListener with different mode values. getAdaptiveBannerSize is the width-to-AdSize
 * helper shared by loadBanner and loadFixedBanner.
 */
package app.ads;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.download.sheet.Checks;

import com.example.mobileads.adsmanager.scripts.Banner$loadAdaptiveBannercollapsable$2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AbstractAdRequestBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

public final class BannerAdManager
{
    public FrameLayout bannerContainer;


    /**
     * Last AdView created by loadBanner. It is assigned before the request completes, so
     * showBanner treats a banner that is still loading as available.
     */
    public AdView bannerView;
    /**
     * Written by both loadFixedBanner and loadAdaptiveCollapsibleBanner, so whichever runs last
     * replaces the other's reference.
     */
    public AdView fixedBannerView;

    /**
     * str is the ad unit id and falls back to R.string.banner when null. i is the raw banner type
     * mapped through BannerTypeMapping. When z is true, every placeholder-view step is skipped.
     * Both callbacks go only to the BannerAdListener.
     */
    public final void loadBanner(String str, Activity activity, ConstraintLayout constraintLayout, FrameLayout frameLayout, ShimmerFrameLayout shimmerFrameLayout, int i, boolean z, kotlin.jvm.functions.Function0 clickCallback, kotlin.jvm.functions.Function0 clickCallback2) {
        AdRequest build;
        // Every placeholder first gets M0, and then only the one matching the mapped type gets w1.
        if (!z) {
            com.bumptech.glide.f_2.w1(frameLayout);
            com.bumptech.glide.f_2.w1(constraintLayout);
            com.bumptech.glide.f_2.w1(shimmerFrameLayout);
            try {
                // Each lookup can return null when the current layout lacks that id, hence the
                // null checks. Any exception is only logged, so the ad load below still runs.
                View findViewById = activity.findViewById(R.id.banner_shimmer_large);
                ConstraintLayout constraintLayout2 = (ConstraintLayout) activity.findViewById(R.id.banner_shimmer_default);
                View findViewById2 = activity.findViewById(R.id.banner_shimmer_rectangle);
                if (findViewById != null) {
                    com.bumptech.glide.f_2.M0(findViewById);
                }
                if (constraintLayout2 != null) {
                    com.bumptech.glide.f_2.M0(constraintLayout2);
                }
                if (findViewById2 != null) {
                    com.bumptech.glide.f_2.M0(findViewById2);
                }
                // Type 0 maps to -1, and any other i reads mapping[i - 1], so i = 3 reads
                // mapping[2]. A mapped 1 selects the large placeholder, 2 the rectangle one, and
                // anything else, including -1, the default one.
                int i2 = i == 0 ? -1 : BannerTypeMapping.mapping[i - 1];
                if (i2 != 1) {
                    if (i2 != 2) {
                        if (constraintLayout2 != null) {
                            com.bumptech.glide.f_2.w1(constraintLayout2);
                        }
                    } else if (findViewById2 != null) {
                        com.bumptech.glide.f_2.w1(findViewById2);
                    }
                } else if (findViewById != null) {
                    com.bumptech.glide.f_2.w1(findViewById);
                }
            } catch (Exception e) {
                Log.e("REMOTEX_BANNER", "adjustShimmerHeight: " + e.getMessage());
            }
        }
        // A new AdView is made on every call. The previous bannerView is not destroyed here;
        // showBanner destroys it before calling in.
        AdView adView = new AdView(activity);
        this.bannerView = adView;
        if (str == null) {
            str = activity.getString(R.string.banner);
            Checks.checkExpressionValueIsNotNull(str, "activity.getString(R.string.banner)");
        }
        adView.setAdUnitId(str);
        // Uses the same mapping as the placeholders: 1 gives LARGE_BANNER, 2 gives
        // MEDIUM_RECTANGLE, and every other value gets an anchored adaptive size from
        // getAdaptiveBannerSize.
        AdSize adSize = (i == 0 ? -1 : BannerTypeMapping.mapping[i - 1]) != 1 ? (i == 0 ? -1 : BannerTypeMapping.mapping[i - 1]) != 2 ? getAdaptiveBannerSize(activity) : AdSize.MEDIUM_RECTANGLE : AdSize.LARGE_BANNER;
        Checks.checkExpressionValueIsNotNull(adSize, "when (bannerType) {\n    \u2026r(activity)\n            }");
        adView.setAdSize(adSize);
        // A mapped 4 sends AdMobAdapter network extras with collapsible set to bottom, and 5 sends
        // collapsible set to top. A mapped 3 and every other value send a plain request.
        int i3 = i == 0 ? -1 : BannerTypeMapping.mapping[i - 1];
        if (i3 != 3) {
            if (i3 == 4) {
                AbstractAdRequestBuilder<AdRequest.Builder> abstractAdRequestBuilderAddNetworkExtrasBundle = new AdRequest.Builder();
                Bundle bundle = new Bundle();
                bundle.putString("collapsible", "bottom");
                AdRequest adRequestBuild = abstractAdRequestBuilderAddNetworkExtrasBundle.addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
                Checks.checkExpressionValueIsNotNull(adRequestBuild, "{\n                AdRequ\u2026   .build()\n            }");
                build = adRequestBuild;
            } else if (i3 != 5) {
                build = new AdRequest.Builder().build();
                Checks.checkExpressionValueIsNotNull(build, "Builder().build()");
            } else {
                AbstractAdRequestBuilder<AdRequest.Builder> abstractAdRequestBuilderAddNetworkExtrasBundle2 = new AdRequest.Builder();
                Bundle bundle2 = new Bundle();
                bundle2.putString("collapsible", "top");
                AdRequest adRequestBuild2 = abstractAdRequestBuilderAddNetworkExtrasBundle2.addNetworkExtrasBundle(AdMobAdapter.class, bundle2).build();
                Checks.checkExpressionValueIsNotNull(adRequestBuild2, "{\n                AdRequ\u2026   .build()\n            }");
                build = adRequestBuild2;
            }
        } else {
            AdRequest adRequestBuild3 = new AdRequest.Builder().build();
            Checks.checkExpressionValueIsNotNull(adRequestBuild3, "{\n                AdRequ\u2026r().build()\n            }");
            build = adRequestBuild3;
        }
        adView.loadAd(build);
        adView.setAdListener(new BannerAdListener(z, constraintLayout, frameLayout, this, shimmerFrameLayout, activity, clickCallback2, adView, clickCallback));
    }

    /**
     * Applies M0 to the given shimmer and then to each of the three placeholders in turn. An
     * exception at any step skips the remaining ones and is only logged.
     */
    public static void hideShimmerViews(ShimmerFrameLayout shimmerFrameLayout, Activity activity) {
        try {
            com.bumptech.glide.f_2.M0(shimmerFrameLayout);
            View viewFindViewById = activity.findViewById(R.id.banner_shimmer_large);
            Checks.checkExpressionValueIsNotNull(viewFindViewById, "activity.findViewById<Vi\u2026.id.banner_shimmer_large)");
            com.bumptech.glide.f_2.M0(viewFindViewById);
            View viewFindViewById2 = activity.findViewById(R.id.banner_shimmer_default);
            Checks.checkExpressionValueIsNotNull(viewFindViewById2, "activity.findViewById<Co\u2026d.banner_shimmer_default)");
            com.bumptech.glide.f_2.M0(viewFindViewById2);
            View viewFindViewById3 = activity.findViewById(R.id.banner_shimmer_rectangle);
            Checks.checkExpressionValueIsNotNull(viewFindViewById3, "activity.findViewById<Vi\u2026banner_shimmer_rectangle)");
            com.bumptech.glide.f_2.M0(viewFindViewById3);
        } catch (Exception e) {
            Log.e("REMOTEX_BANNER", "onAdFailedToLoad: " + e.getMessage());
        }
    }

    /**
     * Always uses the application context, the default banner unit, an adaptive size and a plain
     * request. It passes mode 0 to ShimmerBannerAdListener.
     */
    public final void loadFixedBanner(Activity activity, FrameLayout frameLayout, ShimmerFrameLayout shimmerFrameLayout) {
        Checks.checkParameterIsNotNull(activity, "activity");
        Checks.checkParameterIsNotNull(frameLayout, "frameLayout");
        Checks.checkParameterIsNotNull(shimmerFrameLayout, "shimmerFrameLayout");
        AdView adView = new AdView(activity.getApplicationContext());
        this.fixedBannerView = adView;
        adView.setAdUnitId(activity.getApplicationContext().getString(R.string.banner));
        adView.setAdSize(getAdaptiveBannerSize(activity));
        AdRequest adRequestBuild = new AdRequest.Builder().build();
        Checks.checkExpressionValueIsNotNull(adRequestBuild, "Builder().build()");
        adView.loadAd(adRequestBuild);
        adView.setAdListener(new ShimmerBannerAdListener(shimmerFrameLayout, frameLayout, this, adView, 0));
    }

    /**
     * Computes the width here instead of using getAdaptiveBannerSize, with no 16-unit margins. For
     * example, 1080 px at density 2.75 gives (int) 392.7 = 392 dp. The request carries no
     * collapsible extras, and the listener receives mode 1.
     */
    public final void loadAdaptiveCollapsibleBanner(Activity activity, final FrameLayout frameLayout, final ShimmerFrameLayout shimmerFrameLayout, LifecycleOwner lifecycleOwner) {
        Checks.checkParameterIsNotNull(activity, "activity");
        Checks.checkParameterIsNotNull(lifecycleOwner, "lifecycleOwner");
        final AdView adView = new AdView(activity);
        this.fixedBannerView = adView;
        adView.setAdUnitId(activity.getString(R.string.banner));
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        Checks.checkExpressionValueIsNotNull(displayMetrics, "activity.getResources().getDisplayMetrics()");
        int widthPixels = displayMetrics.widthPixels;
        // On API 30 and above, the current window bounds replace the display width, so a
        // split-screen window yields its own width.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowMetrics currentWindowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            Checks.checkExpressionValueIsNotNull(currentWindowMetrics, "activity.getWindowManage\u2026getCurrentWindowMetrics()");
            widthPixels = currentWindowMetrics.getBounds().width();
        }
        AdSize currentOrientationAnchoredAdaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (widthPixels / displayMetrics.density));
        Checks.checkExpressionValueIsNotNull(currentOrientationAnchoredAdaptiveBannerAdSize, "getCurrentOrientationAnc\u2026AdSize(activity, adWidth)");
        adView.setAdSize(currentOrientationAnchoredAdaptiveBannerAdSize);
        AdRequest adRequestBuild = new AdRequest.Builder().build();
        Checks.checkExpressionValueIsNotNull(adRequestBuild, "Builder().build()");
        adView.loadAd(adRequestBuild);
        adView.setAdListener(new ShimmerBannerAdListener(shimmerFrameLayout, frameLayout, this, adView, 1));
        // The observer is registered after loadAd has been issued and holds a reference to this
        // manager.
        lifecycleOwner.getLifecycle().addObserver(new Banner$loadAdaptiveBannercollapsable$2(this));
    }

    /**
     * With an existing bannerView, a load happens only when loadBanner is true, after the old view
     * is destroyed. Without one, a load always happens. backupAdId may be null.
     */
    public final void showBanner(Activity activity, FrameLayout frameLayout, ConstraintLayout constraintLayout, int bannerType, ShimmerFrameLayout shimmerFrameLayout, String backupAdId, kotlin.jvm.functions.Function0 clickCallback, kotlin.jvm.functions.Function0 clickCallback2, boolean loadBanner, boolean isNotification) {
        Checks.checkParameterIsNotNull(activity, "activity");
        Log.e("REMOTEX_BANNER", "showBannerAd: isLoading");
        // Local snapshot taken before any reload, so the null check below still sees the old value
        // and a call never loads twice.
        AdView adView = this.bannerView;
        if (adView != null) {
            Log.e("REMOTEX_BANNER", "bannerView is available");
            if (loadBanner) {
                adView.destroy();
                loadBanner(backupAdId, activity, constraintLayout, frameLayout, shimmerFrameLayout, bannerType, isNotification, clickCallback, clickCallback2);
            }
        }
        if (adView == null) {
            Log.e("REMOTEX_BANNER", "bannerView is not available");
            loadBanner(backupAdId, activity, constraintLayout, frameLayout, shimmerFrameLayout, bannerType, isNotification, clickCallback, clickCallback2);
        }
    }

    /**
     * Returns an anchored adaptive size for the current orientation from the window width in dp,
     * using the application context's density.
     */
    public static AdSize getAdaptiveBannerSize(Activity activity) {
        float fWidth;
        if (Build.VERSION.SDK_INT >= 30) {
            WindowMetrics currentWindowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            Checks.checkExpressionValueIsNotNull(currentWindowMetrics, "activity.windowManager.currentWindowMetrics");
            Rect bounds = currentWindowMetrics.getBounds();
            Checks.checkExpressionValueIsNotNull(bounds, "windowMetrics.bounds");
            // On API 30 and above, 16 px are taken off the window width; the older branch uses
            // widthPixels unchanged.
            fWidth = bounds.width() - 16;
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            fWidth = displayMetrics.widthPixels;
        }
        // Converts to dp and subtracts 16 more. For example, at 1080 px and density 3.0 on API
        // 30+: (1080 - 16) / 3 = 354.67, truncated to 354, minus 16 gives 338. The older branch
        // gives 1080 / 3 - 16 = 344.
        int iApplicationMetrics = ((int) (fWidth / activity.getApplicationContext().getResources().getDisplayMetrics().density)) - 16;
        AdSize currentOrientationAnchoredAdaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity.getApplicationContext(), iApplicationMetrics);
        Checks.checkExpressionValueIsNotNull(currentOrientationAnchoredAdaptiveBannerAdSize, "getCurrentOrientationAnc\u2026        adWidth\n        )");
        return currentOrientationAnchoredAdaptiveBannerAdSize;
    }
}
