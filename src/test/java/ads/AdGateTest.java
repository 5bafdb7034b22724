package ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import app.ads.FullScreenAdCallback;
import app.ads.InterstitialAdManager;
import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The Pro gate: unpaid until billing reports the Pro purchase; every name the callers read follows that one state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdGateTest {

    @After
    public void unpaidAgain() {
        AdGate.proVersionLiveData.setValue(false);
    }

    @Test
    public void unpaidUntilBillingReportsPro() {
        assertFalse(AdGate.INSTANCE.isPremium());
        assertFalse(AdGate.INSTANCE.isAdFree());
        // What BillingManager posts once Play reports the subscription (set here by the test alone).
        AdGate.proVersionLiveData.setValue(true);
        assertTrue(AdGate.INSTANCE.isPremium());
        assertTrue(AdGate.INSTANCE.isSubscribed());
    }

    /**
     * An AdMob interstitial closed with reload on, whose next load gets no fill (as every load does here): the Bigo
     * fallback's "Loading Ad..." dialog belongs to the activity, whose window it needs.
     */
    @Test
    public void reloadAfterDismissFailsIntoDialogOfTheActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new FullScreenAdCallback(activity, new InterstitialAdManager(), () -> Unit.INSTANCE, true).onAdDismissedFullScreenContent();
        ShadowLooper.idleMainLooper();
        // The window token the activity's window hands its dialogs; a dialog on the application context gets none.
        assertSame(activity.getWindow().getAttributes().token, ShadowDialog.getLatestDialog().getWindow().getAttributes().token);
        assertNotNull(ShadowDialog.getLatestDialog().getWindow().getAttributes().token);
    }
}
