package com.bumptech.glide;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.room.util.CursorUtil;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.zzcg;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.play_billing.zzjz;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.io.Closeable;
import java.util.Locale;

import app.ads.InterstitialAdManager;
import app.ads.ShowInterstitialCoroutine;
import app.ads2.AdaptiveBannerInitListener;
import app.ads2.AdsManager;
import app.ads2.CallbackInitListener;
import app.ads2.CollapsibleBannerInitListener;
import dagger.internal.Preconditions;
import kotlin.Unit;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The app's extension helpers (visibility, permissions, network, ads) merged with a few library
 * functions into one class. Library members delegate; the ad helpers go through AdsManager.
 */
public final class f_2 {

    private f_2() {
    }

    /** Hides the view (GONE). */
    public static void M0(View view) {
        view.setVisibility(View.GONE);
    }

    /** Shows the view (VISIBLE). */
    public static void w1(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Room's CursorUtil.getColumnIndexOrThrow. */
    public static int A0(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** Kotlin's closeFinally, as `use {}` compiles to. */
    public static void V(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Kotlin's compareValues. */
    public static int X(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** Dagger's checkNotNullFromProvides. */
    public static <T> T S(T instance) {
        return Preconditions.checkNotNullFromProvides(instance);
    }

    /** Flow debounce by a fixed timeout in milliseconds. */
    public static <T> Flow<T> L(Flow<? extends T> flow, long timeoutMillis) {
        return FlowKt.debounce(flow, timeoutMillis);
    }

    /** The `by viewModels()` delegate: createViewModelLazy(fragment, class, store, extras, factory). */
    public static <VM extends ViewModel> ViewModelLazy<VM> i0(Fragment fragment, KClass<VM> viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return (ViewModelLazy<VM>) FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    /** The billing library's log entry for a failed call: (reason, operation, result). */
    public static zzjz L1(int reason, int operation, BillingResult billingResult) {
        return zzcg.zzb(reason, operation, billingResult);
    }

    /** isNetworkAvailable: true when the active network has internet access. */
    public static boolean X0(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** hasPermissions: true when every one of the permissions is granted. */
    public static boolean K0(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** askPermissions from an activity, with request code 1010 (MainActivity.onRequestPermissionsResult handles it). */
    public static void o1(Activity activity, String... permissions) {
        ActivityCompat.requestPermissions(activity, permissions, 1010);
    }

    /** askPermissions from a fragment, with request code 1010. */
    public static void p1(Fragment fragment, String... permissions) {
        fragment.requestPermissions(permissions, 1010);
    }

    /** Formats a byte count for display, e.g. 1536 as "1.5 KB". */
    public static String N0(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        int unit = (int) (Math.log(bytes) / Math.log(1024));
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(1024, unit), "KMGTPE".charAt(unit - 1));
    }

    /** The loading dialog shown while an interstitial opens. */
    public static Dialog h0(Activity activity) {
        Dialog dialog = new Dialog(activity, R.style.MyCustomDialog);
        dialog.setContentView(LayoutInflater.from(activity).inflate(R.layout.dialog_loading_ad, null));
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * showInterstitialAd: shows the held AdMob interstitial and runs onDone once it is dismissed
     * (FullScreenAdCallback). Without a held ad, onDone runs at once and a new ad is requested.
     */
    public static void A1(Activity activity, Function0 onDone) {
        InterstitialAdManager manager = AdsManager.interstitialAds;
        InterstitialAd ad = manager.admobInterstitial;
        if (ad == null || manager.adInProgress) {
            onDone.invoke();
            f1(activity);
            return;
        }
        manager.adInProgress = true;
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ShowInterstitialCoroutine(manager, activity, true, onDone, ad, 1000L, null));
    }

    /** Shows an interstitial when the screen comes back on; onClosed runs after it (see A1). */
    public static void z1(Activity activity, Function0 onClosed) {
        A1(activity, onClosed);
    }

    /** preLoadInterstitial: requests an AdMob interstitial, starting MobileAds first if needed. */
    public static void f1(Activity activity) {
        if (AdsManager.initialized) {
            AdsManager.interstitialAds.loadAdmobInterstitial(activity);
        } else {
            MobileAds.initialize(activity.getApplication(), new CallbackInitListener(activity, 1));
        }
    }

    /** loadBannerAd (showAdaptiveBanner): a fixed banner into the container, shimmer until loaded. */
    public static void x1(Activity activity, FrameLayout frameLayout, ShimmerFrameLayout shimmerFrameLayout) {
        if (AdsManager.initialized) {
            AdsManager.bannerAds.loadFixedBanner(activity, frameLayout, shimmerFrameLayout);
        } else {
            MobileAds.initialize(activity, new AdaptiveBannerInitListener(activity, frameLayout, shimmerFrameLayout));
        }
    }

    /** showAdaptiveBannercollapsable: an adaptive collapsible banner tied to lifecycleOwner. */
    public static void y1(Activity activity, FrameLayout frameLayout, ShimmerFrameLayout shimmerFrameLayout, LifecycleOwner lifecycleOwner) {
        if (AdsManager.initialized) {
            AdsManager.bannerAds.loadAdaptiveCollapsibleBanner(activity, frameLayout, shimmerFrameLayout, lifecycleOwner);
        } else {
            MobileAds.initialize(activity, new CollapsibleBannerInitListener(activity, frameLayout, shimmerFrameLayout, lifecycleOwner));
        }
    }

    /**
     * showNative: a native ad rendered with layoutId into frameLayout inside container, the
     * shimmer shown until it loads. With keepViews the views' visibility is left as it is.
     */
    public static void B1(Activity activity, int layoutId, ConstraintLayout container, FrameLayout frameLayout, ShimmerFrameLayout shimmerFrameLayout, boolean keepViews) {
        if (AdsManager.initialized) {
            AdsManager.nativeAds.loadAdForState(layoutId, activity, frameLayout, container, 1, shimmerFrameLayout, null, null, keepViews);
        } else {
            MobileAds.initialize(activity.getApplication(), status -> {
                AdsManager.initialized = true;
                AdsManager.nativeAds.loadAdForState(layoutId, activity, frameLayout, container, 1, shimmerFrameLayout, null, null, keepViews);
            });
        }
    }

    /**
     * The player's native video ad. Ad-free users get the ad views hidden; otherwise the close
     * button shows once the ad loads, and the container and its background hide if it fails.
     */
    public static void C1(Activity activity, FrameLayout frameLayout, ConstraintLayout container, ShimmerFrameLayout shimmerFrameLayout, View closeButton, View adViewBg, boolean adFree) {
        if (adFree) {
            M0(container);
            M0(closeButton);
            M0(adViewBg);
            return;
        }
        w1(container);
        w1(shimmerFrameLayout);
        AdsManager.nativeAds.loadVideoAd(activity, R.layout.medium_native_ad, container, frameLayout, shimmerFrameLayout,
                () -> {
                    w1(closeButton);
                    return Unit.INSTANCE;
                },
                () -> {
                    M0(container);
                    M0(adViewBg);
                    return Unit.INSTANCE;
                });
    }

    /**
     * Compose's typeface synthesis for a font of another weight or style (a library internal):
     * only the font resolution case of CallbackDispatcher, which no app code constructs, calls it.
     */
    public static Object G1(Object loader, Object typeface, fonts.FontSource font, androidx.compose.ui.text.font.FontWeight weight, int style) {
        throw new UnsupportedOperationException();
    }
}
