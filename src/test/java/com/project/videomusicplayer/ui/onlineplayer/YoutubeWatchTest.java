package com.project.videomusicplayer.ui.onlineplayer;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.project.videomusicplayer.AppRun;
import com.project.videomusicplayer.StartRunner;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.BaseHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import app.ui.callbacks.HomeClickHandler2;

/** Job 19: "YouTube Watch" from the home menu opens the mobile YouTube page and its search bar. */
@RunWith(StartRunner.class)
public class YoutubeWatchTest {

    /** The home menu's YouTube Watch item, then the screen it starts. */
    private static YoutubeWebViewActivity openFromMenu() {
        MainActivity activity = AppRun.home();
        new HomeClickHandler2((BaseHome) AppRun.shown(activity), 12).invoke("tubeWeb");
        AppRun.idle(2);
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        YoutubeWebViewActivity web = Robolectric.buildActivity(YoutubeWebViewActivity.class, started).setup().get();
        AppRun.idle(2);
        return web;
    }

    /** The active network, with or without internet. */
    private static void internet(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (on) {
            Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    private static String search(YoutubeWebViewActivity web, String text) {
        web.getBinding().urlEditText.setText(text);
        web.getBinding().searchButton.performClick();
        AppRun.idle(1);
        return Shadows.shadowOf(web.webView).getLastLoadedUrl();
    }

    @Test
    public void opensMobileYoutubeAndSearches() {
        YoutubeWebViewActivity web = openFromMenu();
        assertEquals("https://m.youtube.com/index?app=m", Shadows.shadowOf(web.webView).getLastLoadedUrl());
        internet(true);
        assertEquals("https://m.youtube.com/watch?v=abc", search(web, "https://www.youtube.com/watch?v=abc"));
        assertEquals("https://www.google.com/search?q=funny%20cats", search(web, "funny cats"));
    }

    /** Offline, a search loads nothing and says so. */
    @Test
    public void offlineSearchLoadsNothing() {
        YoutubeWebViewActivity web = openFromMenu();
        internet(false);
        assertEquals("https://m.youtube.com/index?app=m", search(web, "funny cats"));
        assertEquals("No Internet available !", ShadowToast.getTextOfLatestToast());
    }
}
