package com.project.videomusicplayer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import com.project.videomusicplayer.AppRun;
import com.project.videomusicplayer.MediaStoreFake;
import com.project.videomusicplayer.StartRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Another app's "open with" (VIEW) or "share to" (SEND) of a video plays it in the player. */
@RunWith(StartRunner.class)
public class OpenWithPlayerTest {

    /** The first of two videos in one folder, as another app hands it over; the intent must resolve to the player. */
    private static PlayerActivityExo open(Intent intent) {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(PlayerActivityExo.class.getName(), info.activityInfo.name);
        intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        PlayerActivityExo player = Robolectric.buildActivity(PlayerActivityExo.class, intent).setup().get();
        PlayVideoTest.until(() -> PlayVideoTest.loaded(player));
        return player;
    }

    /** Two videos in one folder; returns the first one's MediaStore uri. */
    private static Uri firstVideo() {
        AppRun.start();
        MediaStoreFake media = MediaStoreFake.install();
        media.addVideo("Movies", "a.mp4", 5000);
        media.addVideo("Movies", "b.mp4", 7000);
        return Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "1");
    }

    /** "open with" plays the video, then its folder's other videos join the list and the popup switch is allowed. */
    @Test
    public void openWithPlaysTheVideoThenItsFolder() {
        Uri video = firstVideo();
        PlayerActivityExo player = open(new Intent(Intent.ACTION_VIEW).setDataAndType(video, "video/mp4"));
        assertEquals(video, PlayVideoTest.playing(player));
        PlayVideoTest.until(() -> PlayerActivityExo.videoList.size() == 2 && player.folderFetched);
        assertEquals(2, PlayerActivityExo.videoList.size());
        assertTrue(player.folderFetched);
    }

    /** "share to" (EXTRA_STREAM) plays the shared video. */
    @Test
    public void shareToPlaysTheSharedVideo() {
        Uri video = firstVideo();
        PlayerActivityExo player = open(new Intent(Intent.ACTION_SEND).setType("video/mp4").putExtra(Intent.EXTRA_STREAM, video));
        assertEquals(video, PlayVideoTest.playing(player));
    }

    /** A file manager's "open with" of a file:// uri (the manifest takes the file scheme) plays that file. */
    @Test
    public void openWithFileUriPlaysIt() {
        AppRun.start();
        Uri file = Uri.fromFile(MediaStoreFake.install().addVideo("Movies", "a.mp4", 5000));
        PlayerActivityExo player = open(new Intent(Intent.ACTION_VIEW).setDataAndType(file, "video/mp4"));
        assertEquals(file, PlayVideoTest.playing(player));
    }

    /** Another app's file provider: its rows hold a name and a size, and no path. */
    public static class OtherAppFiles extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[]{uri.getLastPathSegment(), 5000});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "video/mp4";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** "Open with" from another app's file provider, whose rows have no path, plays the video. */
    @Test
    public void openWithAnotherAppsProviderPlaysIt() {
        firstVideo();
        Robolectric.setupContentProvider(OtherAppFiles.class, "other.app.files");
        Uri shared = Uri.parse("content://other.app.files/a.mp4");
        PlayerActivityExo player = open(new Intent(Intent.ACTION_VIEW).setDataAndType(shared, "video/mp4"));
        assertEquals(shared, PlayVideoTest.playing(player));
    }
}
