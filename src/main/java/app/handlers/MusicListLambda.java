/*
 * Reacts to values handed in for a GalleryFragment's audio-folder list, with the argument's type
 * chosen by variant. invoke casts the argument and routes it: variants 0 and 3 or higher pass a
 * MusicModel to handleModel, variant 1 takes an Integer position to refresh one adapter row, and
 * variant 2 takes a Boolean flag that syncs the adapter, empty-state views and refresh spinner.
 * Every path works on state held by the owner: its adapter, its binding and the view model's
 * audioMediaList, which is the list the adapter is compared against.
 */
package app.handlers;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.download.sheet.Checks;
import app.media.adapter.FolderAdapter;
import app.binding3.AlbumBinding;
import kotlin.jvm.functions.Function1;
import com.bumptech.glide.ViewUtils;
import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class MusicListLambda extends Lambda implements Function1 {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    public final GalleryFragment owner;

    public MusicListLambda(GalleryFragment galleryFragment, int variant) {
        super(1);
        this.variant = variant;
        this.owner = galleryFragment;
    }

    /**
     * Variant 0 appends the model to the adapter; any other variant ignores the model and instead
     * calls setupRecyclerView and updates the two empty-state views, which is what variants 3 and
     * above reach through invoke.
     */
    public final void handleModel(MusicModel musicModel) {
        int variant = this.variant;
        GalleryFragment galleryFragment = this.owner;
        switch (variant) {
            case 0:
                if (musicModel != null) {
                    FolderAdapter folderAdapter = galleryFragment.adapter;
                    if (folderAdapter != null) {
                        ArrayList arrayList = folderAdapter.mediaList;
                        // An item is appended only while the adapter's list size differs from the
                        // view model's list and the model's type is "folder"; with 3 shown and 5
                        // loaded it is added, with 5 and 5 it is dropped.
                        if (arrayList.size() != galleryFragment.getViewModel().audioMediaList.size() && Checks.isEqual(musicModel.getType(), "folder")) {
                            try {
                                arrayList.add(musicModel);
                                // The new item sits at the end, so a list grown to 4 reports
                                // insertion at position 3.
                                folderAdapter.notifyItemInserted(arrayList.size() - 1);
                                return;
                            } catch (Exception e) {
                                // Failures are logged and swallowed, so the callback still returns
                                // normally.
                                Log.i("error", "addItem: ", e);
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                galleryFragment.setupRecyclerView();
                AlbumBinding mediaItemBinding = galleryFragment.binding;
                Checks.checkNotNull(mediaItemBinding);
                ImageView imageView = mediaItemBinding.noPlaylistFoundImg;
                Checks.checkNotNull(imageView, "binding!!.noPlaylistFoundImg");
                ViewUtils.updateVisibility(imageView);
                AlbumBinding mediaItemBinding2 = galleryFragment.binding;
                Checks.checkNotNull(mediaItemBinding2);
                TextView textView = mediaItemBinding2.noPlaylistFoundTxt;
                Checks.checkNotNull(textView, "binding!!.noPlaylistFoundTxt");
                ViewUtils.updateVisibility(textView);
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unit is returned on every path, as a Kotlin Unit-returning lambda requires.
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        GalleryFragment galleryFragment = this.owner;
        switch (variant) {
            case 0:
                handleModel((MusicModel) obj);
                return unit;
            case 1:
                Integer num = (Integer) obj;
                RecyclerView.Adapter adapter = galleryFragment.adapter;
                // With no adapter yet, the position is ignored and not checked.
                if (adapter != null) {
                    Checks.checkNotNull(num, "it");
                    adapter.notifyItemChanged(num.intValue());
                }
                return unit;
            case 2:
                Boolean bool = (Boolean) obj;
                Checks.checkNotNull(bool, "it");
                // A false flag leaves the list, views and spinner untouched.
                if (bool.booleanValue()) {
                    FolderAdapter folderAdapter = galleryFragment.adapter;
                    // The adapter takes the view model's list when its own list is null or a
                    // different size; with no adapter nothing is replaced.
                    if (folderAdapter == null || (folderAdapter.mediaList) == null || folderAdapter.mediaList.size() != galleryFragment.getViewModel().audioMediaList.size()) {
                        FolderAdapter folderAdapter2 = galleryFragment.adapter;
                        if (folderAdapter2 != null) {
                            folderAdapter2.updateList(galleryFragment.getViewModel().audioMediaList);
                        }
                    }
                    if (galleryFragment.getViewModel().audioMediaList.isEmpty()) {
                        FragmentActivity activity = galleryFragment.getActivity();
                        // The snackbar appears only when the host activity is a MainActivity; a
                        // detached fragment gives null and skips it.
                        if (activity != null && (activity instanceof MainActivity)) {
                            ((MainActivity) activity).showSnackbar("No Audio Folder Found");
                        }
                    }
                    // The empty-folder views show only while the loaded list is empty.
                    AlbumBinding emptyBinding = galleryFragment.binding;
                    if (emptyBinding != null) {
                        // For example, zero loaded folders gives VISIBLE and two gives GONE.
                        int emptyVisibility = galleryFragment.getViewModel().audioMediaList.isEmpty() ? View.VISIBLE : View.GONE;
                        emptyBinding.noPlaylistFoundImg.setVisibility(emptyVisibility);
                        emptyBinding.noPlaylistFoundTxt.setVisibility(emptyVisibility);
                    }
                    AlbumBinding mediaItemBinding = galleryFragment.binding;
                    // Without a binding the spinner is left as it is; otherwise its refresh
                    // indicator is stopped.
                    SwipeRefreshLayout swipeRefreshLayout = mediaItemBinding != null ? mediaItemBinding.swipeToRefresh : null;
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }
                return unit;
            default:
                // Variants 3 and above reach handleModel's non-zero branch, so the model itself is
                // not used.
                handleModel((MusicModel) obj);
                return unit;
        }
    }
}
