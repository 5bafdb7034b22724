/*
 * Kotlin suspend-lambda body that shows a loaded AdMob interstitial from a coroutine.
 * invokeSuspend builds a dialog with f_2.h0 and stores it as manager.activeDialog. When
 * delayMillis is non-zero and the activity is alive, it shows that dialog and then dismisses it.
 * It then attaches the full-screen callback and shows the ad. create and invoke follow the
 * SuspendLambda contract, copying the captured fields into a fresh instance for each start.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class ShowInterstitialCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final kotlin.jvm.functions.Function0 onClosed;
    public final InterstitialAdManager manager;
    public final Activity activity;
    public final InterstitialAd ad;
    /**
     * Used only as a zero or non-zero switch for the dialog; no waiting happens in this class.
     */
    public final long delayMillis;
    public final boolean reloadAfterDismiss;

    public ShowInterstitialCoroutine(
            InterstitialAdManager manager,
            Activity activity,
            boolean reloadAfterDismiss,
            kotlin.jvm.functions.Function0 onClosed,
            InterstitialAd ad,
            long delayMillis,
            Continuation continuation
    ) {
        super(2, continuation);
        this.manager = manager;
        this.activity = activity;
        this.reloadAfterDismiss = reloadAfterDismiss;
        this.onClosed = onClosed;
        this.ad = ad;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowInterstitialCoroutine(manager, activity, reloadAfterDismiss, onClosed, ad, delayMillis, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowInterstitialCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        Activity activity = this.activity;
        manager.activeDialog = com.bumptech.glide.f_2.h0(activity);
        Dialog dialog = manager.activeDialog;
        // The show and the dismiss below run back to back with no suspension between them. With
        // delayMillis 0, neither runs.
        if (!dialog.isShowing() && !activity.isFinishing() && !activity.isDestroyed() && delayMillis != 0) {
            dialog.show();
        }
        Dialog dialog2 = manager.activeDialog;
        if (dialog2 != null && dialog2.isShowing() && !activity.isFinishing() && !activity.isDestroyed() && delayMillis != 0) {
            dialog2.dismiss();
        }

        // Must run before show so that dismissal and show-failure events reach
        // FullScreenAdCallback. It reads manager.admobInterstitial rather than ad, so the callback
        // lands on ad only when both are the same object.
        InterstitialAdManager.attachFullScreenCallback(activity, manager, onClosed, reloadAfterDismiss);

        ad.show(activity); // Show Interstitial Ad
        return Unit.INSTANCE;
    }
}
