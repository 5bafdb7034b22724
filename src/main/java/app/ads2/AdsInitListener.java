/*
 * Completion callback for MobileAds.initialize whose only effect, in every branch, is to set
 * AdsManager.initialized; the type code picks whether the status is checked first.
 */
package app.ads2;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.download.sheet.Checks;

public final class AdsInitListener implements OnInitializationCompleteListener {
    /**
     * AdsInitCoroutine passes 0 and NativeAdInitListener passes 6, which lands in the default
     * branch.
     */
    public final int type;

    public AdsInitListener(int type) {
        this.type = type;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        switch (this.type) {
            // The only branch that sets the flag without first passing the status to
            // Checks.checkNotNull.
            case 0:
                AdsManager.initialized = true;
                return;
            case 1:
                Checks.checkNotNull(initializationStatus, "it");
                AdsManager.initialized = true;
                return;
            case 2:
                Checks.checkNotNull(initializationStatus, "it");
                AdsManager.initialized = true;
                return;
            case 3:
                Checks.checkNotNull(initializationStatus, "it");
                AdsManager.initialized = true;
                return;
            case 4:
                Checks.checkNotNull(initializationStatus, "it");
                AdsManager.initialized = true;
                return;
            case 5:
                Checks.checkNotNull(initializationStatus, "it");
                AdsManager.initialized = true;
                return;
            // Covers 6 and every value outside 0 to 5, acting like cases 1 to 5.
            default:
                Checks.checkNotNull(initializationStatus, "it");
                AdsManager.initialized = true;
                return;
        }
    }
}
