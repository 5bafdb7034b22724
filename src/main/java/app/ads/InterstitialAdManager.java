/*
 * Keeps interstitial state for two ad sources: an AdMob ad loaded by loadAdmobInterstitial and a
 * Bigo ad preloaded or loaded on demand. The listener and callback classes write straight into its
 * public fields, so those fields are the state shared between them. The Bigo path runs as the
 * fallback when an AdMob load or show fails.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.util.LinkedHashMap;

import app.download.sheet.Checks;

import sg.bigo.ads.api.InterstitialAdLoader;
import sg.bigo.ads.api.InterstitialAdRequest;
import sg.bigo.ads.controller.loader.AbstractAdLoader;

public final class  InterstitialAdManager {

    /**
     * Null means no AdMob ad is held. Load callbacks set it; dismissal, show failure and load
     * failure clear it.
     */
    public InterstitialAd admobInterstitial;
    public sg.bigo.ads.api.InterstitialAd bigoInterstitial;
    /**
     * Assigned by ShowInterstitialCoroutine just before it shows an ad.
     */
    public Dialog activeDialog;
    public boolean adInProgress;
    /**
     * Codes written across these classes: 1 initial, 2 loading, 3 loaded, 4 load failed, 5 show
     * failed, 6 impression, 7 shown, 8 dismissed.
     */
    public int adState = 1;
    /**
     * Only adKey is used as a key. The value is true while an AdMob load is in flight and reset to
     * false by InterstitialLoadAdapter on success or failure.
     */
    public final LinkedHashMap loadingFlags = new LinkedHashMap<>();
    public final String adKey = "interstitial_ad";

    /**
     * A non-cancelable progress dialog is shown first. Each branch either dismisses it right away
     * or hands it to BigoLoadDialogListener, which dismisses it when the load ends.
     */
    public final void loadBigoWithDialog(Context context) {
        Checks.checkParameterIsNotNull(context, "context");
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading Ad...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Before bigoPreloaded is set, this loads unless an ad is already held, which it shows.
        // Afterwards it shows the held ad. A shown ad is cleared so the next call loads again.
        if (!bigoPreloaded) {
            if (bigoInterstitial != null) {
                Log.d("BigoAd", "Bigo Interstitial Ad is already preloaded, showing it...");
                bigoInterstitial.show();
                bigoInterstitial = null;
                progressDialog.dismiss();
            } else {
                InterstitialAdRequest bigoAdRequest = new InterstitialAdRequest.Builder()
                        .withSlotId("YOUR_BIGO_SLOT_ID")
                        .build();

                // This call only loads. The listener sets bigoPreloaded on success, so the ad is
                // shown on a later call.
                AbstractAdLoader bigoAdLoader = new InterstitialAdLoader.Builder()
                        .withAdLoadListener(new BigoLoadDialogListener(this, progressDialog))
                        .build();
                Checks.checkExpressionValueIsNotNull(bigoAdLoader, "private fun preloadBigoI\u2026erstitialAdRequest)\n    }");
                bigoAdLoader.loadAd(bigoAdRequest);
            }
        } else {

            sg.bigo.ads.api.InterstitialAd interstitialAd = bigoInterstitial;
            if (interstitialAd != null) {
               interstitialAd.show();
                bigoInterstitial = null;
                bigoPreloaded = false;
                progressDialog.dismiss();
            } else {
                // bigoPreloaded stays true here, so later calls keep taking this branch until an
                // ad is stored.
                Log.e("BigoAd", "No preloaded Bigo Ad available");
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Has the same branch structure as loadBigoWithDialog but with no dialog. In the preloaded
     * state it shows the held ad and leaves bigoInterstitial and bigoPreloaded as they are.
     */
    public final void preloadBigoInterstitial(Context context) {
        Checks.checkParameterIsNotNull(context, "context");
        if (!bigoPreloaded) {
            if (bigoInterstitial != null) {
                Log.d("BigoAd", "Bigo Interstitial Ad is already preloaded, skipping...");
            } else {
                InterstitialAdRequest bigoAdRequest = new InterstitialAdRequest.Builder()
                        .withSlotId("YOUR_BIGO_SLOT_ID")
                        .build();

                AbstractAdLoader bigoAdLoader = new InterstitialAdLoader.Builder()
                        .withAdLoadListener(new BigoPreloadListener(this))
                        .build();
                Checks.checkExpressionValueIsNotNull(bigoAdLoader, "fun preloadBigoInterstit\u2026erstitialAdRequest)\n    }");
                bigoAdLoader.loadAd(bigoAdRequest);
            }
        } else {

            sg.bigo.ads.api.InterstitialAd interstitialAd = bigoInterstitial;
            if (interstitialAd != null) {
                interstitialAd.show();
            } else {
                Log.e("BigoAd", "No preloaded Bigo Ad available");
            }
        }
    }


    /**
     * Shared by all instances. It is set to true by BigoLoadDialogListener and reset to false
     * once loadBigoWithDialog shows the held ad.
     */
    public static boolean bigoPreloaded = false;

    /**
     * Starts a load only when no ad is held and the flag is not true, so calls made while a load
     * is in flight do nothing. A missing key reads as null, which counts as not loading.
     */
    public final void loadAdmobInterstitial(Context context) {
        if (admobInterstitial == null && !Checks.areEqual(loadingFlags.get(adKey), true)) {
            loadingFlags.put(adKey, true);
            AdRequest adRequest = new AdRequest.Builder().build();
            Checks.checkExpressionValueIsNotNull(adRequest, "Builder().build()");
            adState = 2;
            InterstitialAd.load(
                    context.getApplicationContext(),
                    context.getString(R.string.interstitial),
                    adRequest,
                    new InterstitialLoadAdapter(
                            this, context
                    )
            );
        }
    }

    /**
     * Does nothing when no AdMob ad is held, so it must run after a successful load. It replaces
     * any callback already set on that ad.
     */
    public static final void attachFullScreenCallback(
            Activity activity,
            InterstitialAdManager manager,
            kotlin.jvm.functions.Function0 onDismissed,
            boolean reloadAfterDismiss
    ) {
        InterstitialAd interstitialAd = manager.admobInterstitial;
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(
                    activity,
                    manager,
                    onDismissed,
                    reloadAfterDismiss
                    ));
        }
    }
}
