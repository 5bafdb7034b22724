/*
 * Handles the cleaner screen's two buttons, picked by mode. Mode 0 makes the adapter's selection
 * match the select-all checkbox and updates the selected-count label; any other mode starts bulk
 * deletion of the selected videos. Both paths read shared state on the Largevideocleaner: its
 * video list, size threshold, binding and adapter. Deletion gives MainActivity two DeleteCallback
 * instances, one passed to its bulk delete dialog and one kept in a static field.
 */
package app.cleaner;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import bindings.VideoCleanerBinding;
import app.download.sheet.Checks;
import app.media2.MediaHelper;

import com.project.videomusicplayer.cleaner.largevideos.Largevideocleaner;
import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.Home;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.util.ArrayList;

public final class CleanerClickListener implements View.OnClickListener {

    /**
     * 0 is the select-all checkbox; any other value takes the delete path.
     */
    public final int mode;
    public final Largevideocleaner cleaner;

    public CleanerClickListener(Largevideocleaner cleaner, int mode) {
        this.mode = mode;
        this.cleaner = cleaner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                int i = Largevideocleaner.DEFAULT_VALUE;
                Checks.checkParameterIsNotNull(cleaner, "this$0");
                ArrayList allVideos = cleaner.videos;
                ArrayList filtered = new ArrayList();
                // Only videos at or above the current threshold count: with a 25 MB threshold a 30
                // MB video is selected and a 10 MB one is not.
                for (Object obj : allVideos) {
                    if (Largevideocleaner.parseSizeToMb(((VideosModel) obj).getSize()) >= cleaner.sizeThresholdMb) {
                        filtered.add(obj);
                    }
                }
                VideoCleanerBinding binding = cleaner.binding;
                Checks.checkNotNull(binding);
                String countText;
                if (((CheckBox) binding.selectAll).isChecked()) {
                    VideoSearchAdapter adapter = cleaner.adapter;
                    // The adapter may not have been built yet; the label below is updated either
                    // way.
                    if (adapter != null) {
                        adapter.selectedItems.clear();
                        adapter.selectedItems.addAll(filtered);
                        adapter.notifyDataSetChanged();
                    }
                    countText = String.valueOf(filtered.size());
                } else {
                    VideoSearchAdapter adapter = cleaner.adapter;
                    if (adapter != null) {
                        adapter.selectedItems.clear();
                        adapter.notifyDataSetChanged();
                    }
                    countText = "0";
                }
                VideoCleanerBinding binding2 = cleaner.binding;
                Checks.checkNotNull(binding2);
                TextView selectedCount = (TextView) binding2.selectedCount;
                // If videoPlayerFunction was never assigned, this throws and the label keeps its
                // old text.
                if (cleaner.videoPlayerFunction == null) {
                    Checks.throwUninitializedPropertyAccessException("videoPlayerFunction");
                    throw null;
                }
                // The label is the count, a space, then the selected string resource; three
                // matching videos give "3 " followed by that text.
                selectedCount.setText(countText + " " + MediaHelper.getSafeString(cleaner.getActivity(), R.string.selected));
                return;
            }
            default: {
                int i2 = Largevideocleaner.DEFAULT_VALUE;
                Checks.checkParameterIsNotNull(cleaner, "this$0");
                VideoSearchAdapter adapter = cleaner.adapter;
                ArrayList selectedItems = adapter != null ? adapter.selectedItems : null;
                // This is set before the empty check, so it is true even when nothing gets
                // deleted.
                Home.pendingOpen = true;
                if (selectedItems == null || selectedItems.isEmpty()) {
                    FragmentActivity activity = cleaner.getActivity();
                    if (activity != null && (activity instanceof MainActivity)) {
                        ((MainActivity) activity).showSnackbar("No videos selected for deletion");
                        return;
                    }
                    return;
                }
                FragmentActivity activity2 = cleaner.getActivity();
                if (activity2 != null && (activity2 instanceof MainActivity)) {
                    MainActivity mainActivity = (MainActivity) activity2;
                    // The dialog gets a kind 0 callback, and a kind 1 callback is stored in
                    // MainActivity.deleteCallback; both call startCleanup and show the same
                    // snackbar. Nothing happens if the activity is not a MainActivity.
                    mainActivity.showBulkDeleteDialog(false, selectedItems, new DeleteCallback(cleaner, activity2, 0));
                    MainActivity.deleteCallback = new DeleteCallback(cleaner, activity2, 1);
                }
                return;
            }
        }
    }
}
