package ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
}
