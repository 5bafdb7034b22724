package com.project.videomusicplayer.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.media2.ItemRegistry;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.AppRun;
import com.project.videomusicplayer.MediaStoreFake;
import com.project.videomusicplayer.StartRunner;
import com.project.videomusicplayer.models.VideosModelForPlayList;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.activity.PlayerActivityExo;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Video playlists on the Playlist tab, kept in the app's Room database. */
@RunWith(StartRunner.class)
public class VideoPlaylistsTest {

    private MainActivity activity;
    private PlayListFolders folders;

    /** The playlist scans debounce by a real second on Dispatchers.IO: lets real time pass and the main looper run until done (10 s at most). */
    private static void settle(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 50 && !done.call(); i++) {
            Thread.sleep(200);
            AppRun.idle(1);
        }
    }

    /** Lays the list out on a phone-sized screen, so its rows exist as views. */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) AppRun.laidOut(list).getChildAt(row).findViewById(id)).getText().toString();
    }

    /** Room answers off the main thread only. */
    private static <T> T io(Callable<T> query) throws Exception {
        return Executors.newSingleThreadExecutor().submit(query).get();
    }

    /** Types the name into the app's name dialog shown last and confirms it. */
    private static void enterName(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.rename_edit_text)).setText(name);
        dialog.findViewById(R.id.btnok).performClick();
        AppRun.idle(3);
    }

    /** The Playlist tab after creating "Trip" there and ticking the first of the device's videos into it, or all. */
    private void trip(boolean all) throws Exception {
        activity = AppRun.start();
        MediaStoreFake media = MediaStoreFake.install();
        media.addVideo("Movies", "a.mp4", 5000);
        media.addVideo("Movies", "b.mp4", 6000);
        AppRun.leavePro(activity);
        BaseHome baseHome = (BaseHome) AppRun.shown(activity);
        ((BottomNavigationView) baseHome.binding.bottomNav).setSelectedItemId(R.id.menu_playlist);
        AppRun.idle(3);
        folders = (PlayListFolders) baseHome.getChildFragmentManager().findFragmentById(R.id.fragment_container);
        folders.binding.createNewPlayList.performClick();
        AppRun.idle(2);
        enterName("Trip");
        VideosSelectionForPlayList selection = (VideosSelectionForPlayList) AppRun.shown(activity);
        RecyclerView choices = AppRun.laidOut((RecyclerView) selection.binding.e);
        for (int i = 0; i < (all ? choices.getChildCount() : 1); i++) {
            choices.getChildAt(i).findViewById(R.id.check_box).performClick();
            AppRun.idle(1);
        }
        ((View) selection.binding.h).performClick();
        AppRun.idle(5);
        settle(() -> folders.binding.recyclerView.getAdapter().getItemCount() == 2);
    }

    /** The options sheet of the playlist row, from its menu icon. */
    private void playlistSheet() {
        AppRun.laidOut(folders.binding.recyclerView).getChildAt(1).findViewById(R.id.menu).performClick();
        AppRun.idle(2);
        assertTrue(folders.bottomSheetDialog.isShowing());
    }

    /** Create, fill, open and play: the new playlist's row counts its videos, opens to them, and a tap plays it from that video. */
    @Test
    public void createdPlaylistOpensAndPlays() throws Exception {
        trip(true);
        assertEquals(R.id.baseHome, AppRun.screen(activity));
        assertEquals("Trip", text(folders.binding.recyclerView, 1, R.id.title));
        assertEquals("2 videos", text(folders.binding.recyclerView, 1, R.id.duration_size));

        folders.binding.recyclerView.getChildAt(1).performClick();
        AppRun.idle(5);
        assertEquals(R.id.playlistVideos, AppRun.screen(activity));
        RecyclerView videos = (RecyclerView) ((PlaylistVideos) AppRun.shown(activity)).binding.mediumNativeContainer;
        settle(() -> videos.getAdapter().getItemCount() == 2);
        AppRun.laidOut(videos);
        assertEquals(2, videos.getAdapter().getItemCount());

        videos.getChildAt(0).performClick();
        AppRun.idle(5);
        Intent player = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivityExo.class.getName(), player.getComponent().getClassName());
        assertEquals(0, player.getIntExtra("position", -1));
        assertEquals(2, ItemRegistry.items.size());
        assertTrue(((VideosModelForPlayList) ItemRegistry.items.get(0)).getPath().endsWith("/Movies/a.mp4"));
    }

    /** Add to playlist from a video's options sheet in the Videos list: the video joins the chosen playlist. */
    @Test
    public void videoSheetAddsToPlaylist() throws Exception {
        trip(false);
        BaseHome baseHome = (BaseHome) AppRun.shown(activity);
        ((BottomNavigationView) baseHome.binding.bottomNav).setSelectedItemId(R.id.menu_video);
        AppRun.idle(3);
        Home home = (Home) baseHome.getChildFragmentManager().findFragmentById(R.id.fragment_container);
        home.binding.allVideosTxt.performClick();
        AppRun.idle(5);
        AppRun.laidOut((RecyclerView) home.binding.recyclerView).getChildAt(1).findViewById(R.id.menu).performClick();
        AppRun.idle(2);
        activity.videoOptionsSheet.findViewById(R.id.add_to_playlist).performClick();
        AppRun.idle(2);
        assertTrue(activity.playlistSheet.isShowing());
        assertEquals("Trip", text(activity.playlistRecycler, 0, R.id.title));
        activity.playlistRecycler.getChildAt(0).performClick();
        video.db.VideoDaoImpl dao = folders.getViewModel().db.getDao();
        settle(() -> io(() -> dao.countPlaylistVideos(1)) == 2);
        assertEquals(Integer.valueOf(2), io(() -> dao.countPlaylistVideos(1)));
    }

    /** Rename from the playlist's sheet: the row and the stored playlist take the new name. */
    @Test
    public void renameRenamesPlaylist() throws Exception {
        trip(true);
        playlistSheet();
        folders.bottomSheetDialog.findViewById(R.id.rename).performClick();
        AppRun.idle(2);
        enterName("Holiday");
        video.db.VideoDaoImpl dao = folders.getViewModel().db.getDao();
        settle(() -> io(() -> dao.getIdByName("Holiday")) != null);
        assertEquals("Holiday", text(folders.binding.recyclerView, 1, R.id.title));
        assertEquals(Long.valueOf(1), io(() -> dao.getIdByName("Holiday")));
        assertNull(io(() -> dao.getIdByName("Trip")));
    }

    /** Delete from the playlist's sheet, once confirmed: the row and the stored playlist are gone. */
    @Test
    public void deleteRemovesPlaylist() throws Exception {
        trip(true);
        playlistSheet();
        folders.bottomSheetDialog.findViewById(R.id.delete).performClick();
        AppRun.idle(2);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnok).performClick();
        AppRun.idle(3);
        video.db.VideoDaoImpl dao = folders.getViewModel().db.getDao();
        settle(() -> io(() -> dao.getIdByName("Trip")) == null);
        assertEquals(1, folders.binding.recyclerView.getAdapter().getItemCount());
        assertNull(io(() -> dao.getIdByName("Trip")));
    }
}
