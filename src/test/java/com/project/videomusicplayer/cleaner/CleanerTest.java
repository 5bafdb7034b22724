/*
 * Cleaner tests driven from MainActivity against a fake media library. grow sets both a file's
 * length and its library row's _size, and the size thresholds and duplicate matching are exercised
 * through those values. SlowMediaStore holds queries made off the main thread on a latch, so a
 * test can open a list while its data is still loading. open and confirmDelete carry the deletion
 * tests: open reaches a cleaner list from home or from the cleaner screen, and confirmDelete
 * answers the dialog and then the system's write request.
 */
package com.project.videomusicplayer.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.AppRun;
import com.project.videomusicplayer.MediaStoreFake;
import com.project.videomusicplayer.StartRunner;
import com.project.videomusicplayer.cleaner.duplicatevideos.fargment.ShowDataFragment;
import com.project.videomusicplayer.cleaner.largevideos.Largevideocleaner;
import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.activity.VideoOptionsTest;
import com.project.videomusicplayer.ui.fragments.BaseHome;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.duplicates.DuplicateItem;
import app.ui.callbacks.HomeClickHandler2;

/** The cleaner from the home menu: its large-videos list (25 MB and more) and its duplicate groups. */
@RunWith(StartRunner.class)
public class CleanerTest {

