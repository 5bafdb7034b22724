package com.project.videomusicplayer;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import app.ui.callbacks.HomeClickHandler2;

import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.BaseHome;
import com.project.videomusicplayer.ui.fragments.Home;
import com.project.videomusicplayer.ui.fragments.ProFragment;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Drives the app from its own start as a user would, for the job tests (run them with StartRunner). */
public final class AppRun {

    private AppRun() {
    }

    /** A later run with the media permissions granted and a mounted external storage: MyApplication, MainActivity, Splash, then the Pro screen. */
    public static MainActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("prefs_vplay", Context.MODE_PRIVATE).edit().putBoolean("firstTime_vplay", false).commit();
        device();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(20);
        return activity;
    }

    /** The device: the media permissions granted and an external storage mounted. */
    public static void device() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.POST_NOTIFICATIONS);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStorageDirectory(ShadowEnvironment.addExternalDir("sdcard").toPath());
    }

    /** start(), then the Pro screen's close cross: BaseHome with its first tab (Videos). */
    public static MainActivity home() {
        MainActivity activity = start();
        leavePro(activity);
        return activity;
    }

    /** The Pro screen's close cross, as the user taps it: BaseHome follows. */
    public static void leavePro(MainActivity activity) {
        ((ProFragment) shown(activity)).binding.crossImg.performClick();
        idle(5);
    }

    /** Lays the list out on a 1080 x 1920 screen, as the device draws it, and lets its rows bind. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        idle(1);
        return list;
    }

    /** On BaseHome: the Videos tab's all-videos list, then its first row's menu, which opens the video options sheet. */
    public static void videoOptions(MainActivity activity) {
        Home videos = (Home) ((BaseHome) shown(activity)).getChildFragmentManager().findFragmentByTag("0");
        videos.binding.allVideosTxt.performClick();
        idle(2);
        laidOut(videos.binding.recyclerView).getChildAt(0).findViewById(R.id.menu).performClick();
        idle(2);
    }

    /** BaseHome's overflow-menu item with this key, as its handler receives it, then the activity it starts. */
    public static <T extends Activity> T menuItem(String key, Class<T> screen) {
        MainActivity activity = home();
        new HomeClickHandler2((BaseHome) shown(activity), 12).invoke(key);
        idle(2);
        T started = Robolectric.buildActivity(screen, Shadows.shadowOf(activity).getNextStartedActivity()).setup().get();
        idle(2);
        return started;
    }

    /** The active network, with or without internet (no request reaches a real network either way). */
    public static void internet(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (on) {
            Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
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
