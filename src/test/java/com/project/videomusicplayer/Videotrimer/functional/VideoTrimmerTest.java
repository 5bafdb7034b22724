package com.project.videomusicplayer.Videotrimer.functional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;


import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.AppRun;
import com.project.videomusicplayer.MediaStoreFake;
import com.project.videomusicplayer.StartRunner;
import com.project.videomusicplayer.Videotrimer.view.RangeSeekBarView;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.cutter.TrimrVideos;
import com.project.videomusicplayer.ui.fragments.BaseHome;
import com.project.videomusicplayer.ui.fragments.Searchtrim;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

/**
 * Cut a video. The cut itself (mp4parser over a real MP4) and the ExoPlayer preview do not run on the small
 * stand-in files, so the job is checked up to the trimmer screen, the range its bar sets, the output path and the
 * outcome of a save.
 */
@RunWith(StartRunner.class)
public class VideoTrimmerTest {

    private MainActivity activity;

    /** From the app's start to BaseHome, with videos of the given length on the device. */
    private void startWithVideos(long durationMs, String... names) {
        activity = AppRun.start();
        // Download and Documents under the external storage, as on a device.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        MediaStoreFake media = MediaStoreFake.install();
        for (String name : names) {
            File video = media.addVideo("Movies", name, durationMs);
            // What the device's retriever reads from the file: its length and its first frame (the timeline's thumbnails).
            ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
            ShadowMediaMetadataRetriever.addFrame(video.getPath(), 0, Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888));
        }
        AppRun.leavePro(activity);
    }

    /** From the app's start: the Videos tab's options of the one video, of the given length, then "Video cutter". */
    private void cutVideo(String name, long durationMs) {
        startWithVideos(durationMs, name);
        AppRun.videoOptions(activity);
        activity.videoOptionsSheet.findViewById(R.id.video_cutter).performClick();
        AppRun.idle(3);
    }

    /** Drags thumb from its place to the given fraction of the bar. */
    private static void drag(RangeSeekBarView bar, int thumb, float fraction) {
        float thumbWidth = 12 * bar.getResources().getDisplayMetrics().density;
        float range = bar.getWidth() - thumbWidth;
        float from = thumb == 0 ? 0 : bar.getWidth();
        float to = thumbWidth / 2 + range * fraction;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, to, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, to, 10, 0));
    }

    /** The bar's thumbs at a quarter and three quarters of a 20 s video, then Save; waits (at most 5 s) for the cut to end. */
    private static void cut(VideoTrimmerFragment trimmer) {
        // The length ExoPlayer reports once the video is ready; the stand-in file never gets there.
        trimmer.durationMs = 20000;
        drag(trimmer.binding.rangeSeekbar, 0, 0.25f);
        drag(trimmer.binding.rangeSeekbar, 1, 0.75f);
        trimmer.binding.btnSaveVideo.performClick();
        for (int i = 0; i < 100 && trimmer.progressDialog.isShowing(); i++) {
            AppRun.idle(1);
        }
    }

    private static String trimFolder() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "TRIM VIDEOS").getAbsolutePath();
    }

    /** "Video cutter" on a 20 s video opens the trimmer on that file, writing to Download/TRIM VIDEOS. */
    @Test
    public void videoCutterOpensTrimmer() {
        cutVideo("clip.mp4", 20000);
        assertEquals(R.id.videoTrimmerFragment, AppRun.screen(activity));
        VideoTrimmerFragment trimmer = (VideoTrimmerFragment) AppRun.shown(activity);
        assertTrue(trimmer.videoUri.getPath(), trimmer.videoUri.getPath().endsWith("/Movies/clip.mp4"));
        assertEquals(trimFolder(), trimmer.trimOptions.destination);
    }

    /** A video shorter than 10 s is refused with a message and the trimmer does not open. */
    @Test
    public void shortVideoIsRefused() {
        cutVideo("short.mp4", 9500);
        assertEquals("Video length should be greater than 10 seconds.", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.baseHome, AppRun.screen(activity));
    }

    /** Saving before the range is known (the player has reported no length) is refused and writes nothing. */
    @Test
    public void saveWithoutRangeIsRefused() {
        cutVideo("clip.mp4", 20000);
        VideoTrimmerFragment trimmer = (VideoTrimmerFragment) AppRun.shown(activity);
        trimmer.binding.btnSaveVideo.performClick();
        AppRun.idle(1);
        assertEquals("Invalid time selection.", ShadowToast.getTextOfLatestToast());
        assertNull(trimmer.outputPath);
    }

    /** The bar's thumbs set the cut in ms of the video; a save cuts into TRIM VIDEOS and reports a file it cannot read. */
    @Test
    public void rangeSetsCutAndSaveReportsUnreadableVideo() {
        cutVideo("clip.mp4", 20000);
        VideoTrimmerFragment trimmer = (VideoTrimmerFragment) AppRun.shown(activity);
        cut(trimmer);
        assertEquals(5000, trimmer.minMs, 100);
        assertEquals(15000, trimmer.maxMs, 100);
        assertTrue(trimmer.outputPath, trimmer.outputPath.startsWith(trimFolder() + "/trimmed_"));
        assertFalse(new File(trimmer.outputPath).exists());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Failed to trim video"));
        assertFalse(trimmer.progressDialog.isShowing());
    }

    /** The Video cutter's search picks a video; after a cut, back leads to the Video cutter list again. */
    @Test
    public void backToCutterListAfterSearchAndCut() {
        startWithVideos(20000, "surf.mp4", "beach.mp4");
        BaseHome home = (BaseHome) AppRun.shown(activity);
        ((BottomNavigationView) home.binding.bottomNav).setSelectedItemId(R.id.menu_more);
        AppRun.idle(2);
        home.getChildFragmentManager().findFragmentByTag("4").requireView().findViewById(R.id.ll_video_cut).performClick();
        AppRun.idle(2);
        ((TrimrVideos) AppRun.shown(activity)).binding.tvOpenSearch.performClick();
        AppRun.idle(2);
        Searchtrim search = (Searchtrim) AppRun.shown(activity);
        search.binding.getSearch().setText("surf");
        AppRun.idle(2);
        assertEquals(1, AppRun.laidOut(search.binding.getRecyclerView()).getChildCount());
        search.binding.getRecyclerView().getChildAt(0).performClick();
        AppRun.idle(3);
        cut((VideoTrimmerFragment) AppRun.shown(activity));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to trim video"));
        // Back from the trimmer to the search, then to the Video cutter list.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppRun.idle(2);
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppRun.idle(2);
        assertEquals(R.id.trimvideos, AppRun.screen(activity));
    }
}
