package com.project.videomusicplayer.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.content.ComponentName;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.Equalizer;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.media.adapter.AudioAdapter;
import app.ui.music.MusicHomeFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.AppRun;
import com.project.videomusicplayer.MediaStoreFake;
import com.project.videomusicplayer.StartRunner;
import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.BaseHome;
import com.project.videomusicplayer.ui.fragments.FolderVideos;
import com.project.videomusicplayer.ui.fragments.Home;
import com.project.videomusicplayer.ui.fragments.VideosTabTest;
import com.project.videomusicplayer.ui.fragments.music_fragments.folder_selection.FolderSelectionFragment;
import com.project.videomusicplayer.ui.fragments.music_fragments.musictabs.SongsFragment;

import app.support.MediaItemBinding;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEqualizer;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * A tapped song plays in the music service. MediaPlayer does not decode here, so the checks stop at the
 * song the service's player is given, the notification and the screens that follow the service.
 */
@RunWith(StartRunner.class)
@Config(shadows = {MusicPlaybackTest.StartedServicesRun.class, MusicPlaybackTest.EqualizerWithPreset.class})
public class MusicPlaybackTest {

    /** As on a device, a service the app has started is listed as running (Robolectric lists none). */
    @Implements(ActivityManager.class)
    public static class StartedServicesRun extends ShadowActivityManager {
        @Implementation
        @Override
        protected List<ActivityManager.RunningServiceInfo> getRunningServices(int maxNum) {
            List<ActivityManager.RunningServiceInfo> running = new ArrayList<>();
            for (Intent started : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
                ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
                info.service = started.getComponent();
                running.add(info);
            }
            return running;
        }
    }

