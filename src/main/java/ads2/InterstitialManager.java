/*
 * Loads and shows interstitial ads through process-wide static state: a cached ad, a loading flag,
 * a show counter and the last ad unit id. InterstitialLoadListener fills the cache, and showAd
 * shows the cached ad only on every second call, otherwise just reporting the ad as closed. When
 * it does show, it attaches a FullScreenListener, opens a loading dialog and posts a runnable 700
 * ms later.
 */
package ads2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.callbacks.DispatchRunnable;

import app.download.sheet.Checks;
import app.statusactions.AdCloseNavigator;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.project.videomusicplayer.app.MyApplication;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import views.ViewFinder;
import kotlin.jvm.internal.Ref;

public abstract class InterstitialManager {

    public static boolean loading;
    public static int showCount;
    public static InterstitialAd interstitialAd;
    public static String adUnitId;

    public static void loadAd(Activity activity, String str, AdCallback adCallback) {
        Checks.checkNotNullParameter(activity, "activity");
        adUnitId = str;
        // With ads disabled, the callback fires at once so callers continue without waiting for an
        // ad.
        if (ViewFinder.adsDisabled) {
            if (adCallback != null) {
                adCallback.onAdLoaded();
                return;
            }
            return;
        }
        // Skips when an ad is already cached or a request is pending, so repeated calls never
        // stack requests.
        if (interstitialAd == null && !loading) {
            Log.d("ADS_LOGS", "loadInterstitialAd");
            loading = true;
            AdRequest build = new AdRequest.Builder().build();
            Checks.checkNotNullExpressionValue(build, "Builder().build()");
            String str2 = adUnitId;
            if (str2 != null) {
                InterstitialAd.load(activity, str2, build, new InterstitialLoadListener(adCallback));
            }
        }
    }

    public static void showAd(FragmentActivity activity, String str, AdCloseNavigator adCloseNavigator) {
        adUnitId = str;
        // The ad is only shown on every second call
        int i = showCount + 1;
        showCount = i;
        // Example: with the count at 0, the first call makes it 1 and skips; the second makes it 2
        // and shows the ad if one is cached; FullScreenListener resets the count to 0 after
        // dismissal.
        if (i % 2 != 0 || interstitialAd == null) {
            adCloseNavigator.onAdClosed();
            // Only reloads when nothing is cached; a cached ad is kept for the next even-numbered
            // call.
            if (interstitialAd == null) {
                String str2 = adUnitId;
                if (str2 != null) {
                    loadAd(activity, str2, adCloseNavigator);
                    return;
                }
                return;
            }
            return;
        }
        Context context = MyApplication.appContext;
        String simpleName;
        // A null context leaves the name null, which never matches the ad activity name.
        if (context == null || (simpleName = context.getClass().getSimpleName()) == null) {
            simpleName = null;
        }
        // Skip while an ad activity is the current context
        if (Checks.areEqual(simpleName, "AdActivity")) {
            adCloseNavigator.onAdClosed();
            if (interstitialAd == null) {
                String str3 = adUnitId;
                if (str3 != null) {
                    loadAd(activity, str3, adCloseNavigator);
                    return;
                }
                return;
            }
            return;
        }
        InterstitialAd interstitialAd2 = interstitialAd;
        if (interstitialAd2 != null) {
            // Attached before the dialog and delayed runnable, so a later dismissal or show
            // failure reaches FullScreenListener.
            interstitialAd2.setFullScreenContentCallback(new FullScreenListener(adCloseNavigator, activity));
        }
        // The Ref wrapper carries the dialog holder into the delayed runnable.
        Ref.ObjectRef activityClickListener = new Ref.ObjectRef();
        LoadingDialogHolder loadingDialogHolder = new LoadingDialogHolder();
        loadingDialogHolder.activity = activity;
        activityClickListener.element = loadingDialogHolder;
        if (loadingDialogHolder.dialog == null) {
            loadingDialogHolder.dialog = new Dialog(loadingDialogHolder.activity, R.style.MyCustomDialog);
            View view = LayoutInflater.from(loadingDialogHolder.activity).inflate(R.layout.dialog_loading_ad, null);
            Dialog dialog2 = loadingDialogHolder.dialog;
            if (dialog2 != null) {
                dialog2.setContentView(view);
            }
        }
        Dialog dialog3 = ((LoadingDialogHolder) activityClickListener.element).dialog;
        if (dialog3 != null) {
            dialog3.show();
        }
        // Runs the posted runnable on the main thread 700 ms after the loading dialog appears.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(15, activityClickListener, activity), 700);
    }
}
