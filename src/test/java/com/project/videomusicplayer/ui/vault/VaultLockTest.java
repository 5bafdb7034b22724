/*
 * Writes the vault's pin and question files into the app's files directory, so keying 1, 2, 3, 4
 * later opens the vault. The test then installs one fake video and locks it from its options
 * sheet. The lock is checked three ways: through the encrypted.txt index, the stored copy's
 * length, and an empty media store. Finally the test enters the PIN, opens the video's sheet in
 * the vault list and unhides it into Documents.
 */
package com.project.videomusicplayer.ui.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.AppRun;
import com.project.videomusicplayer.MediaStoreFake;
import com.project.videomusicplayer.StartRunner;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.BaseHome;
import com.project.videomusicplayer.ui.fragments.Home;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** A video locked into the vault from its options sheet is listed there, and unhiding it restores it to Documents. */
@RunWith(StartRunner.class)
public class VaultLockTest {

    /** Lays the list out, lets its one row look up its file, then taps that row's menu. */
    private static void tapRowMenu(RecyclerView list) {
        // Laying out the list creates the row views; exactly one row must exist before its menu is
        // tapped.
        AppRun.laidOut(list);
        assertEquals(1, list.getChildCount());
        list.getChildAt(0).findViewById(R.id.menu).performClick();
        AppRun.idle(2);
    }

    /** Lock a video into the vault, open the vault with the PIN, unhide the video. */
    @Test
    public void locksVideoIntoVaultAndRestoresIt() throws Exception {
        File filesDir = RuntimeEnvironment.getApplication().getFilesDir();
        Files.write(new File(filesDir, "pin").toPath(), "1234".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(filesDir, "question").toPath(), "{\"first\":\"q\",\"second\":\"a\",\"third\":1}".getBytes(StandardCharsets.UTF_8));
        MainActivity activity = AppRun.start();
        // Download and Documents under the external storage, as on a device.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // addVideo returns the file it created, so its path and length can be compared later.
        File video = MediaStoreFake.install().addVideo("Movies", "clip.mp4", 5000);
        AppRun.leavePro(activity);
        BaseHome home = (BaseHome) AppRun.shown(activity);
        // The Videos tab's child fragment is found by its tag "0".
        Home videos = (Home) home.getChildFragmentManager().findFragmentByTag("0");
        videos.binding.allVideosTxt.performClick();
        AppRun.idle(2);

        tapRowMenu(videos.binding.recyclerView);
        activity.videoOptionsSheet.findViewById(R.id.lock_in_private_folder).performClick();
        AppRun.idle(3);
        File vault = new File(filesDir, "private/files");
        String index = new String(Files.readAllBytes(new File(vault, "encrypted.txt").toPath()), StandardCharsets.UTF_8);
        // The index contents serve as the failure message, and the line must begin with the
        // original path followed by a comma.
        assertTrue(index, index.startsWith(video.getPath() + ","));
        // Trimming drops a trailing newline, and the stored name is whatever follows the last
        // comma: a line "P,N" gives N.
        File stored = new File(vault, index.trim().substring(index.trim().lastIndexOf(',') + 1));
        // An equal length shows the whole video was copied into the vault.
        assertEquals(video.length(), stored.length());
        try (Cursor rows = activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            // Once locked, the video is gone from the media store's video table.
            assertEquals(0, rows.getCount());
        }

        ((BottomNavigationView) home.binding.bottomNav).setSelectedItemId(R.id.menu_private);
        AppRun.idle(2);
        // The vault tab's fragment is found by its tag "3"; it shows the PIN pad.
        VaultPinFragment pin = (VaultPinFragment) home.getChildFragmentManager().findFragmentByTag("3");
        for (View key : new View[]{pin.binding.one, pin.binding.two, pin.binding.three, pin.binding.four}) {
            key.performClick();
        }
        AppRun.idle(3);
        // Four correct digits lead straight to the vault's video list.
        assertEquals(R.id.vaultVideosFragment, AppRun.screen(activity));
        VaultVideosFragment vaultList = (VaultVideosFragment) AppRun.shown(activity);
        tapRowMenu((RecyclerView) vaultList.binding.recyclerView);
        View unhide = activity.hiddenVideoBottomSheetDialog.findViewById(R.id.unhide_video);
        assertEquals(View.VISIBLE, unhide.getVisibility());
        unhide.performClick();
        AppRun.idle(3);
        // Documents sits under external storage because of the public-directory setting made
        // earlier in the test.
        File restored = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "clip.mp4");
        assertEquals(video.length(), restored.length());
        // Unhiding removes the vault copy, so the file exists only in Documents.
        assertFalse(stored.exists());
    }
}