    /** A device's equalizer has presets (the dialog lists them); Robolectric's reports none. */
    @Implements(Equalizer.class)
    public static class EqualizerWithPreset extends ShadowEqualizer {
        @Override
        protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
            int key = parameter.order(ByteOrder.nativeOrder()).getInt(0);
            if (key == 7) { // PARAM_GET_NUM_OF_PRESETS
                return Optional.of(ByteBuffer.wrap(AudioEffect.shortToByteArray((short) 1)));
            }
            if (key == 8) { // PARAM_GET_PRESET_NAME
                return Optional.of(ByteBuffer.wrap("Normal\0".getBytes()));
            }
            return super.getDefaultParameter(parameter);
        }
    }

    /** A device's player has playback params (the service sets the speed before start); Robolectric's has none. */
    @Implements(MediaPlayer.class)
    public static class PlayerWithSpeed extends ShadowMediaPlayer {
        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return new PlaybackParams();
        }
    }

    private MainActivity activity;
    private BaseHome home;
    private MusicService service;
    private AudioAdapter songs;
    private MusicHomeFragment music;

    /** Three songs on the device; Android would create the started service and hand its binder to the bind. */
    @Before
    public void tapSecondSong() {
        activity = AppRun.home();
        MediaStoreFake media = MediaStoreFake.install();
        media.addAudio("Blue", "one.mp3", 3000, "Blue", "Ann");
        media.addAudio("Blue", "two.mp3", 4000, "Blue", "Bob");
        media.addAudio("Red", "three.mp3", 5000, "Red", "Bob");
        media.addVideo("Movies", "a.mp4", 5000);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        Application app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(MusicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), service.onBind(null));
        home = (BaseHome) AppRun.shown(activity);
        ((BottomNavigationView) home.binding.bottomNav).setSelectedItemId(R.id.menu_music);
        AppRun.idle(5);
        music = (MusicHomeFragment) home.getChildFragmentManager().findFragmentByTag("1");
        SongsFragment songsTab = (SongsFragment) music.getChildFragmentManager().findFragmentByTag("0");
        RecyclerView list = (RecyclerView) songsTab.binding.h;
        songs = (AudioAdapter) list.getAdapter();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppRun.idle(3);
    }

    private MusicModel song(int index) {
        return (MusicModel) songs.mediaList.get(index);
    }

    /** The service plays the tapped song of the list, posts its notification and the mini-player shows it. */
    @Test
    public void tappedSongPlaysInTheService() {
        assertEquals(songs.mediaList, service.getPlaylist());
        assertEquals(1, service.getCurrentIndex());
        assertEquals(DataSource.toDataSource(song(1).getPath()), shadowOf(service.mediaPlayer).getDataSource());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(song(1).getName(), notification.extras.getString(Notification.EXTRA_TITLE));
        MediaItemBinding mini = (MediaItemBinding) home.binding.miniPlayerLayout;
        assertEquals(View.VISIBLE, mini.getRoot().getVisibility());
        assertEquals(song(1).getName(), ((TextView) mini.state).getText().toString());
    }

    /** The notification's next and previous buttons move through the queue; past the end a message says so. */
    @Test
    public void notificationNextAndPreviousMoveThroughTheQueue() {
        Notification notification = shadowOf(service).getLastForegroundNotification();
        Intent next = shadowOf(notification.actions[3].actionIntent).getSavedIntent();
        Intent previous = shadowOf(notification.actions[1].actionIntent).getSavedIntent();
        service.onStartCommand(next, 0, 2);
        AppRun.idle(1);
        assertEquals(2, service.getCurrentIndex());
        assertEquals(song(2).getName(), ((TextView) ((MediaItemBinding) home.binding.miniPlayerLayout).state).getText().toString());
        service.onStartCommand(next, 0, 3);
        AppRun.idle(1);
        assertEquals(2, service.getCurrentIndex());
        assertEquals("No Next Song", ShadowToast.getTextOfLatestToast());
        service.onStartCommand(previous, 0, 4);
        service.onStartCommand(previous, 0, 5);
        AppRun.idle(1);
        assertEquals(0, service.getCurrentIndex());
        assertEquals(DataSource.toDataSource(song(0).getPath()), shadowOf(service.mediaPlayer).getDataSource());
    }

    private View openFullPlayer() {
        ((MediaItemBinding) home.binding.miniPlayerLayout).getRoot().performClick();
        AppRun.idle(2);
        return AppRun.shown(activity).getView();
    }

    /** The mini-player opens the full player on the playing song; its next button plays the next one. */
    @Test
    public void fullPlayerFollowsTheQueue() {
        View player = openFullPlayer();
        assertEquals(R.id.playerFragment, AppRun.screen(activity));
        assertEquals(song(1).getName(), ((TextView) player.findViewById(R.id.tv_songName)).getText().toString());
        player.findViewById(R.id.iv_nextSong).performClick();
        AppRun.idle(1);
        assertEquals(2, service.getCurrentIndex());
        assertEquals(song(2).getName(), ((TextView) player.findViewById(R.id.tv_songName)).getText().toString());
    }

    /** The full player's elapsed time and seek bar follow the playing song. */
    @Test
    @Config(shadows = PlayerWithSpeed.class)
    public void fullPlayerTimeFollowsPlayback() {
        // The song's length as the device's retriever reads it from the file (the seek bar's maximum).
        ShadowMediaMetadataRetriever.addMetadata(song(1).getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "60000");
        View player = openFullPlayer();
        AppRun.idle(2);
        // The position as last read by the once-a-second update, at most a second behind the player.
        int shown = ((SeekBar) player.findViewById(R.id.seekBar)).getProgress();
        assertTrue(shown + " of " + service.mediaPlayer.getCurrentPosition(), shown >= 5000 && shown > service.mediaPlayer.getCurrentPosition() - 1000);
        assertEquals(String.format("00:%02d", shown / 1000), ((TextView) player.findViewById(R.id.tv_currentTime)).getText().toString());
    }

    /** The equalizer dialog's switch is stored in the Equalizers preferences. */
    @Test
    public void equalizerSwitchIsStored() {
        openFullPlayer().findViewById(R.id.btn_equalizer).performClick();
        AppRun.idle(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.switch_button).performClick();
        AppRun.idle(1);
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("Equalizers", Context.MODE_PRIVATE)
                .getBoolean("eqswitch", false));
    }

    /** A video folder's screen follows the playing song in its own mini-player, as the home screen does. */
    @Test
    public void videoFolderScreenShowsThePlayingSong() {
        ((BottomNavigationView) home.binding.bottomNav).setSelectedItemId(R.id.menu_video);
        AppRun.idle(5);
        Home videos = (Home) home.getChildFragmentManager().findFragmentByTag("0");
        videos.binding.allFolderTxt.performClick();
        AppRun.idle(5);
        VideosTabTest.tapRow(videos.binding.recyclerView, 0);
        FolderVideos folder = (FolderVideos) AppRun.shown(activity);
        service.onStartCommand(shadowOf(shadowOf(service).getLastForegroundNotification().actions[3].actionIntent).getSavedIntent(), 0, 2);
        AppRun.idle(1);
        assertEquals(song(2).getName(), ((TextView) ((MediaItemBinding) folder.binding.store).state).getText().toString());
    }

    /** A song tapped in a folder's list plays with that folder's songs as the new queue. */
    @Test
    public void folderSongPlaysWithTheFolderAsQueue() {
        ((TabLayout) music.binding.tabLayout).getTabAt(1).select();
        AppRun.idle(2);
        RecyclerView folders = music.getChildFragmentManager().findFragmentByTag("1").getView().findViewById(R.id.rec_of_all_song);
        folders.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRun.idle(2);
        FolderSelectionFragment folder = (FolderSelectionFragment) AppRun.shown(activity);
        folder.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRun.idle(2);
        assertEquals(folder.adapter.songs, service.getPlaylist());
        assertEquals(0, service.getCurrentIndex());
        assertEquals(DataSource.toDataSource(((MusicModel) folder.adapter.songs.get(0)).getPath()),
                shadowOf(service.mediaPlayer).getDataSource());
    }
}
