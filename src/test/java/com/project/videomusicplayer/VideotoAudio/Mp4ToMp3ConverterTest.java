package com.project.videomusicplayer.VideotoAudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.provider.MediaStore;


import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import app.ui.music.MusicLibraryTest;

import com.project.videomusicplayer.AppRun;
import com.project.videomusicplayer.MediaStoreFake;
import com.project.videomusicplayer.StartRunner;
import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.service.MusicPlaybackTest;
import com.project.videomusicplayer.service.MusicService;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.BaseHome;
import com.project.videomusicplayer.ui.fragments.music_fragments.musictabs.SongsFragment;
import com.project.videomusicplayer.ui.fragments.music_fragments.musictabs.VideotompsFragment;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * Video to MP3: the work it queues for the converter service, the service's refusal and failure paths, a
 * conversion of a video whose audio track the test hands to Robolectric's MediaExtractor (its MediaMuxer writes the
 * file) with the finished sheet's buttons, and the list of converted audio read from Download/VideoToMP3.
 */
@RunWith(StartRunner.class)
public class Mp4ToMp3ConverterTest {

    private MainActivity activity;
    private MediaStoreFake media;

    /** The app from its start with the media library installed (it answers delete requests as the system does); the Pro screen's cross then leads to BaseHome. */
    private void startWithLibrary() {
        activity = AppRun.start();
        // Download and Documents under the external storage, as on a device.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        MusicLibraryTest.Library.asked.clear();
        media = Robolectric.setupContentProvider(MusicLibraryTest.Library.class, MediaStore.AUTHORITY);
    }

