/*
 * Answers a swipe-down on a list screen by reloading the data of the fragment it holds, picked by
 * kind. Where the fragment does not stop the refresh spinner itself, this code stops it.
 */
package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.project.videomusicplayer.ui.fragments.music_fragments.musictabs.VideotompsFragment;

import filebrowser.FolderBrowserFragment;
import filebrowser.StorageFragment;

/**
 * Pull-to-refresh for a list screen. kind 18 reloads FolderBrowserFragment's folder, 19 fills
 * StorageFragment's storage list again, and 25 refreshes VideotompsFragment.
 */
public final class SwipeRefreshCallback implements SwipeRefreshLayout.OnRefreshListener {
    public final Object fragment;
    public final int kind;

    public SwipeRefreshCallback(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        // Any kind other than 18 or 19 falls to default, so the fragment must then be a
        // VideotompsFragment or the cast throws ClassCastException.
        switch (kind) {
            case 18: {
                FolderBrowserFragment folderFragment = (FolderBrowserFragment) fragment;
                // The spinner is turned off as soon as this reload call returns, on the same
                // thread.
                folderFragment.loadFolderContents();
                ((SwipeRefreshLayout) folderFragment.binding.state).setRefreshing(false);
                return;
            }
            case 19: {
                StorageFragment storageFragment = (StorageFragment) fragment;
                storageFragment.populateStorages();
                ((SwipeRefreshLayout) storageFragment.binding.h).setRefreshing(false);
                return;
            }
            default:
                // The loading observer stops the spinner when the load ends.
                ((VideotompsFragment) fragment).onRefresh();
        }
    }
}
