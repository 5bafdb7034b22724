/*
 * Counts down ten seconds in one-second ticks for its NativeAdManager, writing canLoad false on
 * every tick and true when the countdown finishes.
 */
package app.ads;

import android.os.CountDownTimer;

public final class AdTimeoutTimer extends CountDownTimer {

    public final NativeAdManager manager;

    public AdTimeoutTimer(NativeAdManager manager) {
        super(10000L, 1000L);
        this.manager = manager;
    }

    @Override
    public final void onFinish() {
        manager.canLoad = true;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        manager.canLoad = false;
    }
}
