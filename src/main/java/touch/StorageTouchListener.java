package touch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import filebrowser.StorageFragment;

/**
 * Touch listener of the storage screen's folder list (kind 3): while a finger is on the list, the
 * pull-to-refresh of StorageFragment is enabled only when the list shows its first row at the top,
 * so pulling down inside a scrolled list scrolls it instead of refilling the folders. The touch is
 * not consumed, so the list still scrolls, clicks and long-presses as usual.
 */
public final class StorageTouchListener implements View.OnTouchListener {
    public final Fragment fragment;
    public final int kind;

    public StorageTouchListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        StorageFragment storage = (StorageFragment) fragment;
        ListView list = (ListView) storage.binding.i;
        ((SwipeRefreshLayout) storage.binding.h).setEnabled(!list.canScrollVertically(-1));
        return false;
    }
}
