package com.project.videomusicplayer.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import android.support.v4.media.d_2;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.media2.DebouncedClickListener;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.AppRun;
import com.project.videomusicplayer.MediaStoreFake;
import com.project.videomusicplayer.StartRunner;
import com.project.videomusicplayer.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Job 10: video playlists on the Playlist tab. */
@RunWith(StartRunner.class)
public class VideoPlaylistsTest {

    private MainActivity activity;

    private void dump(String what) {
        Fragment shown = AppRun.shown(activity);
        System.out.println("XX " + what + ": screen " + activity.getResources().getResourceEntryName(AppRun.screen(activity)) + " " + shown.getClass().getSimpleName()
                + " children " + shown.getChildFragmentManager().getFragments());
    }

    private static void rows(String what, RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        StringBuilder b = new StringBuilder("XX " + what + " rows=" + (list.getAdapter() == null ? -1 : list.getAdapter().getItemCount()) + ":");
        for (int i = 0; i < list.getChildCount(); i++) {
            b.append(" [");
            texts(list.getChildAt(i), b);
            b.append("]");
        }
        System.out.println(b);
    }

    private static void texts(View v, StringBuilder b) {
        if (v instanceof TextView) {
            b.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                texts(((android.view.ViewGroup) v).getChildAt(i), b);
            }
        }
    }

    /** The playlist scan debounces by a real second (Dispatchers.IO): waits that out, then lets the main looper run. */
    private static void settle() {
        try {
            Thread.sleep(1500);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        AppRun.idle(3);
    }

    /** The Playlist tab after creating "Trip" and ticking both videos into it. */
    private PlayListFolders playlistTrip() {
        DebouncedClickListener.lastClickTime = 0;
        org.robolectric.shadows.ShadowLog.stream = System.out;
        activity = AppRun.start();
        MediaStoreFake media = MediaStoreFake.install();
        media.addVideo("Movies", "a.mp4", 5000);
        media.addVideo("Movies", "b.mp4", 6000);
        ((ProFragment) AppRun.shown(activity)).binding.crossImg.performClick();
        AppRun.idle(5);
        BaseHome baseHome = (BaseHome) AppRun.shown(activity);
        ((BottomNavigationView) baseHome.binding.bottomNav).setSelectedItemId(R.id.menu_playlist);
        AppRun.idle(3);
        PlayListFolders folders = (PlayListFolders) baseHome.getChildFragmentManager().findFragmentById(R.id.fragment_container);
        folders.binding.createNewPlayList.performClick();
        AppRun.idle(2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.rename_edit_text)).setText("Trip");
        dialog.findViewById(R.id.btnok).performClick();
        AppRun.idle(5);
        VideosSelectionForPlayList selection = (VideosSelectionForPlayList) AppRun.shown(activity);
        RecyclerView list = (RecyclerView) selection.binding.e;
        rows("selection", list);
        for (int i = 0; i < list.getChildCount(); i++) {
            list.getChildAt(i).findViewById(R.id.check_box).performClick();
            AppRun.idle(1);
        }
        ((View) selection.binding.h).performClick();
        AppRun.idle(5);
        settle();
        folders = (PlayListFolders) ((BaseHome) AppRun.shown(activity)).getChildFragmentManager().findFragmentById(R.id.fragment_container);
        rows("folders", folders.binding.recyclerView);
        return folders;
    }

    @Test
    public void exploreOpen() {
        PlayListFolders folders = playlistTrip();
        folders.binding.recyclerView.getChildAt(1).performClick();
        AppRun.idle(5);
        settle();
        dump("open");
        PlaylistVideos videos = (PlaylistVideos) AppRun.shown(activity);
        RecyclerView list = (RecyclerView) videos.binding.mediumNativeContainer;
        rows("videos", list);
        list.getChildAt(0).performClick();
        AppRun.idle(5);
        System.out.println("XX started " + Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void exploreRename() {
        PlayListFolders folders = playlistTrip();
        folders.binding.recyclerView.getChildAt(1).findViewById(R.id.menu).performClick();
        AppRun.idle(2);
        System.out.println("XX sheet " + folders.bottomSheetDialog.isShowing());
        folders.bottomSheetDialog.findViewById(R.id.rename).performClick();
        AppRun.idle(2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.rename_edit_text)).setText("Holiday");
        dialog.findViewById(R.id.btnok).performClick();
        AppRun.idle(3);
        settle();
        rows("renamed", folders.binding.recyclerView);
        final video.db.VideoDaoImpl dao = folders.getViewModel().db.getDao();
        try {
            System.out.println("XX holiday id " + java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> dao.getIdByName("Holiday")).get());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void exploreDelete() {
        PlayListFolders folders = playlistTrip();
        folders.binding.recyclerView.getChildAt(1).findViewById(R.id.menu).performClick();
        AppRun.idle(2);
        folders.bottomSheetDialog.findViewById(R.id.delete).performClick();
        AppRun.idle(2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("XX delete dialog " + dialog);
        StringBuilder b = new StringBuilder();
        texts(dialog.getWindow().getDecorView(), b);
        System.out.println("XX delete dialog texts " + b);
        dialog.findViewById(R.id.btnok).performClick();
        AppRun.idle(3);
        settle();
        rows("deleted", folders.binding.recyclerView);
        final video.db.VideoDaoImpl dao = folders.getViewModel().db.getDao();
        try {
            System.out.println("XX trip id after " + java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> dao.getIdByName("Trip")).get());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
