package scan;

import android.net.Uri;
import android.view.View;

import com.project.videomusicplayer.cleaner.duplicatevideos.fargment.ShowDataFragment;

import java.io.File;
import java.util.ArrayList;

import app.duplicates.DuplicateItem;

/**
 * The duplicate-videos screen's scan (mode 1), the fragment form of FileScanTask: in the
 * background it groups the MediaStore videos that share a length and a name, then shows the groups
 * or the empty layout.
 */
public final class DuplicateScanTask extends android.os.AsyncTask {
    public final ShowDataFragment fragment;
    public final int mode;

    public DuplicateScanTask(ShowDataFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        ShowDataFragment fragment = this.fragment;
        fragment.duplicateItems.clear();
        fragment.files = fragment.getVideoFiles();
        ArrayList files = fragment.files;
        ArrayList scannedIndexes = new ArrayList();
        int number = 1;
        // As in FileScanTask: a nonzero file not yet claimed starts a group; each later file of
        // equal length and name joins it, preselected for deletion, while the first stays kept.
        for (int i = 0; i < files.size(); i++) {
            if (scannedIndexes.contains(String.valueOf(i)) || ((File) files.get(i)).length() == 0) {
                continue;
            }
            File first = (File) files.get(i);
            ArrayList duplicateGroup = new ArrayList();
            for (int j = i + 1; j < files.size(); j++) {
                File other = (File) files.get(j);
                if (first.length() == other.length() && first.getName().equals(other.getName())) {
                    duplicateGroup.add(newItem(other, true));
                    scannedIndexes.add(String.valueOf(j));
                }
            }
            if (!duplicateGroup.isEmpty()) {
                fragment.scanning = true;
                duplicateGroup.add(newItem(first, false));
                DuplicateItem header = new DuplicateItem();
                header.viewType = 1;
                header.headerText = "Group " + number;
                fragment.duplicateItems.add(header);
                for (int k = duplicateGroup.size() - 1; k >= 0; k--) {
                    fragment.duplicateItems.add(duplicateGroup.get(k));
                }
                number++;
            }
        }
        fragment.loading = false;
        return null;
    }

    private DuplicateItem newItem(File file, boolean selected) {
        DuplicateItem item = new DuplicateItem();
        item.uri = Uri.fromFile(file);
        item.file = file;
        item.name = file.getName();
        item.size = file.length();
        item.selected = selected;
        item.viewType = 0;
        this.fragment.modelClass = item;
        return item;
    }

    @Override
    protected final void onPostExecute(Object result) {
        ShowDataFragment fragment = this.fragment;
        // Without a group the empty layout replaces the list and the delete button is hidden.
        boolean found = fragment.scanning;
        fragment.binding.duplicateRecyclerView.setVisibility(found ? View.VISIBLE : View.GONE);
        fragment.binding.noDuplicateLayout.setVisibility(found ? View.GONE : View.VISIBLE);
        ((View) fragment.binding.deleteButton).setVisibility(found ? View.VISIBLE : View.GONE);
        fragment.binding.loadingProgress.setVisibility(View.GONE);
        fragment.adapter.notifyDataSetChanged();
        fragment.dialog.dismiss();
    }
}
