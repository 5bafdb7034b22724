/*
 * Follows an AdMob interstitial through its full-screen lifecycle for InterstitialAdManager,
 * writing adState codes 5 to 8. On dismissal it releases the ad, runs onDismissed 500 ms later on
 * the main looper and, if asked, starts a new AdMob load. When the ad fails to show, it falls back
 * to a Bigo interstitial through loadBigoWithDialog.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.download.sheet.Checks;

public final class FullScreenAdCallback extends FullScreenContentCallback {

    public final Activity activity;
    public final boolean reloadAfterDismiss;
    public final InterstitialAdManager manager;
    public final kotlin.jvm.functions.Function0 onDismissed;

    public FullScreenAdCallback(
            Activity activity,
            InterstitialAdManager manager,
            kotlin.jvm.functions.Function0 onDismissed,
            boolean reloadAfterDismiss
    ) {
        this.manager = manager;
        this.reloadAfterDismiss = reloadAfterDismiss;
        this.activity = activity;
        this.onDismissed = onDismissed;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // State 8 marks dismissal. The other codes set here are 5 for a show failure, 6 for an
        // impression and 7 for shown.
        manager.adState = 8;
        manager.adInProgress = false;
        // onDismissed is not called directly; it is wrapped in v_2 with 1 and posted to run 500 ms
        // later.
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.compose.ui.platform.v_2(
                        onDismissed, 1
                ),
                500L);
        // Must be cleared, because loadAdmobInterstitial only starts a load while
        // admobInterstitial is null.
        manager.admobInterstitial = null;

        if (reloadAfterDismiss) {
            Context applicationContext = activity.getApplicationContext();
            Checks.checkExpressionValueIsNotNull(applicationContext, "activity.applicationContext");
            // loadAdmobInterstitial takes the ad unit string from the activity and uses its
            // application context for the SDK call.
            manager.loadAdmobInterstitial(activity);
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Checks.checkParameterIsNotNull(adError, "adError");
        manager.adState = 5;
        // admobInterstitial and adInProgress are cleared so later loads can proceed. The activity
        // is passed so the fallback dialog has a window.
        manager.admobInterstitial = null;
        manager.adInProgress = false;
        manager.loadBigoWithDialog(activity);
    }

    @Override
    public void onAdImpression() {
        manager.adState = 6;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        manager.adState = 7;
    }
}
