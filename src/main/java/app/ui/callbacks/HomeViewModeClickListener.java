/*
 * Click handler for the Home fragment's list controls, with three actions chosen by kind. Kind 0
 * switches to folders: it sets the total label from the gallery view model's folder list,
 * highlights the folder tab, refills the shared adapter and reattaches it with a
 * LinearLayoutManager. Kind 1 re-lays out the list from the parent BaseHome's isInitialized flag
 * when the activity reports video read permission, and shows a snackbar when it does not. Other
 * kinds switch to videos: they count videos from the view model or from MediaStore, then re-lay
 * out with the negated flag. Every branch except kind 1 reads owner.binding, so the fragment's
 * view binding must be present when the click arrives.
 */
package app.ui.callbacks;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.download.sheet.Checks;
import app.list.VideoListAdapter3;
import app.media2.MediaHelper;
import com.google.android.material.button.MaterialButton;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.BaseHome;
import com.project.videomusicplayer.ui.fragments.Home;
import com.mivitra.allformate.videoplay.hdvideoplayer.databinding.FragmentHomeBinding;

import java.util.List;

public final class HomeViewModeClickListener implements View.OnClickListener {
    public final int kind;
    public final Home owner;

    /**
     * owner is stored as given, and each onClick branch null-checks it before use.
     */
    public HomeViewModeClickListener(Home home, int kind) {
        this.kind = kind;
        this.owner = home;
    }

