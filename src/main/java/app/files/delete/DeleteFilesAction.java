/*
 * A zero-argument function object that runs the follow-up steps after files are deleted in a
 * ShowDataFragment. Those steps are: return the fragment to its data view, show a success snackbar
 * through the MainActivity, then remove the deleted items. The kind field only chooses the wording
 * of the snackbar. Kind 0 reports videos and any other value reports files.
 */
package app.files.delete;

import kotlin.Unit;

import androidx.fragment.app.FragmentActivity;

import com.project.videomusicplayer.cleaner.duplicatevideos.fargment.ShowDataFragment;
import com.project.videomusicplayer.ui.activity.MainActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DeleteFilesAction extends Lambda implements Function0 {
    /**
     * Chooses the message in performDelete. 0 means videos and any other value means files.
     */
    public final int kind;
    public final FragmentActivity activity;
    public final ShowDataFragment fragment;

    public DeleteFilesAction(ShowDataFragment fragment, FragmentActivity activity, int i) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
        this.activity = activity;
    }

    /**
     * Returns Unit so callers that expect a Function0 result get a value.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches call performDelete, which reads kind again to pick the message.
        switch (this.kind) {
            case 0:
                performDelete();
                return unit;
            default:
                performDelete();
                return unit;
        }
    }

    /**
     * Runs on whatever thread invoke is called on. The fragment and activity calls touch the UI,
     * so invoke it on the main thread.
     */
    public final void performDelete() {
        int i = this.kind;
        FragmentActivity activity = this.activity;
        ShowDataFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // The order is navigate, then snackbar, then removeDeletedItems. activity must be a
                // MainActivity, or the cast throws ClassCastException.
                fragment.navigateToShowData();
                ((MainActivity) activity).showSnackbar("Videos deleted successfully");
                ShowDataFragment.removeDeletedItems(fragment);
                return;
            // Any kind other than 0, negatives included, comes here and reports files.
            default:
                fragment.navigateToShowData();
                ((MainActivity) activity).showSnackbar("Files deleted successfully");
                ShowDataFragment.removeDeletedItems(fragment);
                return;
        }
    }
}
