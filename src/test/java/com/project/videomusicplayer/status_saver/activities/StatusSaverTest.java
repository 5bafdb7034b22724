/*
 * Two tests drive the status saver from the main activity's home menu and check what its tabs list
 * and save. The first test sets up a device state: an image permission, two installed packages,
 * StorageDocuments registered under the external storage authority with a persisted read grant on
 * the Android/media tree, and a status folder holding a photo, a clip and a .nomedia file. It then
 * opens the saver, checks the Images tab and saves the first photo and the first clip through
 * saveFirst, comparing their bytes. The second test fills the saved folder with 60 images and uses
 * scrolledTo to check that a checked item keeps its check after its view is recycled. shown finds
 * each tab's fragment by its class.
 */
package com.project.videomusicplayer.status_saver.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.project.videomusicplayer.AppRun;
import com.project.videomusicplayer.StartRunner;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.status_saver.fragments.ImagesStatusFragment;
import com.project.videomusicplayer.status_saver.fragments.SavedStatusFragment;
import com.project.videomusicplayer.status_saver.fragments.VideoStatusFragment;
import com.project.videomusicplayer.status_saver.model.Status;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.BaseHome;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.ui.callbacks.HomeClickHandler2;
import viewholder.SavedStatusViewHolder;
import viewholder.StatusViewHolder;

/** The status saver from the home menu lists WhatsApp's statuses and saves an image and a video to Download/Vplay/status. */
@RunWith(StartRunner.class)
public class StatusSaverTest {

    /**
     * Authority of the platform's external storage documents provider; StorageDocuments is
     * registered under it so that document and tree uris with this authority resolve to the fake.
     */
    private static final String AUTHORITY = "com.android.externalstorage.documents";

