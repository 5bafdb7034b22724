/*
 * Walks the storage manager from the home menu into Movies and checks that a tapped video opens
 * the player. DeviceFilesDirs shadows the context so that the app's external files folder lies
 * under the storage volume. A fake media store holds one video in Movies, and StatFs is given
 * sizes for the volume. click finds a list row by file name and taps it. The test then checks that
 * the first storage entry is the volume root and that the started activity is PlayerActivityExo,
 * with the clip's path in the first registered item.
 */
package com.project.videomusicplayer.storage.Activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.AppRun;
import com.project.videomusicplayer.MediaStoreFake;
import com.project.videomusicplayer.StartRunner;
import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.activity.PlayerActivityExo;
import com.project.videomusicplayer.ui.fragments.BaseHome;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowStatFs;

import app.imageloader.CachedImageFile;
import app.media2.ItemRegistry;
import app.ui.callbacks.HomeClickHandler2;
import filebrowser.FolderBrowserFragment;
import filebrowser.StorageFragment;

/** The storage manager lists the volume and the quick folders, opens Movies and plays a video found there. */
@RunWith(StartRunner.class)
@Config(shadows = StorageManagerTest.DeviceFilesDirs.class)
public class StorageManagerTest {

    /** The app's external files folder where a device keeps it: <volume>/Android/data/<package>/files. */
    @Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
    public static class DeviceFilesDirs extends ShadowContextImpl {
        /**
         * Returns a single folder, so only one volume is reported. A null type returns the files
         * folder itself, and a type is appended as a subfolder: "Movies" gives
         * <root>/Android/data/<package>/files/Movies.
         */
        @Implementation
        @Override
        protected File[] getExternalFilesDirs(String type) {
            File files = new File(Environment.getExternalStorageDirectory(),
                    "Android/data/" + RuntimeEnvironment.getApplication().getPackageName() + "/files");
            return new File[]{type == null ? files : new File(files, type)};
        }
    }

    /** Clicks the row whose file has the given name. */
    private static void click(ListView list, String name) {
        // Each row is cast to CachedImageFile. The first row whose file name matches exactly, with
        // case counted, is clicked, and its index serves as both the position and the id.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((CachedImageFile) list.getAdapter().getItem(i)).file.getName().equals(name)) {
                list.performItemClick(null, i, i);
                AppRun.idle(5);
                return;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    @Test
    public void opensMoviesAndPlaysAVideo() {
        MainActivity activity = AppRun.start();
        MediaStoreFake media = MediaStoreFake.install();
        File clip = media.addVideo("Movies", "clip.mp4", 5000);
        // The device's storage volume: 100 blocks, half of them free.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 50, 50);
        AppRun.leavePro(activity);

        new HomeClickHandler2((BaseHome) AppRun.shown(activity), 12).invoke("storagemanager");
        AppRun.idle(5);
        assertEquals(R.id.DirectoryFragment, AppRun.screen(activity));
        StorageFragment storage = ((SelectDirectoryFragment) AppRun.shown(activity)).storageFragment;
        // The storage adapter's first item is the volume root's absolute path as a string.
        assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath(), storage.storageAdapter.getItem(0));

        click((ListView) storage.binding.i, "Movies");
        FolderBrowserFragment browser = (FolderBrowserFragment) AppRun.shown(activity).getChildFragmentManager()
                .findFragmentById(R.id.fragmentContainer);
        click((ListView) browser.binding.settings, "clip.mp4");

        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivityExo.class.getName(), started.getComponent().getClassName());
        // The first entry of ItemRegistry.items must be a VideosModel carrying the clip's absolute
        // path.
        assertEquals(clip.getAbsolutePath(), ((VideosModel) ItemRegistry.items.get(0)).getPath());
    }
}
