package touch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import filebrowser.FolderBrowserFragment;

/**
 * Touch listener of the folder browser's file list (kind 2): while a finger is on the list, the
 * pull-to-refresh of FolderBrowserFragment is enabled only when the list shows its first row at the
 * top, so pulling down inside a scrolled list scrolls it instead of reloading the folder. The touch
 * is not consumed, so the list still scrolls, clicks and long-presses as usual.
 */
public final class ListTouchListener implements View.OnTouchListener {
    public final Fragment fragment;
    public final int kind;

    public ListTouchListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        FolderBrowserFragment browser = (FolderBrowserFragment) fragment;
        ListView list = (ListView) browser.binding.settings;
        ((SwipeRefreshLayout) browser.binding.state).setEnabled(!list.canScrollVertically(-1));
        return false;
    }
}