    /** Sets the file's length and its library row's size. */
    private static void grow(File file, long bytes) throws Exception {
        // setLength extends the file to the wanted size without writing content; the row update
        // below keeps the library's _size equal to it.
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(bytes);
        }
        ContentValues values = new ContentValues();
        values.put("_size", bytes);
        // The row is matched by _data, so the absolute path must be the one the fake stored for
        // the file.
        RuntimeEnvironment.getApplication().getContentResolver().update(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                values, "_data = ?", new String[]{file.getAbsolutePath()});
    }

    @Test
    public void largeVideosListsOnlyBigOnes() throws Exception {
        MainActivity activity = AppRun.start();
        MediaStoreFake media = MediaStoreFake.install();
        // 40L << 20 is 40 × 1,048,576 = 41,943,040 bytes, above the 25 MB limit; 2L << 20 is
        // 2,097,152 bytes, below it.
        grow(media.addVideo("Movies", "big.mp4", 5000), 40L << 20);
        grow(media.addVideo("Movies", "small.mp4", 5000), 2L << 20);
        AppRun.leavePro(activity);

        new HomeClickHandler2((BaseHome) AppRun.shown(activity), 12).invoke("cleaner");
        AppRun.idle(5);
        assertEquals(R.id.cleaner_main, AppRun.screen(activity));
        ((Cleanermain) AppRun.shown(activity)).binding.viewButton.performClick();
        AppRun.idle(5);

        Largevideocleaner cleaner = (Largevideocleaner) AppRun.shown(activity);
        List<String> names = new ArrayList<>();
        for (Object video : cleaner.adapter.items) {
            names.add(((VideosModel) video).getName());
        }
        assertEquals(List.of("big.mp4"), names);
        // The count label follows the list's size, here one item.
        assertEquals("1 Files", ((TextView) cleaner.binding.selectionCount).getText().toString());
    }

    /** Duplicate videos: files of one name and size in two folders form a group, the first kept and the other selected; a file of the same size under another name stays out. */
    @Test
    public void duplicatesGroupSameNameAndSize() throws Exception {
        MainActivity activity = AppRun.start();
        MediaStoreFake media = MediaStoreFake.install();
        File kept = media.addVideo("Movies", "a.mp4", 5000);
        File copy = media.addVideo("Camera", "a.mp4", 5000);
        // other.mp4 gets a different size and b.mp4 keeps the same size as the a.mp4 pair under
        // another name, so neither may join the group.
        grow(media.addVideo("Movies", "other.mp4", 5000), 3000);
        media.addVideo("Camera", "b.mp4", 5000);
        AppRun.leavePro(activity);

        new HomeClickHandler2((BaseHome) AppRun.shown(activity), 12).invoke("cleaner");
        AppRun.idle(5);
        ((Cleanermain) AppRun.shown(activity)).binding.viewduplicateButton.performClick();
        AppRun.idle(5);

        List<String> rows = new ArrayList<>();
        for (Object row : ((ShowDataFragment) AppRun.shown(activity)).duplicateItems) {
            DuplicateItem item = (DuplicateItem) row;
            // viewType 1 marks a header row; any other row is a file, with selected marking a copy
            // to delete.
            rows.add(item.viewType == 1 ? item.headerText : item.file.getPath() + (item.selected ? " selected" : ""));
        }
        assertEquals(List.of("Group 1", kept.getPath(), copy.getPath() + " selected"), rows);
    }

    /** The library of a slow device: video queries off the main thread wait until the gate opens. */
    public static class SlowMediaStore extends MediaStoreFake {
        /**
         * A latch of count 0 lets await return at once, so the store acts as the plain fake until
         * a test installs a latch of count 1; the field is static as the provider instance is made
         * by Robolectric.
         */
        static CountDownLatch gate = new CountDownLatch(0);

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Main-looper queries never wait, so the test thread cannot block on the gate that
            // only it can open.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                try {
                    gate.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            return super.query(uri, projection, selection, selectionArgs, sortOrder);
        }
    }

    /** The large-videos list opened while the cleaner's gallery reload still runs fills in when the reload ends. */
    @Test
    public void largeVideosFollowAReloadThatEndsLater() throws Exception {
        MainActivity activity = AppRun.start();
        // Reset before setup since the static latch may hold a closed gate from an earlier test,
        // which would hold the setup's own queries.
        SlowMediaStore.gate = new CountDownLatch(0);
        MediaStoreFake media = Robolectric.setupContentProvider(SlowMediaStore.class, MediaStore.AUTHORITY);
        grow(media.addVideo("Movies", "big.mp4", 5000), 40L << 20);
        AppRun.leavePro(activity);

        // Closed only after the library is filled and Pro is left, so only the cleaner's
        // background reload is held.
        SlowMediaStore.gate = new CountDownLatch(1);
        Largevideocleaner cleaner;
        try {
            new HomeClickHandler2((BaseHome) AppRun.shown(activity), 12).invoke("cleaner");
            AppRun.idle(2);
            ((Cleanermain) AppRun.shown(activity)).binding.viewButton.performClick();
            AppRun.idle(2);
            cleaner = (Largevideocleaner) AppRun.shown(activity);
            assertEquals("0 Files", ((TextView) cleaner.binding.selectionCount).getText().toString());
        } finally {
            // Opened in finally so a failed assertion never leaves the reload thread blocked.
            SlowMediaStore.gate.countDown();
        }
        // After the gate opens, idling lets the reload deliver its results to the already open
        // list.
        AppRun.idle(3);
        assertEquals("1 Files", ((TextView) cleaner.binding.selectionCount).getText().toString());
        assertEquals(1, cleaner.adapter.items.size());
    }

    /** The cleaner (from the home menu, unless it is shown), then its large-videos or duplicates button; returns the screen shown. */
    private static Object open(MainActivity activity, boolean duplicates) {
        // After a delete the app is back on the cleaner screen, so the home menu step runs only
        // from BaseHome.
        if (AppRun.shown(activity) instanceof BaseHome) {
            new HomeClickHandler2((BaseHome) AppRun.shown(activity), 12).invoke("cleaner");
            AppRun.idle(5);
        }
        Cleanermain main = (Cleanermain) AppRun.shown(activity);
        (duplicates ? main.binding.viewduplicateButton : main.binding.viewButton).performClick();
        AppRun.idle(5);
        return AppRun.shown(activity);
    }

    /** The delete dialog's OK, then the user's OK on the system's write request. */
    private static void confirmDelete(MainActivity activity) {
        ShadowDialog.getLatestDialog().findViewById(R.id.btnok).performClick();
        AppRun.idle(2);
        // The app asks for the delete through an IntentSender; dispatching RESULT_OK with that
        // request's code plays the user's approval back to the app.
        ShadowActivity.IntentSenderRequest request = Shadows.shadowOf(activity).getLastIntentSenderRequest();
        activity.getActivityResultRegistry().dispatchResult(request.requestCode, android.app.Activity.RESULT_OK, null);
        AppRun.idle(5);
    }

    /** Large videos: the row picked, Clean up and OK delete that video's file; back on the list, only the other one is left. */
    @Test
    public void pickedLargeVideoIsDeleted() throws Exception {
        MainActivity activity = AppRun.start();
        MediaStoreFake media = Robolectric.setupContentProvider(VideoOptionsTest.Provider.class, MediaStore.AUTHORITY);
        File big = media.addVideo("Movies", "big.mp4", 5000);
        // 60 MB and 30 MB both pass the 25 MB limit, so the list shows two rows and only the
        // checked one may go.
        grow(big, 60L << 20);
        grow(media.addVideo("Movies", "large.mp4", 5000), 30L << 20);
        AppRun.leavePro(activity);

        Largevideocleaner cleaner = (Largevideocleaner) open(activity, false);
        RecyclerView list = AppRun.laidOut((RecyclerView) cleaner.binding.recyclerView);
        // Rows are found by title rather than position, so the test does not depend on the list's
        // sort order.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString().equals("big.mp4")) {
                list.getChildAt(i).findViewById(R.id.check_box).performClick();
            }
        }
        ((View) cleaner.binding.cleanup).performClick();
        AppRun.idle(2);
        confirmDelete(activity);

        assertFalse(big.exists());
        // The deletion returns to the cleaner screen, so the next open skips the home menu.
        assertEquals(R.id.cleaner_main, AppRun.screen(activity));
        List<String> names = new ArrayList<>();
        for (Object video : ((Largevideocleaner) open(activity, false)).adapter.items) {
            names.add(((VideosModel) video).getName());
        }
        assertEquals(List.of("large.mp4"), names);
    }

    /** Duplicates: Delete and OK remove the selected copy's file and keep the first; opened again, the screen shows no group. */
    @Test
    public void selectedDuplicateIsDeleted() throws Exception {
        MainActivity activity = AppRun.start();
        MediaStoreFake media = Robolectric.setupContentProvider(VideoOptionsTest.Provider.class, MediaStore.AUTHORITY);
        File kept = media.addVideo("Movies", "a.mp4", 5000);
        File copy = media.addVideo("Camera", "a.mp4", 5000);
        AppRun.leavePro(activity);

        ((View) ((ShowDataFragment) open(activity, true)).binding.deleteButton).performClick();
        AppRun.idle(2);
        confirmDelete(activity);

        // The copy is the row pre-selected in its group, so it is deleted while the first file
        // stays.
        assertFalse(copy.exists());
        assertTrue(kept.exists());
        assertEquals(R.id.cleaner_main, AppRun.screen(activity));
        assertTrue(((ShowDataFragment) open(activity, true)).duplicateItems.isEmpty());
    }
}
