package com.project.videomusicplayer.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import ads.AdGate;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.AppRun;
import com.project.videomusicplayer.StartRunner;
import com.project.videomusicplayer.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The Go Pro screen reached from a later run; Play Billing is not there, so it only hands off and stays unpaid. */
@RunWith(StartRunner.class)
public class ProScreenTest {

    /** The cross closes the Pro screen to BaseHome, unpaid. */
    @Test
    public void crossClosesToBaseHome() {
        MainActivity activity = AppRun.start();
        assertEquals(R.id.proFragment, AppRun.screen(activity));
        ((ProFragment) AppRun.shown(activity)).binding.crossImg.performClick();
        AppRun.idle(5);
        assertEquals(R.id.baseHome, AppRun.screen(activity));
        assertFalse(AdGate.isPremium());
    }

    /** Restore, terms and policy open the subscription, terms and privacy pages in a browser. */
    @Test
    public void linksOpenTheirPages() {
        MainActivity activity = AppRun.start();
        ProFragment pro = (ProFragment) AppRun.shown(activity);
        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals("https://play.google.com/store/account/subscriptions", opened(shadow, pro.binding.restore));
        assertEquals("https://vendor.example/terms-of-use.html", opened(shadow, pro.binding.termOfUse));
        assertEquals("http://vendor.example/privacy-policy.html", opened(shadow, pro.binding.privacyPolicy));
    }

    /** Subscribe asks billing for the product; with no Play Store it has no details, so the app's toast shows and nothing unlocks. */
    @Test
    public void subscribeStaysUnpaid() {
        MainActivity activity = AppRun.start();
        ((ProFragment) AppRun.shown(activity)).binding.subscribeView.performClick();
        AppRun.idle(3);
        assertEquals("SKU not valid", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        assertEquals(R.id.proFragment, AppRun.screen(activity));
        assertFalse(AdGate.isPremium());
        assertFalse(AdGate.isAdFree());
    }

    private static String opened(ShadowActivity shadow, View link) {
        link.performClick();
        AppRun.idle(1);
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    /** BaseHome's crown icon opens the Pro screen again. */
    @Test
    public void crownOnBaseHomeOpensProScreen() {
        MainActivity activity = AppRun.home();
        ((View) ((BaseHome) AppRun.shown(activity)).binding.subVersion).performClick();
        AppRun.idle(2);
        assertEquals(R.id.proFragment, AppRun.screen(activity));
    }
}
