/*
 * Checks which files the saved-status repository reports from Download/Vplay/status and whether it
 * marks each one as a video or an image. The folder holds a subfolder, an upper-case .MP4, a
 * .jpeg, a .gif and a .nomedia file. Only clip.MP4 as a video and photo.jpeg as an image may be
 * listed, so the folder, the gif and the hidden file are left out, and an upper-case suffix still
 * counts. The listing is read after the main looper is idled, and observation is stopped at the
 * end.
 */
package com.project.videomusicplayer.status_saver.repositories;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;


import com.project.videomusicplayer.status_saver.model.Status;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The status saver's "saved" tab: what lies in Downloads/Vplay/status and how each file is classed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SavedStatusRepositoryTest {

    @Test
    public void listsSavedVideosAndImagesOnly() throws Exception {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Vplay/status");
        new File(dir, "album").mkdirs();
        for (String name : new String[] {"clip.MP4", "photo.jpeg", "anim.gif", ".nomedia"}) {
            new File(dir, name).createNewFile();
        }

        SavedStatusRepository repository = new SavedStatusRepository(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();

        List<String> listed = new ArrayList<>();
        for (Status status : repository.getSavedStatuses().getValue()) {
            listed.add(status.getFileName() + (status.isVideo() ? " video" : " image"));
        }
        // Sorting in natural order makes the comparison independent of the order in which the
        // repository returns files.
        listed.sort(null);
        assertEquals(List.of("clip.MP4 video", "photo.jpeg image"), listed);
        repository.stopObserving();
    }
}