    /** The external storage as the system's documents provider serves it: document ids "primary:<path>" over real files. */
    public static class StorageDocuments extends ContentProvider {
        /**
         * Maps a document id back to a file by dropping the "primary:" prefix and resolving the
         * rest under the storage root, so "primary:Android/media" becomes <root>/Android/media.
         * Every id passed in must start with that prefix.
         */
        private static File file(String documentId) {
            return new File(Environment.getExternalStorageDirectory(), documentId.substring("primary:".length()));
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The id comes from the uri path, and the same mapping serves both a single document
            // and a folder listing.
            File file = file(DocumentsContract.getDocumentId(uri));
            // A uri ending in "children" asks for the folder's entries; any other uri asks for the
            // document itself, so the cursor then holds exactly one row.
            boolean children = "children".equals(uri.getLastPathSegment());
            File[] files = children ? file.listFiles() : new File[]{file};
            MatrixCursor cursor = new MatrixCursor(projection);
            String root = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
            // listFiles returns null for a file that is not a folder or cannot be read, so that
            // case yields an empty cursor instead of a NullPointerException.
            for (File each : files == null ? new File[0] : files) {
                Object[] row = new Object[projection.length];
                // Cells are filled in the order the caller's projection gives, and any column not
                // handled below gets 0.
                for (int i = 0; i < projection.length; i++) {
                    String name = each.getName();
                    switch (projection[i]) {
                        case DocumentsContract.Document.COLUMN_DOCUMENT_ID:
                            // This is the inverse of file(): <root>/Android/media/x.jpg gives
                            // "primary:Android/media/x.jpg", so ids returned here can be passed
                            // back into query or openFile.
                            row[i] = "primary:" + each.getAbsolutePath().substring(root.length());
                            break;
                        case DocumentsContract.Document.COLUMN_DISPLAY_NAME:
                            row[i] = name;
                            break;
                        case DocumentsContract.Document.COLUMN_MIME_TYPE:
                            // Folders get the directory type, and files are typed only by a
                            // case-sensitive suffix: photo.jpg is image/jpeg, clip.mp4 is
                            // video/mp4, and .nomedia falls to application/octet-stream.
                            row[i] = each.isDirectory() ? DocumentsContract.Document.MIME_TYPE_DIR
                                    : name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
                            break;
                        default:
                            row[i] = 0;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the mapped file read-only whatever mode is asked for; a missing file surfaces
            // as FileNotFoundException.
            return ParcelFileDescriptor.open(file(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        /**
         * Insert, update and delete change nothing here: they return no uri and zero rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    /** The tab's fragment of the given class. */
    private static <T extends Fragment> T shown(StatusSaverHomeActivity saver, Class<T> type) {
        // Only fragments of the activity's own manager are searched. A tab held in a child manager
        // is not found, and the test fails with "<Name> not shown".
        for (Fragment fragment : saver.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** Lays the grid out and taps the save icon of its first status. */
    private static void saveFirst(RecyclerView grid) {
        // Measuring with unspecified specs and laying out at 1080 x 1920 by hand makes the grid
        // bind its view holders. Without this step, findViewHolderForAdapterPosition(0) returns
        // null and the cast click fails.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        ((StatusViewHolder) grid.findViewHolderForAdapterPosition(0)).downloadIconView.performClick();
        AppRun.idle(2);
    }

    @Test
    public void listsStatusesAndSavesAnImageAndAVideo() throws Exception {
        MainActivity activity = AppRun.start();
        // A user who has WhatsApp, has granted image access and picked Android/media in the folder picker on an earlier run.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Each package is installed as a bare PackageInfo, so the package manager reports both as
        // present.
        for (String app : new String[]{"com.whatsapp", "com.whatsapp.w4b"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = app;
            Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        Robolectric.setupContentProvider(StorageDocuments.class, AUTHORITY);
        RuntimeEnvironment.getApplication().getContentResolver().takePersistableUriPermission(
                DocumentsContract.buildTreeDocumentUri(AUTHORITY, "primary:Android/media"), Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The status folder lies inside the granted Android/media tree, so the fake provider can
        // list and open its files.
        File statuses = new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
        statuses.mkdirs();
        byte[] photo = {1, 2, 3, 4};
        Files.write(new File(statuses, "photo.jpg").toPath(), photo);
        Files.write(new File(statuses, "clip.mp4").toPath(), new byte[]{5, 6});
        // The .nomedia file sits next to the media files so that the listing check below also
        // shows it is left out.
        new File(statuses, ".nomedia").createNewFile();
        AppRun.leavePro(activity);

        // "statussaver" selects the menu entry, with 12 as HomeClickHandler2's second argument.
        // Robolectric only records the started intent, so the saver activity is then built by hand
        // from that intent.
        new HomeClickHandler2((BaseHome) AppRun.shown(activity), 12).invoke("statussaver");
        AppRun.idle(2);
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        StatusSaverHomeActivity saver = Robolectric.buildActivity(StatusSaverHomeActivity.class, started).setup().get();
        AppRun.idle(3);

        ImagesStatusFragment images = shown(saver, ImagesStatusFragment.class);
        List<String> listed = new ArrayList<>();
        // Each entry is cast to Status to read its file name.
        for (Object status : images.getAdapter().statuses) {
            listed.add(((Status) status).getFileName());
        }
        // Only the image shows on the Images tab; clip.mp4 and .nomedia are absent from it.
        assertEquals(List.of("photo.jpg"), listed);
        // Saved copies are expected under Download/Vplay/status with their source names, and their
        // bytes must match the source byte for byte.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Vplay/status");
        saveFirst(images.binding.rcvImages);
        assertArrayEquals(photo, Files.readAllBytes(new File(saved, "photo.jpg").toPath()));

        // Clicking the txtVideos label switches tabs; the video fragment's grid also uses the
        // rcvImages binding name.
        saver.findViewById(R.id.txtVideos).performClick();
        AppRun.idle(2);
        saveFirst(shown(saver, VideoStatusFragment.class).binding.rcvImages);
        assertArrayEquals(new byte[]{5, 6}, Files.readAllBytes(new File(saved, "clip.mp4").toPath()));
    }

    /** Lays the grid out in a 1080 x 600 window, as it shows after a scroll to the given position. */
    private static SavedStatusViewHolder scrolledTo(RecyclerView grid, int position) {
        // scrollToPosition only records the target. The exact 1080 x 600 measure and layout that
        // follow apply it, so a holder is bound for that position.
        grid.scrollToPosition(position);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 600);
        AppRun.idle(1);
        return (SavedStatusViewHolder) grid.findViewHolderForAdapterPosition(position);
    }

    /** In the Saved tab's multi-select, a status the user checked stays checked after it scrolls out of sight and back. */
    @Test
    public void savedStatusStaysCheckedAfterScrolling() throws Exception {
        MainActivity activity = AppRun.start();
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Vplay/status");
        saved.mkdirs();
        // Sixty images are more than a 600 px high window shows. Scrolling to 59 therefore moves
        // the first rows out of sight, so their holders can be recycled and rebound.
        for (int i = 0; i < 60; i++) {
            Files.write(new File(saved, "photo" + i + ".jpg").toPath(), new byte[]{1, 2});
        }
        AppRun.leavePro(activity);
        new HomeClickHandler2((BaseHome) AppRun.shown(activity), 12).invoke("statussaver");
        AppRun.idle(2);
        StatusSaverHomeActivity saver = Robolectric.buildActivity(StatusSaverHomeActivity.class,
                Shadows.shadowOf(activity).getNextStartedActivity()).setup().get();
        AppRun.idle(3);
        saver.findViewById(R.id.txtSaved).performClick();
        AppRun.idle(2);
        SavedStatusFragment tab = shown(saver, SavedStatusFragment.class);
        RecyclerView grid = tab.binding.rcvSaved;
        assertEquals(60, grid.getAdapter().getItemCount());

        // A long press on the first image comes first. The holder is then fetched again, so the
        // checkbox click goes to the view now bound at position 0.
        SavedStatusViewHolder first = scrolledTo(grid, 0);
        first.statusImageView.performLongClick();
        AppRun.idle(1);
        first = scrolledTo(grid, 0);
        first.checkBox.performClick();
        // After one checkbox click, tapOnItem holds exactly one entry, and the neighbour at
        // position 1 stays unchecked.
        assertEquals(1, tab.tapOnItem.size());
        assertFalse(scrolledTo(grid, 1).checkBox.isChecked());

        // Scrolling to the end and then to the middle takes position 0 out of the window. When it
        // returns, its check must still show, while position 1 stays unchecked and tapOnItem keeps
        // one entry, so rebinding neither moves nor duplicates the check.
        scrolledTo(grid, 59);
        scrolledTo(grid, 30);
        assertTrue(scrolledTo(grid, 0).checkBox.isChecked());
        assertFalse(scrolledTo(grid, 1).checkBox.isChecked());
        assertEquals(1, tab.tapOnItem.size());
    }
}
