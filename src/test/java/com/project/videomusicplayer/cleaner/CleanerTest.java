package com.project.videomusicplayer.cleaner;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.AppRun;
import com.project.videomusicplayer.MediaStoreFake;
import com.project.videomusicplayer.StartRunner;
import com.project.videomusicplayer.cleaner.duplicatevideos.fargment.ShowDataFragment;
import com.project.videomusicplayer.cleaner.largevideos.Largevideocleaner;
import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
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

import app.duplicates.DuplicateItem;
import app.ui.callbacks.HomeClickHandler2;

/** Job 16: the cleaner from the home menu: its large-videos list (25 MB and more) and its duplicate groups. */
@RunWith(StartRunner.class)
public class CleanerTest {

    /** Sets the file's length and its library row's size. */
    private static void grow(File file, long bytes) throws Exception {
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(bytes);
        }
        ContentValues values = new ContentValues();
        values.put("_size", bytes);
        RuntimeEnvironment.getApplication().getContentResolver().update(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                values, "_data = ?", new String[]{file.getAbsolutePath()});
    }

    @Test
    public void largeVideosListsOnlyBigOnes() throws Exception {
        MainActivity activity = AppRun.start();
        MediaStoreFake media = MediaStoreFake.install();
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
        assertEquals("1 Files", ((TextView) cleaner.binding.selectionCount).getText().toString());
    }

    /** Duplicate videos: files of one name and size in two folders form a group, the first kept and the other selected. */
    @Test
    public void duplicatesGroupSameNameAndSize() throws Exception {
        MainActivity activity = AppRun.start();
        MediaStoreFake media = MediaStoreFake.install();
        File kept = media.addVideo("Movies", "a.mp4", 5000);
        File copy = media.addVideo("Camera", "a.mp4", 5000);
        grow(media.addVideo("Movies", "other.mp4", 5000), 3000);
        AppRun.leavePro(activity);

        new HomeClickHandler2((BaseHome) AppRun.shown(activity), 12).invoke("cleaner");
        AppRun.idle(5);
        ((Cleanermain) AppRun.shown(activity)).binding.viewduplicateButton.performClick();
        AppRun.idle(5);

        List<String> rows = new ArrayList<>();
        for (Object row : ((ShowDataFragment) AppRun.shown(activity)).duplicateItems) {
            DuplicateItem item = (DuplicateItem) row;
            rows.add(item.viewType == 1 ? item.headerText : item.file.getPath() + (item.selected ? " selected" : ""));
        }
        assertEquals(List.of("Group 1", kept.getPath(), copy.getPath() + " selected"), rows);
    }

    /** The library of a slow device: video queries off the main thread wait until the gate opens. */
    public static class SlowMediaStore extends MediaStoreFake {
        static CountDownLatch gate = new CountDownLatch(0);

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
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
        SlowMediaStore.gate = new CountDownLatch(0);
        MediaStoreFake media = Robolectric.setupContentProvider(SlowMediaStore.class, MediaStore.AUTHORITY);
        grow(media.addVideo("Movies", "big.mp4", 5000), 40L << 20);
        AppRun.leavePro(activity);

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
            SlowMediaStore.gate.countDown();
        }
        AppRun.idle(3);
        assertEquals("1 Files", ((TextView) cleaner.binding.selectionCount).getText().toString());
        assertEquals(1, cleaner.adapter.items.size());
    }
}
