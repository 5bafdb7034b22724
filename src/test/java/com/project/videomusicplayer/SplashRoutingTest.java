/*
 * Builds MainActivity afresh, advances the main looper in twenty one-second steps, then reads the
 * navigation destination reached; only the stored firstTime_vplay flag differs between the two
 * cases.
 */
package com.project.videomusicplayer;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.navigation.Navigation;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.ui.activity.MainActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Splash runs through its own code and routes a first run to onboarding, a later one to the Pro screen. */
@RunWith(StartRunner.class)
public class SplashRoutingTest {

    private int screenAfterStart() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int second = 0; second < 20; second++) {
            // The short real sleep gives background threads time to post back before each looper
            // step, so routing that waits on them has run by the last step.
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    @Test
    public void firstRunShowsOnboarding() throws InterruptedException {
        assertEquals(R.id.onboarding2, screenAfterStart());
    }

    @Test
    public void laterRunShowsProScreen() throws InterruptedException {
        // Committed before screenAfterStart builds the activity, so the start already sees a later
        // run.
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs_vplay", Context.MODE_PRIVATE)
                .edit().putBoolean("firstTime_vplay", false).commit();
        assertEquals(R.id.proFragment, screenAfterStart());
    }
}
