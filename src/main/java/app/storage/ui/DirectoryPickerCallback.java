package app.storage.ui;

import androidx.fragment.app.FragmentManager;

import com.project.videomusicplayer.storage.Activity.SelectDirectoryFragment;

import app.download.sheet.Checks;

/**
 * Adapter that routes the back stack change callback to the fragment it was built with.
 */
public final class DirectoryPickerCallback implements FragmentManager.OnBackStackChangedListener {
    public final SelectDirectoryFragment fragment;

    public DirectoryPickerCallback(SelectDirectoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackStackChanged() {
        int defaultValue = SelectDirectoryFragment.DEFAULT_VALUE;
        SelectDirectoryFragment fragment = this.fragment;
        // Fails here, not inside popBackWhenEmpty, when constructed with a null fragment.
        Checks.checkNotNull(fragment, "this$0");
        fragment.popBackWhenEmpty();
    }
}
