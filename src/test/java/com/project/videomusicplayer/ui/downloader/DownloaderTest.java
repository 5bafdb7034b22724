/*
 * Drives the downloader screen opened from the home menu. Every link goes in through download(),
 * which types it, taps Download and reads back the toast. One test answers the app's back-end
 * request with a local JDK HttpServer, so the quality sheet can be checked without a real service.
 * The My downloads tests seed the app's external Downloads folder first, then start
 * AfterDownloadActivity from the intent the downloader fires and, for songs, AudioPlayerActivity
 * from the intent that list fires.
 */
package com.project.videomusicplayer.ui.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.bs.DownloadBottomSheet;
import com.sun.net.httpserver.HttpServer;
import com.project.videomusicplayer.AppRun;
import com.project.videomusicplayer.StartRunner;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import scopes.CoroutineScopes;

/** The social-media downloader from the home menu, and its "My downloads" list. */
@RunWith(StartRunner.class)
public class DownloaderTest {

    /** Types the link and taps Download; returns the toast shown. */
    private static String download(DownloaderActivity downloader, String link) {
        ((EditText) downloader.findViewById(R.id.et_link)).setText(link);
        downloader.findViewById(R.id.btn_download).performClick();
        // Gives the link check and any network reply time to finish, so the toast read next is the
        // one this tap caused.
        AppRun.idle(5);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void postLinkGoesToTheBackEndAndItsFailureShows() {
        // Every test starts the same way, from the home menu entry, so the activity has gone
        // through the app's normal start.
        DownloaderActivity downloader = AppRun.menuItem("Downloader", DownloaderActivity.class);
        AppRun.internet(true);

        // Links are sorted by platform before any request: a YouTube link and an unknown host each
        // get their own refusal toast, and only the Instagram post link goes on to the back-end.
        assertEquals("Due to google strict policy YOUTUBE is not supported !", download(downloader, "https://youtu.be/abc"));
        assertEquals("Platform Not Supported yet !", download(downloader, "https://example.com/v/1"));
        String answer = download(downloader, "https://www.instagram.com/p/abc/");
        // The back-end's base URL (res/values/network.xml) is a placeholder on this machine: the request fails.
        assertTrue(answer, answer.startsWith("Exception error: ") || answer.startsWith("Server error: "));
    }

    /** The back-end (res/values/network.xml: this machine) answers with two qualities; the sheet shows them and SD goes to the download. */
    @Test
    public void backEndAnswerOpensTheSheetAndTheChosenQualityDownloads() throws Exception {
        HttpServer backEnd = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        // Two media entries, HD and SD, each with its own URL, so the test can tell which quality
        // reached the download.
        byte[] answer = ("{\"title\":\"A post\",\"url\":\"https://www.instagram.com/p/abc/\",\"medias\":["
                + "{\"quality\":\"HD\",\"type\":\"video\",\"url\":\"http://127.0.0.1/hd.mp4\"},"
                + "{\"quality\":\"SD\",\"type\":\"video\",\"url\":\"http://127.0.0.1/sd.mp4\"}]}").getBytes(StandardCharsets.UTF_8);
        backEnd.createContext("/getPostMetaData", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length sent is the exact byte count, so the client reads the whole JSON and then
            // sees the body end.
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        backEnd.start();
        try {
            DownloaderActivity downloader = AppRun.menuItem("Downloader", DownloaderActivity.class);
            AppRun.internet(true);
            download(downloader, "https://www.instagram.com/p/abc/");
            // The sheet has no tag here, so it is picked out by type from the children of the
            // navharis host fragment.
            DownloadBottomSheet sheet = (DownloadBottomSheet) downloader.getSupportFragmentManager().findFragmentById(R.id.navharis)
                    .getChildFragmentManager().getFragments().stream().filter(DownloadBottomSheet.class::isInstance).findFirst().get();
            assertEquals("A post", sheet.binding.tvSubtitle.getText().toString());
            assertEquals(View.VISIBLE, sheet.binding.cvHd.getVisibility());
            assertEquals(View.VISIBLE, sheet.binding.cvSd.getVisibility());
            // SD is chosen before Download; without this tap the URL checked below would not tell
            // the two qualities apart.
            sheet.binding.cvSd.performClick();
            sheet.binding.btnDownload.performClick();
            AppRun.idle(1);
            assertEquals("http://127.0.0.1/sd.mp4", CoroutineScopes.currentTask.getUrl());
            assertEquals(downloader.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath(), CoroutineScopes.downloadPath);
        } finally {
            // Stopping in finally frees port 80 even when an assertion fails, so later tests can
            // bind it again.
            backEnd.stop(0);
        }
    }

    /** Offline, no link is checked or sent. */
    @Test
    public void offlineLinkIsNotSent() {
        DownloaderActivity downloader = AppRun.menuItem("Downloader", DownloaderActivity.class);
        AppRun.internet(false);
        // The offline toast comes before the link check, so even a supported link is not sent.
        assertEquals("No Internet Available !", download(downloader, "https://www.instagram.com/p/abc/"));
    }

    /** My downloads lists the files in the download folder, each classed by its kind. */
    @Test
    public void myDownloadsListsTheDownloadFolder() throws Exception {
        DownloaderActivity downloader = AppRun.menuItem("Downloader", DownloaderActivity.class);
        File folder = downloader.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // One file of each kind; they are empty, so only their names and their folder matter to
        // this test.
        for (String name : new String[]{"clip.mp4", "song.mp3", "photo.jpg"}) {
            new File(folder, name).createNewFile();
        }
        downloader.findViewById(R.id.tv_alldownloads).performClick();
        Intent started = Shadows.shadowOf(downloader).getNextStartedActivity();
        AfterDownloadActivity downloads = Robolectric.buildActivity(AfterDownloadActivity.class, started).setup().get();
        AppRun.idle(3);

        List<String> listed = new ArrayList<>();
        for (AfterDownloadActivity.FileDetails details : downloads.getListOfUri()) {
            listed.add(new File(details.getFilePath()).getName() + (details.isVideo() ? " video" : details.isAudio() ? " audio" : details.isImage() ? " image" : ""));
        }
        // The listing order is not fixed, so both sides are compared in natural order; the
        // expected list is already alphabetic.
        listed.sort(null);
        assertEquals(List.of("clip.mp4 video", "photo.jpg image", "song.mp3 audio"), listed);
        // The adapter must hold the same three entries as the list, so no file is dropped on the
        // way to the screen.
        assertEquals(3, downloads.mAdapter.getItemCount());
    }

    /** A downloaded song from My downloads plays to its end; one tap on play then plays it again. */
    @Test
    public void downloadedSongPlaysAgainWithOneTapAfterItsEnd() throws Exception {
        DownloaderActivity downloader = AppRun.menuItem("Downloader", DownloaderActivity.class);
        new File(downloader.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "song.mp3").createNewFile();
        // Every source reports a 2000 ms duration and no preparation delay, so the empty mp3 plays
        // and ends after 2 seconds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        downloader.findViewById(R.id.tv_alldownloads).performClick();
        AfterDownloadActivity downloads = Robolectric.buildActivity(AfterDownloadActivity.class,
                Shadows.shadowOf(downloader).getNextStartedActivity()).setup().get();
        AppRun.idle(3);
        // song.mp3 is the only file, so row 0 is the song; laying out the list first makes sure
        // that row view exists.
        AppRun.laidOut(downloads.getBinding().recOfDownloadedVideo).getChildAt(0).performClick();
        AudioPlayerActivity song = Robolectric.buildActivity(AudioPlayerActivity.class,
                Shadows.shadowOf(downloads).getNextStartedActivity()).setup().get();

        song.getBinding().playButton.performClick();
        assertTrue(song.mediaPlayer.isPlaying());
        // Three idle seconds run past the 2000 ms end, so playback has stopped.
        AppRun.idle(3);
        assertFalse(song.mediaPlayer.isPlaying());
        // A single tap after the end must restart playback, not merely leave the stopped state.
        song.getBinding().playButton.performClick();
        assertTrue(song.mediaPlayer.isPlaying());
    }
}
