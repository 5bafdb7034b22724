package com.project.videomusicplayer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.binding3.NetworkStreamingBinding;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.AppRun;
import com.project.videomusicplayer.StartRunner;
import com.project.videomusicplayer.ui.fragments.BaseHome;
import com.project.videomusicplayer.ui.fragments.Home;
import com.project.videomusicplayer.ui.onlineplayer.OnlinePlayer;
import com.project.videomusicplayer.ui.onlineplayer.YtActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

/** A pasted stream URL opens the online player, which prepares that stream (the network is off here). */
@RunWith(StartRunner.class)
public class NetworkStreamTest {

    private final ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());

    /** Home's "Network stream" button, then the URL pasted and the play button pressed; returns the screen. */
    private NetworkStreamingBinding paste(String url) {
        MainActivity activity = AppRun.home();
        Home home = (Home) ((BaseHome) AppRun.shown(activity)).getChildFragmentManager().findFragmentById(R.id.fragment_container);
        home.binding.btnNetworkStream.performClick();
        AppRun.idle(2);
        Intent started = app.getNextStartedActivity();
        assertEquals(NetworkStreamingActivity.class.getName(), started.getComponent().getClassName());
        NetworkStreamingActivity screen = Robolectric.buildActivity(NetworkStreamingActivity.class, started).setup().get();
        screen.getBinding().etUrl.setText(url);
        screen.getBinding().btnDownload.performClick();
        AppRun.idle(2);
        return screen.getBinding();
    }

    /** A pasted HLS link opens the online player, which prepares that stream; a stream it cannot load is reported. */
    @Test
    public void pastedHlsUrlIsPreparedInOnlinePlayer() {
        String url = "https://streams.example/live/index.m3u8";
        paste(url);
        Intent started = app.getNextStartedActivity();
        assertEquals(OnlinePlayer.class.getName(), started.getComponent().getClassName());
        assertEquals(url, started.getStringExtra("channel_url"));
        OnlinePlayer player = Robolectric.buildActivity(OnlinePlayer.class, started).setup().get();
        PlayVideoTest.until(() -> player.player.getCurrentMediaItem() != null);
        assertEquals(Uri.parse(url), player.player.getCurrentMediaItem().localConfiguration.uri);
        PlayVideoTest.until(() -> player.player.getPlayerError() != null);
        assertEquals(player.player.getPlayerError().getMessage(), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, player.getBinding().pbPlayer.getVisibility());
    }

    /** A YouTube watch link opens the YouTube player with the video id. */
    @Test
    public void youtubeLinkOpensYoutubePlayerWithVideoId() {
        paste("https://www.youtube.com/watch?v=abcDEF12345");
        Intent started = app.getNextStartedActivity();
        assertEquals(YtActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("abcDEF12345", started.getStringExtra("key"));
        assertEquals("abcDEF12345", Robolectric.buildActivity(YtActivity.class, started).setup().get().videoId);
    }

    /** A link that is not a stream (.m3u8, .mp4, .mpd) is refused on the field; nothing opens. */
    @Test
    public void linkWithoutStreamSuffixIsRefused() {
        NetworkStreamingBinding binding = paste("https://example.com/page.html");
        assertEquals("Please paste only youtube or streamable link e.g .mp .m3u8 !", binding.etUrl.getError().toString());
        assertNull(app.getNextStartedActivity());
    }
}
