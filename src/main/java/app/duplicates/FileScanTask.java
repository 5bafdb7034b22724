/*
 * Background job that either scans device media for duplicate files or deletes the checked ones;
 * mode picks which. onPreExecute shows the progress bar on the main thread. doInBackground runs
 * runWork on a worker thread, and onPostExecute runs showResult back on the main thread. The two
 * phases share state through ShowDataActivity fields: files, duplicateItems, modelClass, the
 * loading and scanning flags, adapter, binding and dialog. Delete mode filters a copy of the
 * adapter's rows and puts it back only in showResult.
 */
package app.duplicates;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.project.videomusicplayer.cleaner.duplicatevideos.ShowDataActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class FileScanTask extends android.os.AsyncTask {
    // 0 deletes the selected duplicates, any other value scans for duplicates
    public final int mode;
    public final ShowDataActivity activity;
    /**
     * Number of rows dropped by the delete run; runWork writes it and showResult displays it.
     */
    private int removedCount;

    public FileScanTask(ShowDataActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }



    /**
     * Does the slow work without touching any view. Scan mode fills activity.duplicateItems with
     * header and file rows. Delete mode removes the MediaStore entries of selected rows and
     * filters those rows out of a copy of the list.
     */
    public void runWork(){
        switch (mode){
            default:
                // Both lists are cleared so that each run starts from empty.
                this.activity.files.clear();
                this.activity.duplicateItems.clear();
                int defaultValue = ShowDataActivity.DEFAULT_VALUE;
                ArrayList setList = this.activity.files;
                // The extras are tested in the order images, videos, music, and only the first
                // true one is used. If none is set, setList stays as the files list that was just
                // cleared, so no groups are found.
                if (this.activity.getIntent().getBooleanExtra("imagesValue", false)) {
                    ArrayList imagesList = new ArrayList();
                    Uri externalContentUri =
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    String[] projection = {MediaStore.Images.Media.DATA,
                            MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
                    // Only the DATA column, which holds the file path, is read. Each path becomes
                    // a File whose length and name decide the matching.
                    Cursor cursor = this.activity.getContentResolver().query(externalContentUri, projection, null, null, null);
                    int columnIndex = cursor
                            .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    while (cursor.moveToNext()) {
                        File contImagesFolder = new File(cursor.getString(columnIndex));
                        imagesList.add(contImagesFolder);
                    }
                    cursor.close();
                    setList = imagesList;
                } else if (this.activity.getIntent().getBooleanExtra("videosValue", false)) {
                    ArrayList videosLists = new ArrayList();
                    Uri externalContentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    String[] project = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.BUCKET_DISPLAY_NAME};
                    Cursor cursor = this.activity.getContentResolver().query(externalContentUri, project, null, null, null);
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                    int columnIndexName = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME);
                    while (cursor.moveToNext()) {
                        File pathOfAllVideo = new File(cursor.getString(columnIndex));
                        videosLists.add(pathOfAllVideo);
                    }
                    cursor.close();
                    setList = videosLists;
                } else if (this.activity.getIntent().getBooleanExtra("musicValue", false)) {

                    ArrayList audioList = new ArrayList();
                    Uri externalContentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    String[] project = {MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.ALBUM};
                    Cursor cursor = activity.getContentResolver().query(externalContentUri, project, null, null, null);
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);
                    int columnIndexName = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM);
                    while (cursor.moveToNext()) {
                        File contImagesFolder = new File(cursor.getString(columnIndex));
                        audioList.add(contImagesFolder);
                    }
                    cursor.close();
                    setList = audioList;
                }
                // From here on, files holds one File for each media row of the chosen type.
                activity.files = setList;

                // Stores the indexes already placed in a group, as decimal strings. Each contains
                // call is a linear search over this list.
                ArrayList scannedIndexes = new ArrayList();
                // Label number for the next group. It goes up only when a group is emitted, so
                // labels run 1, 2, 3 with no gaps.
                int number = 1;
                // A file at i starts a group only when no earlier group claimed it and its length
                // is nonzero. Empty files join no group.
                for (int i = 0; i < this.activity.files.size(); i++) {
                    ArrayList duplicateGroup = new ArrayList();
                    // loading serves as this iteration's found-a-match flag, so it must be reset
                    // before the inner loop runs.
                    activity.loading = false;
                    if (!scannedIndexes.contains(String.valueOf(i))) {
                        if (((File) this.activity.files.get(i)).length() == 0) {
                        } else {
                            // Lengths are held as doubles. Any length up to 2^53 bytes converts
                            // exactly, so equality behaves like the long comparison.
                            double size = ((File) this.activity.files.get(i)).length();
                            String name = ((File) this.activity.files.get(i)).getName();
                            // A later file matches on equal length and equal name. Matches are
                            // preselected for deletion and marked scanned, so they start no group
                            // of their own. This loop skips scanned indexes, so one file joins at
                            // most one group.
                            for (int j = i; j < this.activity.files.size(); j++) {
                                double dupliatesize = ((File) this.activity.files.get(j)).length();
                                String dupliateName = ((File) this.activity.files.get(j)).getName();
                                if (i != j && !scannedIndexes.contains(String.valueOf(j))) {
                                    // Only the last path segment is compared, so the same name in
                                    // different folders counts as a match. File content is never
                                    // read.
                                    if (size == dupliatesize && name.equals(dupliateName)) {
                                        activity.loading = true;
                                        File file = (File) this.activity.files.get(j);
                                        String mName = file.getName();
                                        long mSize = file.length();
                                        // Each match gets a new DuplicateItem preselected for
                                        // deletion. modelClass serves only as a shared scratch
                                        // reference.
                                        activity.modelClass = new DuplicateItem();
                                        this.activity.modelClass.uri = Uri.fromFile(file);
                                        this.activity.modelClass.file = file;
                                        this.activity.modelClass.name = mName;
                                        this.activity.modelClass.size = mSize;
                                        this.activity.modelClass.selected = true;
                                        activity.modelClass.viewType =
                                                0;
                                        duplicateGroup.add(activity.modelClass);
                                        scannedIndexes.add(String.valueOf(j));
                                    }
                                }
                            }
                            // Reached only when at least one later file matched. The starting file
                            // is added to duplicateGroup last and left unselected, so it is the
                            // copy kept by default.
                            if (activity.loading) {
                                // Once true, scanning stays true for the rest of the run;
                                // showResult reads it to choose between the list and the empty
                                // layout.
                                activity.scanning = true;
                                String mName = ((File) this.activity.files.get(i)).getName();
                                long mSize = ((File) this.activity.files.get(i)).length();
                                activity.modelClass = new DuplicateItem();
                                this.activity.modelClass.uri = Uri.fromFile((File) this.activity.files.get(i));
                                this.activity.modelClass.file = (File) this.activity.files.get(i);
                                this.activity.modelClass.name = mName;
                                this.activity.modelClass.size = mSize;
                                this.activity.modelClass.selected = false;
                                this.activity.modelClass.viewType =
                                        0;
                                duplicateGroup.add(activity.modelClass);
                                // The header row is appended to duplicateItems before any file of
                                // its group.
                                activity.modelClass = new DuplicateItem();
                                this.activity.modelClass.viewType =
                                        1;
                                activity.modelClass.headerText = "Group " + number;
                                this.activity.duplicateItems.add(activity.modelClass);
                                // The group is appended in reverse order, which puts the kept file
                                // right under its header. For example, name "x" with 10 bytes at
                                // indexes 0, 3 and 5 gives the group [3, 5, 0], so the rows read:
                                // Group 1, then 0 (kept), then 5 and 3 (selected). Indexes 3 and 5
                                // are now scanned, so the outer loop skips them.
                                for (int k = duplicateGroup.size() - 1; k >= 0; k--) {
                                    this.activity.duplicateItems.add((DuplicateItem) duplicateGroup.get(k));
                                    if (k != duplicateGroup.size() - 1) {
                                        int groupDefaultValue = ShowDataActivity.DEFAULT_VALUE;
                                        long dupliateSize = ((DuplicateItem) duplicateGroup.get(k)).size;
                                    }
                                }
                                number+=1;
                            }
                        }
                    }
                }
                break;
            case 0:
                // This is a copy of the adapter's items; showResult puts the result back into the
                // adapter's list on the main thread.
                this.activity.duplicateItems = new ArrayList(this.activity.adapter.items);
                // Every row whose flag is set is handled, whether the scan preselected it or the
                // user checked it. Header rows never have the flag set by this code or the check
                // listener.
                for (int i = 0; i < this.activity.duplicateItems.size(); i++) {
                    if (((DuplicateItem) this.activity.duplicateItems.get(i)).selected) {
                        // The deleted flag is set before the MediaStore call, and the filter below
                        // goes by this flag alone.
                        File selectedFile = ((DuplicateItem) this.activity.duplicateItems.get(i)).file;
                        ((DuplicateItem) this.activity.duplicateItems.get(i)).deleted = true;
                        System.gc();

                        Log.d("92727", "deleteSelectedFiles: " + selectedFile.getName());

                        ContentResolver contentResolver = this.activity.getContentResolver();
                        String str = null;
                        // The canonical path resolves symlinks and "..". If it cannot be computed,
                        // the absolute path is used instead.
                        try {
                            str = selectedFile.getCanonicalPath();
                        } catch (IOException e2) {
                            str = selectedFile.getAbsolutePath();
                        }
                        // Deletes through the MediaStore files table by matching its _data path
                        // column.
                        Uri contentUri = MediaStore.Files.getContentUri("external");
                        int iDelete = contentResolver.delete(contentUri, "_data=?", new String[]{str});
                        // When the canonical path matched no row and differs from the absolute
                        // path, the absolute form is tried as well, in case _data stores that
                        // form.
                        if (iDelete == 0) {
                            String str2 = selectedFile.getAbsolutePath();
                            if (!str2.equals(str)) {
                                iDelete = contentResolver.delete(contentUri, "_data=?", new String[]{str2});
                            }
                        }
                        System.gc();
                    }
                }
                // Builds the new list from rows not marked deleted, plus deleted rows whose size
                // is 0.
                ArrayList items = new ArrayList();
                for (int i = 0; i < this.activity.duplicateItems.size(); i++) {
                    if (!((DuplicateItem) this.activity.duplicateItems.get(i)).deleted) {
                        items.add((DuplicateItem) this.activity.duplicateItems.get(i));
                    } else if (((DuplicateItem) this.activity.duplicateItems.get(i)).size == 0) {
                        items.add((DuplicateItem) this.activity.duplicateItems.get(i));
                    }
                }
                // For example, a header with one kept file and two selected files is 4 rows; the
                // header and the kept file remain, so 4 - 2 = 2 are removed.
                removedCount = this.activity.duplicateItems.size() - items.size();
                // The copy is emptied and refilled in place, so showResult reads the filtered rows
                // from the same list object.
                this.activity.duplicateItems.clear();
                this.activity.duplicateItems.addAll(items);
                break;
        }
    }

    /**
     * Runs on the main thread after runWork and applies runWork's results to the views.
     */
    public void showResult(){
        switch (mode){
            default:
            // No group was found, so the empty layout replaces the list and the delete button is
            // hidden.
            if (!activity.scanning) {
                this.activity.binding.duplicateRecyclerView.setVisibility(View.GONE);
                this.activity.binding.noDuplicateLayout.setVisibility(View.VISIBLE);
                ((View) this.activity.binding.deleteButton).setVisibility(View.GONE);
            }else{
                this.activity.binding.duplicateRecyclerView.setVisibility(View.VISIBLE);
                this.activity.binding.noDuplicateLayout.setVisibility(View.GONE);
                ((View) this.activity.binding.deleteButton).setVisibility(View.VISIBLE);
            }
            this.activity.binding.loadingProgress.setVisibility(View.GONE);
            this.activity.adapter.notifyDataSetChanged();
            String selectedCountText = this.activity.adapter.getSelectedCountText();
            // activity.dialog must be set before the scan runs, because it is dismissed here
            // without a check.
            this.activity.dialog.dismiss();
            break;
            case 0:
                this.activity.binding.loadingProgress.setVisibility(View.GONE);
                this.activity.binding.clearConstraint.setVisibility(View.VISIBLE);
                ((View) this.activity.binding.deleteButton).setVisibility(View.GONE);
                // The adapter's own list is refilled from the filtered copy. Then duplicateItems
                // is pointed at that list, so both fields refer to one object again.
                this.activity.adapter.items.clear();
                this.activity.adapter.items.addAll(this.activity.duplicateItems);
                this.activity.duplicateItems = this.activity.adapter.items;
                this.activity.adapter.notifyDataSetChanged();
                ((TextView) this.activity.binding.duplicateFilesLength).setText(removedCount + " duplicate files have been removed");
            break;
        }
    }


    /**
     * Scan mode also clears files here on the main thread before the background work starts, and
     * both modes show the progress bar.
     */
    @Override
    public void onPreExecute() {
        switch (mode){
            default:
            this.activity.files.clear();
                this.activity.binding.loadingProgress.setVisibility(View.VISIBLE);
            super.onPreExecute();
            break;
            case 0:
                this.activity.binding.loadingProgress.setVisibility(View.VISIBLE);
                super.onPreExecute();
            break;
        }
    }

    @Override
    public Object doInBackground(Object[] objects) {
        switch (mode){
            default:
                runWork();
                break;
            case 0:
                runWork();
                break;
        }
        return null;
    }

    @Override
    public void onPostExecute(Object result) {
        switch (mode){
            default:
                showResult();
                break;
            case 0:
                showResult();
                break;
        }
    }
}
