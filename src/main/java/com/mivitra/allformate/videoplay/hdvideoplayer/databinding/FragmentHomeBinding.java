/*
 * Maps the Home tab's inflated layout onto an object with sixteen child-view fields plus the root,
 * so fragment code can wire each control directly. inflate produces the tree and bind resolves the
 * ids one at a time, building the object only after all sixteen are found. The public constructor
 * lets the same object be assembled without bind; in that case no lookup or null check takes
 * place. Beyond the view references, the object has no state.
 */
package com.mivitra.allformate.videoplay.hdvideoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * View binding for fragment_home, the Home tab: folder/video tabs, tool buttons, the count, the permission prompt and the list.
 * The constructor is public because Home builds the binding itself after its own lookups.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind fills it by casting the searched view, so the layout root must be
     * a ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Typed MaterialButton despite the Txt suffix, so button APIs such as icons and checked state
     * apply to it.
     */
    public final MaterialButton allFolderTxt;

    public final MaterialButton allVideosTxt;

    public final MaterialButton btnDownloader;

    /**
     * btnGrid and btnSort are ImageViews, not buttons; clicks still reach them through
     * setOnClickListener, as with any View.
     */
    public final ImageView btnGrid;

    public final MaterialButton btnNetworkStream;

    public final ImageView btnSort;

    public final MaterialButton btnStatusSaver;

    public final MaterialButton btnWatchYt;

    public final LinearLayout buttons;

    /**
     * The name stands as spelled in both the field and R.id.foplder; it must match the layout id
     * exactly.
     */
    public final ImageView foplder;

    public final HorizontalScrollView horizontalScrollView;

    /**
     * A LinearLayout bound separately from the Button below, so the two can be shown, hidden or
     * clicked on their own.
     */
    public final LinearLayout permissionbutton;

    public final Button permissionbuttondone;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeToRefresh;

    public final TextView tvTotal;

    /**
     * Stores the arguments without checking them, so every field is exactly what the caller
     * passed.
     */
    public FragmentHomeBinding(ConstraintLayout rootView, MaterialButton allFolderTxt, MaterialButton allVideosTxt, MaterialButton btnDownloader, ImageView btnGrid, MaterialButton btnNetworkStream, ImageView btnSort, MaterialButton btnStatusSaver, MaterialButton btnWatchYt, LinearLayout buttons, ImageView foplder, HorizontalScrollView horizontalScrollView, LinearLayout permissionbutton, Button permissionbuttondone, RecyclerView recyclerView, SwipeRefreshLayout swipeToRefresh, TextView tvTotal) {
        this.rootView = rootView;
        this.allFolderTxt = allFolderTxt;
        this.allVideosTxt = allVideosTxt;
        this.btnDownloader = btnDownloader;
        this.btnGrid = btnGrid;
        this.btnNetworkStream = btnNetworkStream;
        this.btnSort = btnSort;
        this.btnStatusSaver = btnStatusSaver;
        this.btnWatchYt = btnWatchYt;
        this.buttons = buttons;
        this.foplder = foplder;
        this.horizontalScrollView = horizontalScrollView;
        this.permissionbutton = permissionbutton;
        this.permissionbuttondone = permissionbuttondone;
        this.recyclerView = recyclerView;
        this.swipeToRefresh = swipeToRefresh;
        this.tvTotal = tvTotal;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; the addView below does, only when asked, and then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any lookup failure inside bind happens after the optional attach, leaving the root in
        // parent.
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming the first missing id.
     */
    public static FragmentHomeBinding bind(View rootView) {
        // Assigned before each search, so after a break it names the view that failed.
        int id;
        // Every break lands after this labeled block, on the path that builds the error message.
        missingId: {
            id = R.id.all_folder_txt;
            MaterialButton allFolderTxt = ViewBindings.findChildViewById(rootView, id);
            if (allFolderTxt == null) {
                break missingId;
            }

            // Ids here mix naming styles (all_folder_txt, allVideosTxt, btn_networkStream). Each
            // R.id reference must match the layout id exactly, so renaming an id in the layout
            // breaks compilation here until this line is updated.
            id = R.id.allVideosTxt;
            MaterialButton allVideosTxt = ViewBindings.findChildViewById(rootView, id);
            if (allVideosTxt == null) {
                break missingId;
            }

            id = R.id.btn_downloader;
            MaterialButton btnDownloader = ViewBindings.findChildViewById(rootView, id);
            if (btnDownloader == null) {
                break missingId;
            }

            id = R.id.btn_grid;
            ImageView btnGrid = ViewBindings.findChildViewById(rootView, id);
            if (btnGrid == null) {
                break missingId;
            }

            id = R.id.btn_networkStream;
            MaterialButton btnNetworkStream = ViewBindings.findChildViewById(rootView, id);
            if (btnNetworkStream == null) {
                break missingId;
            }

            id = R.id.btn_sort;
            ImageView btnSort = ViewBindings.findChildViewById(rootView, id);
            if (btnSort == null) {
                break missingId;
            }

            id = R.id.btn_status_saver;
            MaterialButton btnStatusSaver = ViewBindings.findChildViewById(rootView, id);
            if (btnStatusSaver == null) {
                break missingId;
            }

            id = R.id.btn_watch_yt;
            MaterialButton btnWatchYt = ViewBindings.findChildViewById(rootView, id);
            if (btnWatchYt == null) {
                break missingId;
            }

            id = R.id.buttons;
            LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
            if (buttons == null) {
                break missingId;
            }

            id = R.id.foplder;
            ImageView foplder = ViewBindings.findChildViewById(rootView, id);
            if (foplder == null) {
                break missingId;
            }

            id = R.id.horizontalScrollView;
            HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollView == null) {
                break missingId;
            }

            id = R.id.permissionbutton;
            LinearLayout permissionbutton = ViewBindings.findChildViewById(rootView, id);
            if (permissionbutton == null) {
                break missingId;
            }

            id = R.id.permissionbuttondone;
            Button permissionbuttondone = ViewBindings.findChildViewById(rootView, id);
            if (permissionbuttondone == null) {
                break missingId;
            }

            // R.id.recycler_view is one constant shared by every layout that uses that id name.
            // The search is limited to this root's tree, so it finds this tab's list and not
            // another screen's.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeToRefresh;
            SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeToRefresh == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            // Reached only when all sixteen children exist; a non-ConstraintLayout root still
            // fails here with ClassCastException.
            return new FragmentHomeBinding((ConstraintLayout) rootView, allFolderTxt, allVideosTxt, btnDownloader, btnGrid, btnNetworkStream, btnSort, btnStatusSaver, btnWatchYt, buttons, foplder, horizontalScrollView, permissionbutton, permissionbuttondone, recyclerView, swipeToRefresh, tvTotal);
        }
        // Example: with tv_total missing, the fifteen lookups before it succeed and the break
        // leaves id at R.id.tv_total, so the message names tv_total.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
