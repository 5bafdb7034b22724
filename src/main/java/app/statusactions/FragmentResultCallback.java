/*
 * Handles activity results for two fragments, chosen by the mode. Mode 0 ignores the result and
 * refreshes the saved-status fragment. Any other mode reads the result as a picked image Uri for
 * the feedback fragment. A null Uri does nothing. Otherwise the Uri is appended to the adapter's
 * list and the adapter is told that one item was inserted at the last index.
 */
package app.statusactions;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.project.videomusicplayer.status_saver.fragments.SavedStatusFragment;
import com.project.videomusicplayer.ui.fragments.Feedback;

import app.list.FeedbackImageAdapter;
import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;

public final class FragmentResultCallback implements ActivityResultCallback {
    public final int mode;
    public final Fragment fragment;

    public FragmentResultCallback(Fragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = this.mode;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                SavedStatusFragment savedStatusFragment = (SavedStatusFragment) fragment;
                int i2 = SavedStatusFragment.DEFAULT_VALUE;
                savedStatusFragment.refresh();
                return;
            default:
                // A null Uri, for example when the picker returns nothing, skips the whole branch.
                Uri uri = (Uri) obj;
                if (uri != null) {
                    Feedback feedback = (Feedback) fragment;
                    FeedbackImageAdapter feedbackImageAdapter = feedback.imageAdapter;
                    if (feedbackImageAdapter != null) {
                        ArrayList uriList = feedbackImageAdapter.rvList;
                        if (uriList != null) {
                            // The item is appended before the size is read, so the index computed
                            // below points at the new row.
                            uriList.add(uri);
                        }
                    }
                    FeedbackImageAdapter feedbackImageAdapter2 = feedback.imageAdapter;
                    if (feedbackImageAdapter2 != null) {
                        ArrayList arrayList = feedbackImageAdapter2.rvList;
                        if (arrayList != null) {
                            // Example: with 2 items before the add, size is now 3, so
                            // notifyItemInserted(2) reports the new last row.
                            int size = arrayList.size();
                            RecyclerView.Adapter adapter = feedback.imageAdapter;
                            // If the adapter or its list is null at any step, nothing is added or
                            // announced and the method simply returns.
                            if (adapter != null) {
                                adapter.notifyItemInserted(size - 1);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
