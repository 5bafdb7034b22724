// Stand-in for the Bigo Ads SDK's AbstractAdLoader: every request fails with "no fill" through the listener, on the main looper.
package sg.bigo.ads.controller.loader;

import android.os.Handler;
import android.os.Looper;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;

/** Sends ad requests and reports each outcome to the listener; the network serves no ad. */
public abstract class AbstractAdLoader<R, T extends Ad> {
    private final AdLoadListener<T> listener;

    protected AbstractAdLoader(AdLoadListener<T> listener) {
        this.listener = listener;
    }

    /** Requests an ad; the listener is told later on the main looper that none was served. */
    public void loadAd(R request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(new AdError(AdError.ERROR_CODE_NO_FILL, "No fill."));
            }
        });
    }
}