    @Override
    public void onClick(View view) {
        Home owner = this.owner;
        switch (this.kind) {
            case 0: {
                boolean resumeRefresh = Home.resumeRefresh;
                Checks.checkNotNullParameter(owner, "this$0");
                FragmentHomeBinding binding = owner.binding;
                Checks.checkNotNull(binding);
                ImageView btnGrid = (ImageView) binding.btnGrid;
                Checks.checkNotNullExpressionValue(btnGrid, "binding.btnGrid");
                com.bumptech.glide.f_2.M0(btnGrid);
                // isFirstLoad is true after a folders click and false after a videos click.
                owner.isFirstLoad = true;
                // loadCount is assigned inside the condition and reused for the label. With 3
                // folders the label reads "3 Folder's", while 1 or 0 folders give "1 Folder" or "0
                // Folder".
                if ((owner.loadCount = owner.getGalleryViewModel().folderList.size()) > 1) {
                    FragmentHomeBinding countBinding = owner.binding;
                    Checks.checkNotNull(countBinding);
                    ((TextView) countBinding.tvTotal).setText(owner.loadCount + " Folder's");
                } else {
                    FragmentHomeBinding countBinding = owner.binding;
                    Checks.checkNotNull(countBinding);
                    ((TextView) countBinding.tvTotal).setText(owner.loadCount + " Folder");
                }

                owner.getVideoPlayerFunction();
                MediaHelper.trackShareEvent(owner.getActivity(), "main_all_fldr");
                // The tab switch and list refill run only when coming from another view type. A
                // repeat click on folders refreshes only the count label and the tracking event.
                if (!Checks.areEqual(owner.viewType, "folders")) {
                    owner.viewType = "folders";
                    FragmentHomeBinding folderBinding = owner.binding;
                    Checks.checkNotNull(folderBinding);
                    MaterialButton allFolderTxt = (MaterialButton) folderBinding.allFolderTxt;
                    Checks.checkNotNullExpressionValue(allFolderTxt, "binding.allFolderTxt");
                    FragmentHomeBinding videosBinding = owner.binding;
                    Checks.checkNotNull(videosBinding);
                    MaterialButton allVideosTxt = (MaterialButton) videosBinding.allVideosTxt;
                    Checks.checkNotNullExpressionValue(allVideosTxt, "binding.allVideosTxt");
                    // The folder button comes first here and second in the videos branch, so
                    // swapping the argument order changes which tab is marked.
                    owner.highlightTabs(allFolderTxt, allVideosTxt);
                    VideoListAdapter3 adapter = owner.adapter;
                    if (adapter != null) {
                        // The adapter's currentTab is kept in step with owner.viewType, so both
                        // hold "folders" after this block.
                        adapter.currentTab = "folders";
                    }

                    if (adapter != null) {
                        VideoListAdapter3.addList(adapter, owner.getGalleryViewModel().folderList);
                    }

                    FragmentHomeBinding listBinding = owner.binding;
                    Checks.checkNotNull(listBinding);
                    RecyclerView recyclerView = (RecyclerView) listBinding.recyclerView;
                    // Setting a null adapter makes the RecyclerView drop its current item views.
                    // The adapter is set again only inside the BaseHome check below, so without
                    // such a parent it stays detached.
                    recyclerView.setAdapter(null);
                    Fragment parentFragment = owner.getParentFragment();
                    if (parentFragment != null && parentFragment instanceof BaseHome) {
                        VideoListAdapter3 gridAdapter = owner.adapter;
                        if (gridAdapter != null) {
                            // isGrid copies the parent's isInitialized flag as is, while the
                            // videos branch passes the negated flag to updateLayout.
                            gridAdapter.isGrid = ((BaseHome) parentFragment).isInitialized;
                        }

                        List list;
                        // viewType was set to "folders" just above, so this always picks
                        // folderList here.
                        if (Checks.areEqual(owner.viewType, "videos")) {
                            list = owner.getGalleryViewModel().allVideos;
                        } else {
                            list = owner.getGalleryViewModel().folderList;
                        }

                        VideoListAdapter3 listAdapter = owner.adapter;
                        if (listAdapter != null) {
                            VideoListAdapter3.addList(listAdapter, list);
                        }

                        recyclerView.setAdapter(owner.adapter);
                        owner.requireContext();
                        // A vertical LinearLayoutManager is installed whatever value isGrid has
                        // just received.
                        recyclerView.setLayoutManager(new LinearLayoutManager(owner.requireContext()));
                    }

                    // setHasFixedSize runs whenever the view type changed, whether or not the
                    // parent is a BaseHome.
                    FragmentHomeBinding fixedSizeBinding = owner.binding;
                    Checks.checkNotNull(fixedSizeBinding);
                    ((RecyclerView) fixedSizeBinding.recyclerView).setHasFixedSize(true);
                }
                return;
            }
            case 1: {
                boolean resumeRefresh = Home.resumeRefresh;
                Checks.checkNotNullParameter(owner, "this$0");
                FragmentActivity activity = owner.getActivity();
                // If the activity is not a MainActivity, including when there is no activity, the
                // click has no effect.
                if (activity instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) activity;
                    if (mainActivity.hasVideoReadPermission()) {
                        Fragment parentFragment = owner.getParentFragment();
                        if (parentFragment != null && parentFragment instanceof BaseHome) {
                            // Unlike the videos branch, the parent's flag is passed here without
                            // negation.
                            owner.updateLayout(((BaseHome) parentFragment).isInitialized);
                        }
                    } else {
                        mainActivity.showSnackbar("Please Allow Permission");
                    }
                }
                return;
            }
            default: {
                boolean resumeRefresh = Home.resumeRefresh;
                Checks.checkNotNullParameter(owner, "this$0");
                FragmentHomeBinding binding = owner.binding;
                Checks.checkNotNull(binding);
                ImageView btnGrid = (ImageView) binding.btnGrid;
                Checks.checkNotNullExpressionValue(btnGrid, "binding.btnGrid");
                com.bumptech.glide.f_2.w1(btnGrid);
                owner.isFirstLoad = false;
                int count;
                // An in-memory list takes precedence over the MediaStore query, so the count
                // matches what the view model already holds.
                if (!owner.getGalleryViewModel().allVideos.isEmpty()) {
                    count = owner.getGalleryViewModel().allVideos.size();
                } else {
                    // Nothing loaded yet, so count the device videos directly.
                    Context context = owner.requireContext();
                    Checks.checkNotNullExpressionValue(context, "requireContext()");
                    String[] projection = {"_id"};
                    Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    // Only the _id column is requested, because only the row count is used. A null
                    // cursor counts as 0 videos.
                    Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
                    if (cursor != null) {
                        count = cursor.getCount();
                    } else {
                        count = 0;
                    }

                    if (cursor != null) {
                        cursor.close();
                    }
                }

                owner.loadCount = count;
                // With 5 videos the label reads "5 Video's", while 1 or 0 videos give "1 Video" or
                // "0 Video".
                if (count > 1) {
                    FragmentHomeBinding countBinding = owner.binding;
                    Checks.checkNotNull(countBinding);
                    ((TextView) countBinding.tvTotal).setText(owner.loadCount + " Video's");
                } else {
                    FragmentHomeBinding countBinding = owner.binding;
                    Checks.checkNotNull(countBinding);
                    ((TextView) countBinding.tvTotal).setText(owner.loadCount + " Video");
                }

                // Unlike the folder branch, the adapter's list is not refilled here, and
                // updateLayout below runs on every click, not only when the view type changes.
                if (!Checks.areEqual(owner.viewType, "videos")) {
                    owner.viewType = "videos";
                    VideoListAdapter3 adapter = owner.adapter;
                    if (adapter != null) {
                        adapter.currentTab = "videos";
                    }

                    FragmentHomeBinding videosBinding = owner.binding;
                    Checks.checkNotNull(videosBinding);
                    MaterialButton allVideosTxt = (MaterialButton) videosBinding.allVideosTxt;
                    Checks.checkNotNullExpressionValue(allVideosTxt, "binding.allVideosTxt");
                    FragmentHomeBinding folderBinding = owner.binding;
                    Checks.checkNotNull(folderBinding);
                    MaterialButton allFolderTxt = (MaterialButton) folderBinding.allFolderTxt;
                    Checks.checkNotNullExpressionValue(allFolderTxt, "binding.allFolderTxt");
                    owner.highlightTabs(allVideosTxt, allFolderTxt);
                }

                Fragment parentFragment = owner.getParentFragment();
                if (parentFragment != null && parentFragment instanceof BaseHome) {
                    // Passes the negation of the parent's flag: an isInitialized of true is sent
                    // as false, and false as true.
                    owner.updateLayout(!((BaseHome) parentFragment).isInitialized);
                }
                return;
            }
        }

    }
}
