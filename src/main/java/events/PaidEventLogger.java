package events;

import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import app.download.sheet.Checks;

/**
 * Logs the revenue an ad reports when it is paid for. kind tells which ad placement attached it.
 */
public class PaidEventLogger implements OnPaidEventListener {
    public final int kind;

    public PaidEventLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        Checks.checkNotNull(adValue, "adValue");
        Log.d("ADS_LOGS", "Paid event (" + kind + "): " + adValue.getValueMicros() + " " + adValue.getCurrencyCode());
    }
}
