/*
 * Records ad events in manager.loadState, 3 on load, 4 on failure and 6 on impression, and runs
 * the optional onFailed callback after a failure; it neither changes views nor clears isLoading.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.functions.Function0;
import app.download.sheet.Checks;

public final class SimpleAdListener extends AdListener {
    public final NativeAdManager manager;
    public final Function0 onFailed;

    public SimpleAdListener(NativeAdManager manager, Function0 onFailed) {
        super();
        this.manager = manager;
        this.onFailed = onFailed;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Checks.checkNotNullParameter(adError, "adError");
        manager.loadState = 4;

        // With a null onFailed, failures only update loadState.
        Function0 callback = onFailed;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        manager.loadState = 3;
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        manager.loadState = 6;
    }
}
