package com.project.videomusicplayer;

import android.Manifest;
import android.content.Context;
import android.os.Environment;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.ProFragment;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Drives the app from its own start as a user would, for the job tests (run them with StartRunner). */
public final class AppRun {

    private AppRun() {
    }

    /** A later run with the media permissions granted and a mounted external storage: MyApplication, MainActivity, Splash, then the Pro screen. */
    public static MainActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("prefs_vplay", Context.MODE_PRIVATE).edit().putBoolean("firstTime_vplay", false).commit();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.POST_NOTIFICATIONS);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStorageDirectory(ShadowEnvironment.addExternalDir("sdcard").toPath());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(20);
        return activity;
    }

    /** start(), then the Pro screen's close cross: BaseHome with its first tab (Videos). */
    public static MainActivity home() {
        MainActivity activity = start();
        ((ProFragment) shown(activity)).binding.crossImg.performClick();
        idle(5);
        return activity;
    }

    /** Lets the main looper run for the given seconds, giving background threads time to post back. */
    public static void idle(int seconds) {
        for (int i = 0; i < seconds; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    /** The navigation destination shown. */
    public static int screen(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    /** The fragment the NavHost shows. */
    public static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