    private static File outputFolder() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "VideoToMP3");
    }

    /** "Video to audio" in a video's options queues the converter service's job (id 1) for the app's screen. */
    @Test
    public void videoToAudioQueuesConverterJob() {
        startWithLibrary();
        media.addVideo("Movies", "clip.mp4", 5000);
        AppRun.leavePro(activity);
        AppRun.videoOptions(activity);
        activity.videoOptionsSheet.findViewById(R.id.video_to_audio).performClick();
        AppRun.idle(1);
        JobInfo job = activity.getSystemService(JobScheduler.class).getPendingJob(1);
        assertEquals(Mp4ToMp3ConverterService.class.getName(), job.getService().getClassName());
        assertSame(activity, Mp4ToMp3ConverterService.hostActivity);
        assertFalse(activity.videoOptionsSheet.isShowing());
    }

    /** A video without an audio track the extractor can read ends the conversion: the progress sheet closes, no file is left. */
    @Test
    public void unreadableVideoClosesProgressWithoutOutput() {
        startWithLibrary();
        File video = media.addVideo("Movies", "talk.mp4", 5000);
        AppRun.leavePro(activity);
        Mp4ToMp3ConverterService service = Robolectric.buildService(Mp4ToMp3ConverterService.class).create().get();
        Mp4ToMp3ConverterService.hostActivity = activity;
        service.onHandleWork(new Intent().putExtra("mp4FilePath", video.getPath()));
        AppRun.idle(2);
        assertEquals(new File(outputFolder(), "talk.m4a").getAbsolutePath(), service.outputPath);
        assertFalse(new File(service.outputPath).exists());
        assertFalse(service.progressDialog.isShowing());
    }

    /** A converted video's "Saved to" sheet: Close dismisses it; converted again, Play dismisses it and plays the file. */
    @Test
    @Config(shadows = MusicPlaybackTest.StartedServicesRun.class)
    public void savedSheetClosesAndPlays() {
        startWithLibrary();
        File video = media.addVideo("Movies", "song.mp4", 5000);
        // The device's part: the video's AAC track as the extractor reads it.
        MediaFormat aac = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 2);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getPath()), aac, new byte[4096]);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4000, 0));
        Application app = RuntimeEnvironment.getApplication();
        MusicService music = Robolectric.buildService(MusicService.class).create().get();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), music.onBind(null));
        AppRun.leavePro(activity);
        Mp4ToMp3ConverterService service = Robolectric.buildService(Mp4ToMp3ConverterService.class).create().get();
        Mp4ToMp3ConverterService.hostActivity = activity;
        Intent work = new Intent().putExtra("mp4FilePath", video.getPath());
        service.onHandleWork(work);
        AppRun.idle(2);
        assertTrue(new File(outputFolder(), "song.m4a").exists());
        assertTrue(service.completionDialog.isShowing());
        service.completionDialog.findViewById(R.id.closeButton).performClick();
        assertFalse(service.completionDialog.isShowing());
        service.onHandleWork(work);
        AppRun.idle(2);
        service.completionDialog.findViewById(R.id.playButton).performClick();
        AppRun.idle(3);
        assertFalse(service.completionDialog.isShowing());
        assertEquals(DataSource.toDataSource(service.outputPath), Shadows.shadowOf(music.mediaPlayer).getDataSource());
    }

    /** A 4K video is refused with a toast before anything is converted. */
    @Test
    public void fourKVideoIsRefused() {
        startWithLibrary();
        File video = media.addVideo("Movies", "big.mp4", 5000);
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "3840");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "2160");
        AppRun.leavePro(activity);
        Mp4ToMp3ConverterService service = Robolectric.buildService(Mp4ToMp3ConverterService.class).create().get();
        Mp4ToMp3ConverterService.hostActivity = activity;
        service.onHandleWork(new Intent().putExtra("mp4FilePath", video.getPath()));
        AppRun.idle(2);
        assertEquals("4K videos are not supported for conversion at this stage.", ShadowToast.getTextOfLatestToast());
        assertNull(service.outputPath);
        assertNull(service.progressDialog);
    }

    /** On BaseHome: More, then its MP3 converter item; the converter screen once its list has loaded. */
    private VideotompsFragment openConverter() {
        AppRun.leavePro(activity);
        BaseHome home = (BaseHome) AppRun.shown(activity);
        ((BottomNavigationView) home.binding.bottomNav).setSelectedItemId(R.id.menu_more);
        AppRun.idle(2);
        home.getChildFragmentManager().findFragmentByTag("4").requireView().findViewById(R.id.ll_mp3_converter).performClick();
        AppRun.idle(3);
        assertEquals(R.id.videotomp3, AppRun.screen(activity));
        VideotompsFragment screen = (VideotompsFragment) AppRun.shown(activity);
        AppRun.idle(3);
        return screen;
    }

    private static String converterFolder() {
        return Environment.getExternalStorageDirectory().toPath().relativize(outputFolder().toPath()).toString();
    }

    /** The Tools tab's MP3 converter lists the audio in Download/VideoToMP3 and nothing from other folders. */
    @Test
    public void converterScreenListsOutputFolder() {
        startWithLibrary();
        File converted = media.addAudio(converterFolder(), "clip.m4a", 4000, "VideoToMP3", "me");
        media.addAudio("Music", "song.mp3", 4000, "Album", "Artist");
        VideotompsFragment screen = openConverter();
        assertEquals(1, screen.adapter.mediaList.size());
        assertEquals(converted.getAbsolutePath(), ((MusicModel) screen.adapter.mediaList.get(0)).getPath());
    }

    /**
     * Once the converter list has loaded, a row's menu opens the song sheet, pull-to-refresh lists a
     * file added since, its Delete removes it, and the Music tab then lists the device's songs.
     */
    @Test
    public void loadedConverterListOpensSongSheetAndRefreshes() throws Exception {
        startWithLibrary();
        media.addAudio(converterFolder(), "beach day.m4a", 4000, "VideoToMP3", "me");
        media.addAudio("Music", "unrelated song.mp3", 4000, "Album", "Artist");
        VideotompsFragment screen = openConverter();
        RecyclerView list = AppRun.laidOut((RecyclerView) screen.binding.duplicateRecyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.menu).performClick();
        AppRun.idle(1);
        assertTrue(activity.musicBottomSheetDialog.isShowing());
        assertEquals("beach day.m4a", activity.musicBottomSheetBinding.tvTitleMain.getText().toString());
        activity.musicBottomSheetDialog.dismiss();
        File sunset = media.addAudio(converterFolder(), "sunset.m4a", 4000, "VideoToMP3", "me");
        // The user's pull: the list's refresh listener.
        Field pulled = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pulled.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pulled.get(screen.binding.loadingProgress)).onRefresh();
        AppRun.idle(3);
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(((SwipeRefreshLayout) screen.binding.loadingProgress).isRefreshing());
        int row = ((MusicModel) screen.adapter.mediaList.get(0)).getPath().equals(sunset.getAbsolutePath()) ? 0 : 1;
        AppRun.laidOut(list).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.menu).performClick();
        AppRun.idle(1);
        activity.musicBottomSheetBinding.tvDelete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnok).performClick();
        AppRun.idle(2);
        // The user's OK: the system deletes the row, then answers the app.
        activity.getContentResolver().delete(MusicLibraryTest.Library.asked.get(0), null, null);
        activity.getActivityResultRegistry().dispatchResult(
                Shadows.shadowOf(activity).getLastIntentSenderRequest().requestCode, Activity.RESULT_OK, null);
        AppRun.idle(5);
        assertFalse(sunset.exists());
        assertEquals(1, list.getAdapter().getItemCount());
        activity.onBackPressed();
        AppRun.idle(2);
        BaseHome home = (BaseHome) AppRun.shown(activity);
        ((BottomNavigationView) home.binding.bottomNav).setSelectedItemId(R.id.menu_music);
        AppRun.idle(5);
        Fragment songs = home.getChildFragmentManager().findFragmentByTag("1").getChildFragmentManager().findFragmentByTag("0");
        assertEquals(2, ((SongsFragment) songs).adapter.getItemCount());
    }
}
