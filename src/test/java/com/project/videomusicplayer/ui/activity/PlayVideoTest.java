package com.project.videomusicplayer.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.recyclerview.widget.RecyclerView;

import app.coroutines.PlayerClickAction;
import app.coroutines.PlayerControlAction;
import app.media2.ItemRegistry;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.AppRun;
import com.project.videomusicplayer.MediaStoreFake;
import com.project.videomusicplayer.StartRunner;
import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.ui.fragments.BaseHome;
import com.project.videomusicplayer.ui.fragments.Home;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A tap on a video in the Videos list opens the full-screen player on that video, with the list for next. */
@RunWith(StartRunner.class)
public class PlayVideoTest {

    /** The video list of the last tapVideo, for a later tap. */
    public static RecyclerView list;

    /** Home with two videos in one folder, on its "Videos" view; returns the player started by a tap on the row. */
    public static PlayerActivityExo tapVideo(int row) {
        MainActivity activity = AppRun.start();
        MediaStoreFake media = MediaStoreFake.install();
        media.addVideo("Movies", "a.mp4", 5000);
        media.addVideo("Movies", "b.mp4", 7000);
        AppRun.leavePro(activity);
        BaseHome base = (BaseHome) AppRun.shown(activity);
        Home home = (Home) base.getChildFragmentManager().findFragmentById(R.id.fragment_container);
        home.binding.allVideosTxt.performClick();
        list = home.binding.recyclerView;
        until(() -> list.getChildCount() == 2);
        list.getChildAt(row).performClick();
        AppRun.idle(5);
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlayerActivityExo.class.getName(), started.getComponent().getClassName());
        assertEquals(row, started.getIntExtra("position", -1));
        PlayerActivityExo player = Robolectric.buildActivity(PlayerActivityExo.class, started).setup().get();
        until(() -> loaded(player) && PlayerActivityExo.videoList.size() == 2);
        return player;
    }

    /** Lets the app run until done holds (at most 60 looper seconds): background loads take real time. */
    public static void until(BooleanSupplier done) {
        for (int second = 0; second < 60 && !done.getAsBoolean(); second++) {
            AppRun.idle(1);
        }
    }

    /** True once the player holds a media item. */
    public static boolean loaded(PlayerActivityExo player) {
        return player.player != null && player.player.getCurrentMediaItem() != null;
    }

    /** The URI of the item the player holds. */
    public static Uri playing(PlayerActivityExo player) {
        MediaItem item = player.player.getCurrentMediaItem();
        return item.localConfiguration.uri;
    }

    /** The tapped video plays, with the whole list behind it for next and previous. */
    @Test
    public void tapInVideosListPlaysThatVideo() {
        PlayerActivityExo player = tapVideo(1);
        assertEquals(2, PlayerActivityExo.videoList.size());
        assertEquals(Uri.parse(((VideosModel) ItemRegistry.items.get(1)).getUri()), playing(player));
    }

    /** The next control moves to the following video; past the last one the player closes. */
    @Test
    public void nextControlPlaysFollowingVideoThenCloses() {
        PlayerActivityExo player = tapVideo(0);
        new PlayerControlAction(5, player).invoke();
        assertEquals(PlayerActivityExo.videoList.get(1).getUri(), playing(player));
        AppRun.idle(2);
        new PlayerControlAction(5, player).invoke();
        assertEquals(true, player.isFinishing());
    }

    /** A video that ends moves on to the next in "repeatOrder"; after the repeat control ("sameRepeat") it plays again. */
    @Test
    public void endOfVideoFollowsRepeatMode() {
        PlayerActivityExo player = tapVideo(0);
        player.onPlayerStateChanged(true, Player.STATE_READY);
        player.onPlayerStateChanged(false, Player.STATE_ENDED);
        assertEquals(PlayerActivityExo.videoList.get(1).getUri(), playing(player));
        new PlayerClickAction(R.drawable.repeat_vp, player).invoke();
        assertEquals("sameRepeat", player.getRepeatOrder());
        player.onPlayerStateChanged(true, Player.STATE_READY);
        player.onPlayerStateChanged(false, Player.STATE_ENDED);
        assertEquals(PlayerActivityExo.videoList.get(1).getUri(), playing(player));
        assertEquals(1, player.currentIndex);
    }
}
