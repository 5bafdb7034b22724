/*
 * Opens the "tubeWeb" home menu entry through AppRun.menuItem and checks, through the Robolectric
 * shadow, what that activity's WebView loaded. The search helper types into the URL box, presses
 * search, and returns the last loaded URL. When that URL is still the start page, nothing new was
 * loaded.
 */
package com.project.videomusicplayer.ui.onlineplayer;

import static org.junit.Assert.assertEquals;

import com.project.videomusicplayer.AppRun;
import com.project.videomusicplayer.StartRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** "YouTube Watch" from the home menu opens the mobile YouTube page and its search bar. */
@RunWith(StartRunner.class)
public class YoutubeWatchTest {

    private static String search(YoutubeWebViewActivity web, String text) {
        web.getBinding().urlEditText.setText(text);
        web.getBinding().searchButton.performClick();
        AppRun.idle(1);
        return Shadows.shadowOf(web.webView).getLastLoadedUrl();
    }

    @Test
    public void opensMobileYoutubeAndSearches() {
        YoutubeWebViewActivity web = AppRun.menuItem("tubeWeb", YoutubeWebViewActivity.class);
        assertEquals("https://m.youtube.com/index?app=m", Shadows.shadowOf(web.webView).getLastLoadedUrl());
        AppRun.internet(true);
        // A watch link is moved onto the mobile host, while free text becomes a web search with
        // its space percent-encoded.
        assertEquals("https://m.youtube.com/watch?v=abc", search(web, "https://www.youtube.com/watch?v=abc"));
        assertEquals("https://www.google.com/search?q=funny%20cats", search(web, "funny cats"));
    }

    /** Offline, a search loads nothing and says so. */
    @Test
    public void offlineSearchLoadsNothing() {
        YoutubeWebViewActivity web = AppRun.menuItem("tubeWeb", YoutubeWebViewActivity.class);
        AppRun.internet(false);
        // Offline, the start page stays the last URL loaded.
        assertEquals("https://m.youtube.com/index?app=m", search(web, "funny cats"));
        assertEquals("No Internet available !", ShadowToast.getTextOfLatestToast());
    }
}
