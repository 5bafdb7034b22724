package com.project.videomusicplayer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.music.MusicHomeFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import com.project.videomusicplayer.AppRun;
import com.project.videomusicplayer.MediaStoreFake;
import com.project.videomusicplayer.StartRunner;
import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.ui.fragments.BaseHome;
import com.project.videomusicplayer.ui.fragments.Home;
import com.project.videomusicplayer.ui.fragments.music_fragments.musictabs.SongsFragment;

import video.db.VideoDaoImpl;

import java.io.File;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** A video's options sheet in the Videos list. */
@RunWith(StartRunner.class)
public class VideoOptionsTest {

    /** MediaStoreFake plus what MediaProvider does besides: it answers write requests, and renames or deletes a row's file with the row. */
    public static class Provider extends MediaStoreFake {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle result = new Bundle();
            result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent(method), PendingIntent.FLAG_IMMUTABLE));
            return result;
        }

        private File file(Uri uri, String selection, String[] args) {
            try (Cursor cursor = query(uri, new String[]{"_data"}, selection, args, null)) {
                return cursor.moveToFirst() ? new File(cursor.getString(0)) : null;
            }
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            String name = values.getAsString("_display_name");
            File file = file(uri, selection, args);
            if (name != null && file != null) {
                String old = file.getName();
                File renamed = new File(file.getParentFile(), name.contains(".") ? name : name + old.substring(old.lastIndexOf('.')));
                assertTrue(file.renameTo(renamed));
                values.put("_display_name", renamed.getName());
                values.put("_data", renamed.getAbsolutePath());
            }
            return super.update(uri, values, selection, args);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            File file = file(uri, selection, args);
            int rows = super.delete(uri, selection, args);
            if (rows > 0 && file != null) {
                file.delete();
            }
            return rows;
        }
    }

    private MainActivity activity;
    private Provider media;
    private Home home;

    /** BaseHome's Videos tab showing all videos of the device. */
    private void videosTab(String... names) {
        activity = AppRun.start();
        media = Robolectric.setupContentProvider(Provider.class, MediaStore.AUTHORITY);
        for (String name : names) {
            media.addVideo("Movies", name, 5000);
        }
        AppRun.leavePro(activity);
        home = (Home) AppRun.shown(activity).getChildFragmentManager().findFragmentById(R.id.fragment_container);
        home.binding.allVideosTxt.performClick();
        AppRun.idle(5);
    }

    private RecyclerView list() {
        return (RecyclerView) home.binding.recyclerView;
    }

    /** Opens the options sheet from the row's menu. */
    private View sheet(int row) {
        list().getChildAt(row).findViewById(R.id.menu).performClick();
        AppRun.idle(2);
        assertTrue(activity.videoOptionsSheet.isShowing());
        return activity.videoOptionsSheet.findViewById(R.id.tv_title_main).getRootView();
    }

    /** Hands the app the user's OK on the system dialog it launched last. */
    private void allow() {
        ShadowActivity.IntentSenderRequest request = Shadows.shadowOf(activity).getLastIntentSenderRequest();
        activity.getActivityResultRegistry().dispatchResult(request.requestCode, android.app.Activity.RESULT_OK, null);
        AppRun.idle(5);
    }

    private File movie(String name) {
        return new File(new File(android.os.Environment.getExternalStorageDirectory(), "Movies"), name);
    }

    /** The first row's sheet, Rename, the new name typed into the app's dialog and confirmed. */
    private void renameFirstTo(String name) {
        sheet(0).findViewById(R.id.rename).performClick();
        AppRun.idle(2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.rename_edit_text)).setText(name);
        dialog.findViewById(R.id.btnok).performClick();
        AppRun.idle(2);
    }

    private String title(int row) {
        return ((TextView) list().getChildAt(row).findViewById(R.id.title)).getText().toString();
    }

    /** Rename: the new name typed in the dialog, once the system grants write access, renames the file and its row. */
    @Test
    public void renameRenamesFileAndRow() {
        videosTab("a.mp4", "b.mp4");
        renameFirstTo("holiday");
        allow();
        assertTrue(movie("holiday.mp4").exists());
        assertFalse(movie("a.mp4").exists());
        assertEquals("holiday.mp4", title(0));
    }

    /** Rename onto a name the folder already holds: refused before any write request, both files stay. */
    @Test
    public void renameOntoExistingNameIsRefused() {
        videosTab("a.mp4", "b.mp4");
        renameFirstTo("b");
        assertNull(Shadows.shadowOf(activity).getLastIntentSenderRequest());
        assertTrue(movie("a.mp4").exists());
        assertTrue(movie("b.mp4").exists());
    }

    /** Delete: once the system grants write access, the file and its row are gone. */
    @Test
    public void deleteRemovesFileAndRow() {
        videosTab("a.mp4", "b.mp4");
        sheet(0).findViewById(R.id.delete).performClick();
        AppRun.idle(2);
        allow();
        assertFalse(movie("a.mp4").exists());
        assertTrue(movie("b.mp4").exists());
        assertEquals(1, list().getAdapter().getItemCount());
    }

    /** Share: a chooser over a SEND of the video's FileProvider uri. */
    @Test
    public void shareSendsFileUri() {
        videosTab("a.mp4");
        sheet(0).findViewById(R.id.share1).performClick();
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.mivitra.allformate.videoplay.hdvideoplayer.fileprovider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/Movies/a.mp4"));
    }

    /** Delete while the media permissions are not held waits for the permission screen's answer: that answer deletes the video once, and a later answer, with another video's sheet opened, asks for no delete. */
    @Test
    public void permissionAnswerDeletesOnlyOnce() {
        videosTab("a.mp4", "b.mp4");
        String[] perms = {Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO};
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(perms);
        sheet(0).findViewById(R.id.delete).performClick();
        AppRun.idle(2);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(perms);
        activity.getGalleryViewModel().getShowPermissionScreen().postValue(false);
        AppRun.idle(2);
        allow();
        assertFalse(movie("a.mp4").exists());
        ShadowActivity.IntentSenderRequest asked = Shadows.shadowOf(activity).getLastIntentSenderRequest();

        sheet(0);
        activity.videoOptionsSheet.dismiss();
        activity.getGalleryViewModel().getShowPermissionScreen().postValue(false);
        AppRun.idle(2);
        assertTrue(asked == Shadows.shadowOf(activity).getLastIntentSenderRequest());
        assertTrue(movie("b.mp4").exists());
    }

    /** Delete of a video whose file is already gone, or whose row the library no longer finds: the loading dialog does not stay over the screen. */
    @Test
    public void deleteOfMissingVideoClosesLoading() {
        videosTab("a.mp4", "b.mp4");
        assertTrue(movie("a.mp4").delete());
        sheet(0).findViewById(R.id.delete).performClick();
        AppRun.idle(2);
        assertFalse(activity.loadingDialog.isShowing());

        ContentValues moved = new ContentValues();
        moved.put("_data", movie("c.mp4").getAbsolutePath());
        activity.getContentResolver().update(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, moved, "_data = ?", new String[]{movie("b.mp4").getAbsolutePath()});
        sheet(1).findViewById(R.id.delete).performClick();
        AppRun.idle(2);
        assertFalse(activity.loadingDialog.isShowing());
        assertNull(Shadows.shadowOf(activity).getLastIntentSenderRequest());
    }

    /** A song deleted from the Music tab after a video was marked favourite from its sheet: the video stays a favourite. */
    @Test
    public void songDeleteKeepsLastSelectedVideo() throws Exception {
        videosTab("a.mp4", "b.mp4");
        media.addAudio("Blue", "one.mp3", 3000, "Blue", "Ann");
        long id = ((VideosModel) home.adapter.videos.get(0)).getId();
        sheet(0).findViewById(R.id.add_to_playlist).performClick();
        AppRun.idle(2);
        activity.playlistSheet.findViewById(R.id.favourite_list).performClick();
        AppRun.idle(5);
        VideoDaoImpl dao = activity.getGalleryViewModel().repository.database.getDao();
        assertTrue(Executors.newSingleThreadExecutor().submit(() -> dao.getVideoById(id)).get().isFav());

        BottomNavigationView tabs = (BottomNavigationView) ((BaseHome) AppRun.shown(activity)).binding.bottomNav;
        tabs.setSelectedItemId(R.id.menu_music);
        AppRun.idle(5);
        MusicHomeFragment music = (MusicHomeFragment) AppRun.shown(activity).getChildFragmentManager().findFragmentByTag("1");
        SongsFragment songs = (SongsFragment) music.getChildFragmentManager().findFragmentByTag("0");
        ((RecyclerView) songs.binding.h).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.menu).performClick();
        AppRun.idle(1);
        activity.musicBottomSheetBinding.tvDelete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnok).performClick();
        AppRun.idle(2);
        allow();
        VideosModel kept = Executors.newSingleThreadExecutor().submit(() -> dao.getVideoById(id)).get();
        assertTrue(kept != null && kept.isFav());
        assertTrue(movie("a.mp4").exists());
    }
}
