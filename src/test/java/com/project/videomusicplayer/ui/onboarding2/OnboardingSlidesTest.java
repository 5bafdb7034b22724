package com.project.videomusicplayer.ui.onboarding2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.Manifest;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.AppRun;
import com.project.videomusicplayer.StartRunner;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.Splash;
import app.onboarding.OnboardingAdFragment;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import nativead.AdContainerBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A first run reaches the onboarding slides; Next through them stores the first-run flag and opens the Pro screen. */
@RunWith(StartRunner.class)
public class OnboardingSlidesTest {

    /** A first run (no firstTime_vplay stored) with the media permissions granted, past Splash. */
    private static MainActivity firstRun() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.idle(20);
        return activity;
    }

    /** Next on every page (the cross on the ad pages) ends on the Pro screen with firstTime_vplay false. */
    @Test
    public void nextThroughSlidesStoresFlagAndOpensPro() {
        MainActivity activity = firstRun();
        assertEquals(R.id.onboarding2, AppRun.screen(activity));
        OnboardingFragment onboarding = (OnboardingFragment) AppRun.shown(activity);
        int pages = onboarding.slides.size();
        for (int page = 0; page < pages; page++) {
            assertEquals(page, onboarding.binding.viewPager.getCurrentItem());
            Fragment slide = onboarding.getChildFragmentManager().findFragmentByTag("f" + page);
            View next = slide.requireView().findViewById(page == 1 || page == 3 ? R.id.iv_cross : R.id.btn_next);
            next.performClick();
            AppRun.idle(1);
        }
        assertEquals(R.id.proFragment, AppRun.screen(activity));
        assertFalse(activity.getSharedPreferences("prefs_vplay", Context.MODE_PRIVATE).getBoolean("firstTime_vplay", true));
    }

    /** An ad page left alone moves on by itself after 9 seconds, one page. */
    @Test
    public void adPageMovesOnAfterNineSeconds() {
        MainActivity activity = firstRun();
        OnboardingFragment onboarding = (OnboardingFragment) AppRun.shown(activity);
        onboarding.getChildFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.btn_next).performClick();
        AppRun.idle(1);
        assertEquals(1, onboarding.binding.viewPager.getCurrentItem());
        AppRun.idle(10);
        assertEquals(2, onboarding.binding.viewPager.getCurrentItem());
    }

    /**
     * With the slide-1 intro ad cached by Splash (stood in here: the network serves none), the ad slides' first page
     * shows it in its medium ad container.
     */
    @Test
    public void firstAdSlideShowsCachedIntroAd() {
        MainActivity activity = firstRun();
        Splash.nativeAdSlide1 = new NativeAd() {
            @Override public String getHeadline() { return "Intro ad"; }
            @Override public String getBody() { return null; }
            @Override public String getCallToAction() { return null; }
            @Override public NativeAd.Image getIcon() { return null; }
            @Override public void setOnPaidEventListener(OnPaidEventListener listener) { }
            @Override public void destroy() { }
        };
        try {
            activity.navigateTo(R.id.onboarding);
            AppRun.idle(1);
            com.project.videomusicplayer.ui.onboarding3.OnboardingFragment onboarding =
                    (com.project.videomusicplayer.ui.onboarding3.OnboardingFragment) AppRun.shown(activity);
            OnboardingAdFragment first = (OnboardingAdFragment) onboarding.getChildFragmentManager().findFragmentByTag("f0");
            NativeAdView adView = (NativeAdView) ((AdContainerBinding) first.binding.mediumNativeLayout).adContainer.getChildAt(0);
            assertEquals("Intro ad", ((TextView) adView.getHeadlineView()).getText().toString());
        } finally {
            Splash.nativeAdSlide1 = null;
        }
    }
}
