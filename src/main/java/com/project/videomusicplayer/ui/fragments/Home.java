/*
 * Runs the home tab that lists the user's video folders or all videos in a RecyclerView,
 * switchable between list and grid layouts and between a folders tab and a videos tab. A shared
 * GalleryViewModel loads the media lists from the host activity's preferences, and the fragment
 * observes its LiveData streams through view-lifecycle observers, so the UI updates when loads
 * finish. Loading only starts once the host MainActivity reports the needed read permission;
 * otherwise a permission panel is shown and swipe-to-refresh is disabled until the permission flow
 * runs. Refresh paths such as swipe, resume flags, BaseHome re-showing the tab and the permission
 * button all go back through checkStoragePermission. Sorting runs as a cancellable coroutine on
 * the IO dispatcher, one at a time.
 */
package com.project.videomusicplayer.ui.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.v1_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.activity.PlayerActivityExo;
import com.project.videomusicplayer.view_models.GalleryViewModel;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import app.task.PreconditionChecker;

import com.mivitra.allformate.videoplay.hdvideoplayer.databinding.FragmentHomeBinding;

import app.list.VideoActionListener;
import app.list.VideoListAdapter3;

import java.util.ArrayList;
import java.util.List;

import app.ui.callbacks.ActionCallbacks;
import app.ui.callbacks.HomeViewModeClickListener;
import app.ui.callbacks.SortOptions;
import app.ui.callbacks.HomeClickHandler;
import app.ui.callbacks.HomeSetupAction;
import app.ui.callbacks.HomeSpanSizeLookup;
import app.ui.callbacks.HomeSortCoroutine;
import app.ui.callbacks.FragmentProviderLambda;

import app.videotrim.ViewModelInitializer;

import kotlin.jvm.internal.Reflection;

import wrappers.CallbackWrapper;

import result.ResultCallback;

import app.download.sheet.Checks;

import app.base.fragment.CoroutineLauncher;
import app.base.fragment.HiltFragmentBase;

import kotlin.text.StringsKt;

import app.callbacks3.AdapterCallback;

import views.ViewFinder;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import extensions.ViewExtensions;

import app.media2.MediaHelper;

import ads.AdGate;

import androidx.navigation.ActionOnlyNavDirections;

import observers.LiveDataObserver;

import refresh.SwipeRefreshCallback;

import androidx.core.content.ContextCompat;

/**
 * Home tab fragment; it is also the adapter's item-action listener and, through
 * registerParentListener, the listener BaseHome calls back into, so item taps and parent actions
 * both arrive at the overrides below.
 */
public final class Home extends HiltFragmentBase implements VideoActionListener, ActionCallbacks {

    /**
     * Static paging cursor shared by every Home instance; it is reset to 0 each time a fresh load
     * starts, in reloadData and in onCreateView when permission is held.
     */
    public static int pageIndex;
    /**
     * Counts the storage-access requests made from the home menu; static, so it is shared by all
     * Home instances. From the second one on, MainActivity.isRepeatClick is set.
     */
    public static int menuClickCount;
    /**
     * The gallery view model is resolved lazily through ViewModelLazy, which builds it on the
     * first getValue call and returns the same instance after that; all reads go through
     * getGalleryViewModel.
     */
    public final ViewModelLazy galleryViewModelLazy = com.bumptech.glide.f_2.i0(this, Reflection.getOrCreateKotlinClass(GalleryViewModel.class), new v1_2(this, 29), new ViewModelInitializer(this, 12), new FragmentProviderLambda(this, 0));
    /**
     * Built once in onCreateView after every required child view is found; if it is already set,
     * later onCreateView calls reuse it instead of inflating again, and code below reads it with a
     * null check that throws if it is unset.
     */
    public FragmentHomeBinding binding;

    public boolean isFirstLoad = true;
    public static boolean isNavigating;

    public MediaHelper videoPlayerFunction;


    /**
     * Selects which list the adapter shows: only the exact text "videos" picks allVideos, and any
     * other value, including the default, picks folderList.
     */
    public String viewType = "folders";


    /**
     * Static one-shot flag read in onResume; when set it triggers one permission check and reload,
     * and it is cleared as it is used.
     */
    public static boolean pendingOpen;


    /**
     * Handle of the latest sort coroutine, kept so that the next sortData call can cancel it
     * before starting another.
     */
    public Job sortJob;
    /**
     * Static one-shot flag like pendingOpen, but checked first in onResume, so it wins when both
     * are set.
     */
    public static boolean resumeRefresh;
    /**
     * Current sort choice, created in the constructor and never replaced, though its flags can
     * still be changed in place.
     */
    public final SortOptions sortOptions;
    /**
     * Stays null if building it in onCreateView throws; updateLayout and the tab setup check for
     * null before using it.
     */
    public VideoListAdapter3 adapter;
    /**
     * Reset to 0 each time a fresh media load starts, together with pageIndex.
     */
    public int loadCount;

    /**
     * Default sort is by name, ascending A to Z; the date, size and length criteria start off.
     */
    public Home() {
        super(11);
        SortOptions sortOptions = new SortOptions();
        sortOptions.isName = true;
        sortOptions.isDate = false;
        sortOptions.isSize = false;
        sortOptions.isLength = false;
        sortOptions.isAtoZ = true;
        this.sortOptions = sortOptions;


    }

    // Parses sizes such as "12.5 MB" into bytes; an unknown unit or unparsable text gives 0.
    public static final long parseSizeToBytes(Home home, String str) {
        home.getClass();
        long bytes = 0;
        try {
            // The number is the text before the first space, so "12.5 MB" gives "12.5"; text with
            // no space makes indexOf return -1, substring throws, and the catch returns 0.
            String strSubstring = str.substring(0, StringsKt.indexOf(str, " ", 0, false));
            Checks.checkNotNullExpressionValue(strSubstring, "substring(...)");
            double size = Double.parseDouble(strSubstring);
            int multiplier;
            // Unit matching is case-sensitive and checked in the order KB, MB, GB; units are
            // powers of 1024, so "1 KB" gives 1024.
            if (StringsKt.contains(str, "KB", false)) {
                multiplier = 1024;
            } else if (StringsKt.contains(str, "MB", false)) {
                multiplier = 1048576;
            } else if (StringsKt.contains(str, "GB", false)) {
                multiplier = 1073741824;
            } else {
                return bytes;
            }
            // Worked example: "12.5 MB" gives 12.5 × 1048576 = 13107200 bytes; any fraction below
            // one byte is dropped by the long cast.
            return (long) (size * multiplier);
        } catch (Exception ignored) {
            return bytes;
        }
    }


    // Cancels a running sort and starts a new one on the IO dispatcher.
    public static final void sortData(Home home, SortOptions sortOptions, boolean ascending) {
        // A fresh empty list is handed to the coroutine for its results, so each sort run fills
        // its own list.
        ArrayList arrayList = new ArrayList();
        // Cancelling the previous job first means only the most recent sort request is left
        // running.
        Job job = home.sortJob;
        if (job != null) {
            job.cancel(null);
        }
        Log.e("TAG", "sortData: " + ascending);
        // The sort work runs on the IO dispatcher within the scope tied to this fragment; the new
        // job is stored so the next call can cancel it.
        home.sortJob = CoroutineLauncher.launch(PreconditionChecker.scopeOf(home), Dispatchers.getIO(), 0, new HomeSortCoroutine(ascending, arrayList, home, sortOptions, null), 2);

    }


    /**
     * Attaches observers to the audio, recent, artist and video LiveData, each with its own
     * HomeClickHandler instance carrying a distinct code. Observers are tied to the view lifecycle
     * owner, so they are removed when the view is destroyed; every call adds new observers, and
     * within this code it is called only from onCreateView when read permission is already held.
     */
    public final void observeViewModel() {
        LiveData allAudios = getGalleryViewModel().audioLiveData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final HomeClickHandler clickHandler = new HomeClickHandler(this, 0);
        allAudios.observe(viewLifecycleOwner, new LiveDataObserver(10, clickHandler));

        LiveData recentFiles = getGalleryViewModel().recentLiveData;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        final HomeClickHandler recentHandler = new HomeClickHandler(this, 1);
        recentFiles.observe(viewLifecycleOwner2, new LiveDataObserver(10, recentHandler));

        LiveData artists = getGalleryViewModel().artistLiveData;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        final HomeClickHandler artistHandler = new HomeClickHandler(this, 2);
        artists.observe(viewLifecycleOwner3, new LiveDataObserver(10, artistHandler));

        LiveData videoData = getGalleryViewModel().videoData;
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        final HomeClickHandler videoHandler = new HomeClickHandler(this, 3);
        videoData.observe(viewLifecycleOwner4, new LiveDataObserver(10, videoHandler));
    }

    /**
     * Each call goes through the lazy holder, which returns the same view model after the first
     * creation.
     */
    public final GalleryViewModel getGalleryViewModel() {
        return (GalleryViewModel) this.galleryViewModelLazy.getValue();
    }


    /**
     * Swaps the RecyclerView between list and grid layouts while keeping the same adapter. Nothing
     * changes when adapter is null; the layout and icon switch only happen when the parent
     * fragment is BaseHome. When it is, the adapter is refilled from the list that viewType
     * selects, and at the end BaseHome.isInitialized is set to the inverse of isGrid.
     */
    public final void updateLayout(boolean isGrid) {
        VideoListAdapter3 adapter = this.adapter;
        if (adapter != null) {
            FragmentHomeBinding videoDaoImpl = this.binding;
            Checks.checkNotNull(videoDaoImpl);
            RecyclerView recyclerView = (RecyclerView) videoDaoImpl.recyclerView;
            Drawable drawable = null;
            // The adapter is detached before the layout manager is replaced and reattached
            // afterwards, so the RecyclerView binds every item again under the new layout and the
            // adapter's isGrid flag.
            recyclerView.setAdapter(null);
            adapter.isGrid = isGrid;
            Fragment parentFragment = getParentFragment();
            // Without a BaseHome parent the rest is skipped, which leaves the RecyclerView with
            // the adapter detached just above.
            if (parentFragment != null && (parentFragment instanceof BaseHome)) {
                // The toggle button shows the icon for the current mode: ic_list in list mode and
                // ic_grid in grid mode. If there is no context, the image is cleared to null.
                if (!isGrid) {
                    FragmentHomeBinding videoDaoImpl2 = this.binding;
                    Checks.checkNotNull(videoDaoImpl2);
                    ImageView imageView = (ImageView) videoDaoImpl2.btnGrid;
                    Context context2 = getContext();
                    if (context2 != null) {
                        drawable = ContextCompat.getDrawable(context2, R.drawable.ic_list);
                    }
                    imageView.setImageDrawable(drawable);
                } else {
                    FragmentHomeBinding videoDaoImpl3 = this.binding;
                    Checks.checkNotNull(videoDaoImpl3);
                    ImageView imageView2 = (ImageView) videoDaoImpl3.btnGrid;
                    Context context3 = getContext();
                    if (context3 != null) {
                        drawable = ContextCompat.getDrawable(context3, R.drawable.ic_grid);
                    }
                    imageView2.setImageDrawable(drawable);
                }
                if (!isGrid) {

                    // List mode: the adapter gets allVideos when viewType is "videos" and
                    // folderList otherwise, then gets a vertical LinearLayoutManager.
                    VideoListAdapter3.addList(adapter, Checks.areEqual(viewType, "videos") ? getGalleryViewModel().allVideos : getGalleryViewModel().folderList);
                    FragmentHomeBinding videoDaoImpl4 = this.binding;
                    Checks.checkNotNull(videoDaoImpl4);
                    RecyclerView recyclerView2 = (RecyclerView) videoDaoImpl4.recyclerView;
                    recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext()));
                    FragmentHomeBinding videoDaoImpl5 = this.binding;
                    Checks.checkNotNull(videoDaoImpl5);
                    ((RecyclerView) videoDaoImpl5.recyclerView).setAdapter(this.adapter);
                } else {

                    // Grid columns depend on the tab: 4 columns for videos, a single column for
                    // folders; HomeSpanSizeLookup then decides how many of those spans each item
                    // takes.
                    int spanCount = Checks.areEqual(viewType, "videos") ? 4 : 1;
                    VideoListAdapter3.addList(adapter, Checks.areEqual(viewType, "videos") ? getGalleryViewModel().allVideos : getGalleryViewModel().folderList);

                    Log.e("TAG", "onGridClick: " + spanCount);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), spanCount);
                    // The lookup receives this fragment, so its per-item span choice can depend on
                    // the fragment's state.
                    gridLayoutManager.setSpanSizeLookup(new HomeSpanSizeLookup(this));

                    FragmentHomeBinding videoDaoImpl6 = this.binding;
                    Checks.checkNotNull(videoDaoImpl6);
                    ((RecyclerView) videoDaoImpl6.recyclerView).setLayoutManager(gridLayoutManager);
                    FragmentHomeBinding videoDaoImpl8 = this.binding;
                    Checks.checkNotNull(videoDaoImpl8);
                    ((RecyclerView) videoDaoImpl8.recyclerView).setAdapter(adapter);
                }

                ((BaseHome) parentFragment).isInitialized = !isGrid;
            }
        }
    }



    /**
     * Runs the storage-permission request through MainActivity, passing a HomeSetupAction bound to
     * this fragment and the activity. With any other host, or none, it does nothing. onRefresh,
     * onResume and refreshContent all reach reloading through here.
     */
    public final void checkStoragePermission() {
        FragmentActivity activity = getActivity();
        if (activity != null && (activity instanceof MainActivity)) {
            ((MainActivity) activity).requestStoragePermission(new HomeSetupAction(this, activity, 4));
        }
    }

    /**
     * Styles the two tabs: the selected one gets white text and icon with the tint cleared, so the
     * plain gradient shows, while the unselected one gets text_color text and icon over the
     * gradient tinted with tab_bg.
     */
    public final void highlightTabs(MaterialButton selectedTab, MaterialButton unselectedTab) {
        // The returned helper is not used, since getSafeColor is called statically; each such call
        // still throws if videoPlayerFunction was never assigned.
        getVideoPlayerFunction();
        unselectedTab.setTextColor(MediaHelper.getSafeColor(getActivity(), R.color.text_color));
        unselectedTab.setBackground(ContextCompat.getDrawable(unselectedTab.getContext(), R.drawable.gradient_bg));
        getVideoPlayerFunction();
        unselectedTab.setBackgroundTintList(ColorStateList.valueOf(MediaHelper.getSafeColor(getActivity(), R.color.tab_bg)));
        getVideoPlayerFunction();
        unselectedTab.setIconTint(ColorStateList.valueOf(MediaHelper.getSafeColor(getActivity(), R.color.text_color)));
        getVideoPlayerFunction();
        selectedTab.setTextColor(MediaHelper.getSafeColor(getActivity(), com.mivitra.allformate.videoplay.hdvideoplayer.R.color.white));
        // The tint is cleared before the background is set, so the tab_bg tint the button may
        // carry from an earlier unselected state does not cover the selected tab's gradient.
        selectedTab.setBackgroundTintList((ColorStateList) null);
        selectedTab.setBackground(ContextCompat.getDrawable(selectedTab.getContext(), R.drawable.gradient_bg));
        getVideoPlayerFunction();
        selectedTab.setIconTint(ColorStateList.valueOf(MediaHelper.getSafeColor(getActivity(), com.mivitra.allformate.videoplay.hdvideoplayer.R.color.white)));
    }

    /**
     * Called by BaseHome when it shows this kept tab again: makes this fragment BaseHome's
     * listener again and reruns the permission flow, which reloads the lists.
     */
    public final void refreshContent() {
        registerParentListener();
        checkStoragePermission();
    }

    /**
     * Registers this fragment with a BaseHome parent so BaseHome's actions reach the
     * ActionCallbacks overrides here. Any other parent, or none, is ignored, and a failure is
     * logged rather than rethrown, so view setup goes on.
     */
    public final void registerParentListener() {
        try {
            Fragment parentFragment = this.getParentFragment();
            if (parentFragment != null) {
                if (parentFragment instanceof BaseHome) {
                    ((BaseHome) parentFragment).setListener(this, false);
                    // Returning here keeps a successful registration from reaching the error log
                    // below.
                    return;
                }
            }
        } catch (Exception e) {
            // Errors from getParentFragment or setListener end here, and the fragment keeps
            // running without being registered.
            Log.e("error", "setListenerForParent: ", e);
        }

    }


    /**
     * Despite its name, this removes the tapped video from the gallery view model and then asks
     * MainActivity to play myList starting at position. myList must be an ArrayList because it is
     * cast, and with a host other than MainActivity only the removal and the event prefix update
     * take effect.
     */
    @Override
    public final void onAddToPlaylist(VideosModel videosModel, int position, List myList) {
        Checks.checkNotNullParameter(videosModel, "videosModel");
        Checks.checkNotNullParameter(myList, "myList");
        PlayerActivityExo.eventPrefix = "all_video";
        // The removal happens before playback is started and runs whatever the host activity is.
        getGalleryViewModel().removeVideo(videosModel);
        // The static prefix set above is written on every call, before the host check.
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof MainActivity) {
            ((MainActivity) activity).playVideos(position, (ArrayList) myList);
        }
    }


    /**
     * Opens the options popup for a video: the video is stored on MainActivity as selectedVideo,
     * then showVideoOptions is shown anchored on this fragment's root view. An AdapterCallback
     * carrying the video and its position is passed along for the chosen action.
     */
    @Override
    public final void onVideoRemoved(int position, VideosModel first) {
        Checks.checkNotNullParameter(first, "first");
        PlayerActivityExo.eventPrefix = "all_video";

        FragmentActivity activity = this.getActivity();

        if (activity != null && activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            // Storing the selection on the activity before the popup opens lets later handlers
            // read which video the menu belongs to.
            mainActivity.selectedVideo = first;


            FragmentHomeBinding binding = this.binding;
            Checks.checkNotNull(binding);

            // Use root view for popup anchor
            ConstraintLayout rootLayout = binding.getRoot();

            Checks.checkNotNullExpressionValue(rootLayout, "binding.root");
            // Requires binding to be set, which onCreateView ensures before any item can be
            // tapped.
            mainActivity.showVideoOptions(rootLayout, first, new AdapterCallback(this, first, position, 4));
        }
    }


    /**
     * No action when play is requested through this interface.
     */
    @Override
    public final void onPlay() {
    }


    /**
     * Despite its name, this navigates from baseHome to the search destination through
     * MainActivity's transition helper; the "videos" branch and the other branch issue the same
     * navigation.
     */
    @Override
    public final void onDelete() {

        if(Checks.areEqual(this.viewType, "videos")) {
            ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_baseHome_to_search);
            FragmentActivity activity = this.getActivity();
            if (activity != null && activity instanceof MainActivity) {
                ((MainActivity) activity).navigateWithTransition(action, R.id.baseHome);

            }

            return;
        }
        ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_baseHome_to_search);
        FragmentActivity activity = this.getActivity();
        if (activity != null && activity instanceof MainActivity) {
            ((MainActivity) activity).navigateWithTransition(action, R.id.baseHome);
        }

    }

    /**
     * Returns the injected media helper; the unset case goes through throwUninitializedProperty,
     * which throws, so callers use it as a check that the field was assigned before the view is
     * built.
     */
    public final MediaHelper getVideoPlayerFunction() {
        MediaHelper videoPlayerFunction = this.videoPlayerFunction;
        if (videoPlayerFunction == null) {
            Checks.throwUninitializedProperty("videoPlayerFunction");
            throw null;
        }
        return videoPlayerFunction;
    }

    /**
     * Loads the folder and video lists again with the saved sort, from the first page. Nothing
     * loads unless hosted by MainActivity.
     */
    public final void reloadData() {
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            // Both counters go back to 0 before the view model loads, so the paging state matches
            // the new results.
            loadCount = 0;
            pageIndex = 0;
            getGalleryViewModel().loadMediaFiles(((MainActivity) activity).getPreferences());
            getGalleryViewModel().loadVideoMedia(((MainActivity) activity).getPreferences());
        }
    }

    /**
     * Swipe-to-refresh and other refresh triggers rerun the permission flow, which reloads the
     * lists once access is confirmed.
     */
    @Override
    public final void onRefresh() {
        this.checkStoragePermission();
    }


    /**
     * Runs the menu action for the item at position, sometimes after an interstitial ad. The
     * shared static flag MainActivity.canShowAd alternates: when it is true and both ad checks
     * pass, the ad is shown and the flag turns false, and the next call takes the direct branch
     * and sets it back to true.
     */
    @Override
    public final void onVideoMenuClick(final int position, VideosModel dataList) {

        Checks.checkNotNullParameter(dataList, "dataList");
        // The ResultCallback holds the position and this fragment; it runs either directly with
        // "done" or after the ad through CallbackWrapper.
        ResultCallback callback = new ResultCallback(position, 4, this);
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            // An ad is shown only on every other call; otherwise the action runs directly.
            if (!AdGate.isBlocked() && com.bumptech.glide.f_2.X0(mainActivity) && MainActivity.canShowAd) {
                // Clearing the flag before the ad opens makes the following call skip the ad,
                // giving the pattern ad, direct, ad, direct when the checks keep passing.
                MainActivity.canShowAd = false;
                com.bumptech.glide.f_2.A1(mainActivity, new CallbackWrapper(6, callback));
            } else {
                MainActivity.canShowAd = true;
                callback.invoke((Object) "done");
            }
        }

        // With no host activity the action still runs. With a host that is not MainActivity,
        // neither branch above runs and the action does not run.
        if (getActivity() == null) {
            callback.invoke((Object) "done");
        }

    }


    /**
     * No action when the menu is dismissed.
     */
    @Override
    public final void onDismiss() {
    }


    /**
     * Builds the view and its binding, sets up the adapter, tabs and click handlers, then starts
     * loading if permission is held or shows the permission panel if not. Every required child
     * view must be found, or a NullPointerException naming the first missing id is thrown.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(inflater, "inflater");
        bindViews: {
            // The binding is built only once; a later onCreateView call reuses it and jumps to the
            // tracking and permission steps below.
            if (this.binding == null) {
                View view = inflater.inflate(R.layout.fragment_home, container, false);
                // missingId always holds the id currently being looked up, so when a lookup
                // returns null the error below names that exact view. For example, a layout
                // without btn_sort fails with btn_sort's resource name.
                int missingId = R.id.all_folder_txt;
                MaterialButton allFolderTxt = (MaterialButton) ViewFinder.findChildViewById(R.id.all_folder_txt, view);
                if (allFolderTxt != null) {
                    missingId = R.id.allVideosTxt;
                    MaterialButton allVideosTxt = (MaterialButton) ViewFinder.findChildViewById(R.id.allVideosTxt, view);
                    if (allVideosTxt != null) {
                        missingId = R.id.btn_downloader;
                        MaterialButton btnDownloader = (MaterialButton) ViewFinder.findChildViewById(R.id.btn_downloader, view);
                        if (btnDownloader != null) {
                            missingId = R.id.btn_grid;
                            ImageView btnGrid = (ImageView) ViewFinder.findChildViewById(R.id.btn_grid, view);
                            if (btnGrid != null) {
                                missingId = R.id.btn_networkStream;
                                MaterialButton btnNetworkStream = (MaterialButton) ViewFinder.findChildViewById(R.id.btn_networkStream, view);
                                if (btnNetworkStream != null) {
                                    missingId = R.id.btn_sort;
                                    ImageView btnSort = (ImageView) ViewFinder.findChildViewById(R.id.btn_sort, view);
                                    if (btnSort != null) {
                                        missingId = R.id.btn_status_saver;
                                        MaterialButton btnStatusSaver = (MaterialButton) ViewFinder.findChildViewById(R.id.btn_status_saver, view);
                                        if (btnStatusSaver != null) {
                                            missingId = R.id.btn_watch_yt;
                                            MaterialButton btnWatchYt = (MaterialButton) ViewFinder.findChildViewById(R.id.btn_watch_yt, view);
                                            if (btnWatchYt != null) {
                                                missingId = R.id.buttons;
                                                LinearLayout buttons = (LinearLayout) ViewFinder.findChildViewById(R.id.buttons, view);
                                                if (buttons != null) {
                                                    missingId = R.id.foplder;
                                                    ImageView folderIcon = (ImageView) ViewFinder.findChildViewById(R.id.foplder, view);
                                                    if (folderIcon != null) {
                                                        missingId = R.id.horizontalScrollView;
                                                        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewFinder.findChildViewById(R.id.horizontalScrollView, view);
                                                        if (horizontalScrollView != null) {
                                                            missingId = R.id.permissionbutton;
                                                            LinearLayout permissionButton = (LinearLayout) ViewFinder.findChildViewById(R.id.permissionbutton, view);
                                                            if (permissionButton != null) {
                                                                missingId = R.id.permissionbuttondone;
                                                                Button permissionButtonDone = (Button) ViewFinder.findChildViewById(R.id.permissionbuttondone, view);
                                                                if (permissionButtonDone != null) {
                                                                    missingId = R.id.recycler_view;
                                                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.recycler_view, view);
                                                                    if (recyclerView != null) {
                                                                        missingId = R.id.swipeToRefresh;
                                                                        SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(R.id.swipeToRefresh, view);
                                                                        if (swipeToRefresh != null) {
                                                                            // The inflated root itself is the ConstraintLayout
                                                                            // passed into the binding as its root.
                                                                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                            missingId = R.id.tv_total;
                                                                            TextView tvTotal = (TextView) ViewFinder.findChildViewById(R.id.tv_total, view);
                                                                            if (tvTotal != null) {
                                                                                // From here on every required child exists, so the
                                                                                // later binding field reads cannot be null.
                                                                                this.binding = new FragmentHomeBinding(rootLayout, allFolderTxt, allVideosTxt,
                                                                                        btnDownloader, btnGrid, btnNetworkStream, btnSort, btnStatusSaver,
                                                                                        btnWatchYt, buttons, folderIcon, horizontalScrollView, permissionButton,
                                                                                        permissionButtonDone, recyclerView, swipeToRefresh, tvTotal);
                                                                                // Checks that the media helper is set before its
                                                                                // color helpers style the refresh spinner.
                                                                                getVideoPlayerFunction();
                                                                                swipeToRefresh.setProgressBackgroundColorSchemeColor(MediaHelper.getSafeColor(getActivity(), R.color.tab_bg));
                                                                                FragmentHomeBinding current = this.binding;
                                                                                Checks.checkNotNull(current);
                                                                                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) current.swipeToRefresh;
                                                                                getVideoPlayerFunction();
                                                                                refreshLayout.setColorSchemeColors(MediaHelper.getSafeColor(getActivity(), R.color.selected));
                                                                                Checks.checkNotNull(this.binding);
                                                                                // A failure while building the adapter or applying
                                                                                // the layout is logged and setup goes on with
                                                                                // adapter possibly still null, which the null checks
                                                                                // below allow for.
                                                                                try {
                                                                                    List allVideos = getGalleryViewModel().allVideos;
                                                                                    FragmentActivity activity = getActivity();
                                                                                    ArrayList recentVideos = getGalleryViewModel().recentVideoList;
                                                                                    ArrayList favoriteVideos = getGalleryViewModel().favoriteVideoList;
                                                                                    // The adapter starts on allVideos together with the
                                                                                    // view model's favorite and recent lists, and this
                                                                                    // fragment as its action listener.
                                                                                    this.adapter = new VideoListAdapter3(allVideos, this, activity, favoriteVideos, recentVideos, 4);
                                                                                    Fragment parentFragment = getParentFragment();
                                                                                    // The starting layout comes from BaseHome's
                                                                                    // isInitialized flag, passed in as isGrid; without a
                                                                                    // BaseHome parent no layout manager is set here.
                                                                                    if (parentFragment != null && parentFragment instanceof BaseHome) {
                                                                                        updateLayout(((BaseHome) parentFragment).isInitialized);
                                                                                    }
                                                                                } catch (Exception e) {
                                                                                    Log.e("error", "init: ", e);
                                                                                }
                                                                                current = this.binding;
                                                                                Checks.checkNotNull(current);
                                                                                ((RecyclerView) current.recyclerView).setHasFixedSize(true);
                                                                                // The adapter starts on the folders tab, matching
                                                                                // the default viewType and the tab highlight applied
                                                                                // next.
                                                                                VideoListAdapter3 adapter = this.adapter;
                                                                                if (adapter != null) {
                                                                                    adapter.currentTab = "folders";
                                                                                }
                                                                                current = this.binding;
                                                                                Checks.checkNotNull(current);
                                                                                MaterialButton folderTab = (MaterialButton) current.allFolderTxt;
                                                                                Checks.checkNotNullExpressionValue(folderTab, "binding.allFolderTxt");
                                                                                current = this.binding;
                                                                                Checks.checkNotNull(current);
                                                                                MaterialButton videosTab = (MaterialButton) current.allVideosTxt;
                                                                                Checks.checkNotNullExpressionValue(videosTab, "binding.allVideosTxt");
                                                                                // The folders tab is highlighted and the videos tab
                                                                                // shown as unselected, matching the adapter's
                                                                                // starting tab.
                                                                                highlightTabs(folderTab, videosTab);
                                                                                // The folder tab, grid toggle and videos tab get
                                                                                // plain click listeners with codes 0, 1 and 2; the
                                                                                // buttons after them use setOnSafeClick with
                                                                                // HomeClickHandler codes 5 to 9.
                                                                                current = this.binding;
                                                                                Checks.checkNotNull(current);
                                                                                ((MaterialButton) current.allFolderTxt).setOnClickListener(new HomeViewModeClickListener(this, 0));
                                                                                current = this.binding;
                                                                                Checks.checkNotNull(current);
                                                                                ((ImageView) current.btnGrid).setOnClickListener(new HomeViewModeClickListener(this, 1));
                                                                                current = this.binding;
                                                                                Checks.checkNotNull(current);
                                                                                ((MaterialButton) current.allVideosTxt).setOnClickListener(new HomeViewModeClickListener(this, 2));
                                                                                current = this.binding;
                                                                                Checks.checkNotNull(current);
                                                                                MaterialButton downloaderButton = (MaterialButton) current.btnDownloader;
                                                                                Checks.checkNotNullExpressionValue(downloaderButton, "binding.btnDownloader");
                                                                                // Each remaining button gets its own handler code
                                                                                // through setOnSafeClick.
                                                                                ViewExtensions.setOnSafeClick(downloaderButton, new HomeClickHandler(this, 5));
                                                                                current = this.binding;
                                                                                Checks.checkNotNull(current);
                                                                                MaterialButton watchYtButton = (MaterialButton) current.btnWatchYt;
                                                                                Checks.checkNotNullExpressionValue(watchYtButton, "binding.btnWatchYt");
                                                                                ViewExtensions.setOnSafeClick(watchYtButton, new HomeClickHandler(this, 6));
                                                                                current = this.binding;
                                                                                Checks.checkNotNull(current);
                                                                                MaterialButton statusSaverButton = (MaterialButton) current.btnStatusSaver;
                                                                                Checks.checkNotNullExpressionValue(statusSaverButton, "binding.btnStatusSaver");
                                                                                ViewExtensions.setOnSafeClick(statusSaverButton, new HomeClickHandler(this, 7));
                                                                                current = this.binding;
                                                                                Checks.checkNotNull(current);
                                                                                ImageView sortButton = (ImageView) current.btnSort;
                                                                                Checks.checkNotNullExpressionValue(sortButton, "binding.btnSort");
                                                                                ViewExtensions.setOnSafeClick(sortButton, new HomeClickHandler(this, 8));
                                                                                current = this.binding;
                                                                                Checks.checkNotNull(current);
                                                                                MaterialButton networkStreamButton = (MaterialButton) current.btnNetworkStream;
                                                                                Checks.checkNotNullExpressionValue(networkStreamButton, "binding.btnNetworkStream");
                                                                                ViewExtensions.setOnSafeClick(networkStreamButton, new HomeClickHandler(this, 9));
                                                                                current = this.binding;
                                                                                Checks.checkNotNull(current);
                                                                                ((SwipeRefreshLayout) current.swipeToRefresh).setOnRefreshListener(new SwipeRefreshCallback(this, 21));
                                                                                // Registration comes last in the one-time setup,
                                                                                // once the binding and adapter exist for callbacks
                                                                                // from BaseHome to use.
                                                                                registerParentListener();
                                                                                break bindViews;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the nested lookups above returned null; missingId still
                // names the view that was not found.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }


        getVideoPlayerFunction();
        // The tracking event is sent on every onCreateView call, including ones that reuse an
        // existing binding.
        MediaHelper.trackShareEvent(getActivity(), "main_home_all_video");

        FragmentActivity activity = getActivity();
        // Loading and the permission UI run only under MainActivity; with another host the
        // fragment only wires the permission-done button and returns its root.
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            boolean hasPermission = mainActivity.hasVideoReadPermission();

            // With read permission the fragment starts observing, resets paging and asks the view
            // model for both the folder media and the video media.
            if (hasPermission) {
                loadCount = 0;
                // Observers are attached before the loads start, so results delivered after they
                // finish reach the handlers.
                observeViewModel();
                pageIndex=0;

                GalleryViewModel vm = getGalleryViewModel();
                SharedPreferences prefs = mainActivity.getPreferences();
                AdGate.isBlocked();
                vm.loadMediaFiles(prefs );

                GalleryViewModel videoVm = getGalleryViewModel();
                SharedPreferences videoPrefs = mainActivity.getPreferences();
                AdGate.isBlocked();
                videoVm.loadVideoMedia(videoPrefs);

                FragmentHomeBinding binding = this.binding;
                Checks.checkNotNull(binding);
                LinearLayout permissionButton = (LinearLayout) binding.permissionbutton;
                Checks.checkNotNullExpressionValue(permissionButton, "binding.permissionbutton");
                // The permission panel is hidden and swipe-to-refresh enabled only on this branch,
                // once access is held.
                permissionButton.setVisibility(View.GONE);

                FragmentHomeBinding refreshBinding = this.binding;
                Checks.checkNotNull(refreshBinding);
                ((SwipeRefreshLayout) refreshBinding.swipeToRefresh).setEnabled(true);

            } else {
                // Without read permission the user is told, the permission panel is shown and
                // swipe refresh is disabled, so it cannot start a load without access.
                mainActivity.showSnackbar("Please Allow Permission");

                FragmentHomeBinding binding = this.binding;
                Checks.checkNotNull(binding);
                LinearLayout layout = (LinearLayout) binding.permissionbutton;
                Checks.checkNotNullExpressionValue(layout, "binding.permissionbutton");
                layout.setVisibility(View.VISIBLE);

                FragmentHomeBinding refreshBinding = this.binding;
                Checks.checkNotNull(refreshBinding);
                ((SwipeRefreshLayout) refreshBinding.swipeToRefresh).setEnabled(false);

                // Retries data setup through a second permission check, hasVideoPermissions, which
                // is separate from the read check above.
                FragmentActivity currentActivity = getActivity();
                if (currentActivity != null && (currentActivity instanceof MainActivity)) {
                    MainActivity main = (MainActivity) currentActivity;
                    if (main.hasVideoPermissions()) {
                        Log.d("TAG", "initFetchData: have permisison");
                        // Loads run only when the activity was not opened from the service, and
                        // each load runs only when its target list is still empty, so lists that
                        // are already filled are not fetched again.
                        if (!MainActivity.openedFromService) {
                            if (getGalleryViewModel().allVideos.isEmpty()) {
                                GalleryViewModel viewModel = getGalleryViewModel();
                                SharedPreferences preferences = main.getPreferences();
                                AdGate.isBlocked();
                                viewModel.loadMediaFiles(preferences );
                                GalleryViewModel videoViewModel = getGalleryViewModel();
                                SharedPreferences videoPreferences = main.getPreferences();
                                AdGate.isBlocked();
                                videoViewModel.loadVideoMedia(videoPreferences);
                            }

                            // Audio is loaded only here, and only when the full audio list is
                            // empty.
                            if (getGalleryViewModel().audioMediaListAll.isEmpty()) {
                                getGalleryViewModel().loadAudioMedia(main.getPreferences());
                            }
                        }
                    } else {
                        Log.d("TAG", "initFetchData: NOt have permisison");
                        // Without those permissions the storage permission is requested, with a
                        // HomeSetupAction bound to this fragment for the result.
                        main.requestStoragePermission(new HomeSetupAction(this, currentActivity, 1));
                    }

                    // The video permission request is made on both branches of the check above,
                    // whenever this retry path runs.
                    main.requestVideoPermission(new HomeSetupAction(this, currentActivity, 2));
                }

            }
        }






        FragmentHomeBinding doneBinding = this.binding;
        Checks.checkNotNull(doneBinding);
        Button permissionDone = (Button) doneBinding.permissionbuttondone;
        Checks.checkNotNullExpressionValue(permissionDone, "binding.permissionbuttondone");
        // The permission-done button is wired on every onCreateView call, since it must work
        // whether or not permission was already held.
        ViewExtensions.setOnSafeClick(permissionDone, new HomeClickHandler(this, 11));

        FragmentHomeBinding rootBinding = this.binding;
        Checks.checkNotNull(rootBinding);
        ConstraintLayout root = rootBinding.getRoot();
        Checks.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }



    @Override
    public final void onResume() {
        super.onResume();

        // At most one of the static flags is handled per resume: resumeRefresh is checked first,
        // so if both are set pendingOpen stays set until the next resume. Each handled flag is
        // cleared before checkStoragePermission runs.
        if (resumeRefresh) {
            resumeRefresh = false;
            this.checkStoragePermission();
        } else if (pendingOpen) {
            // Clearing the flag first means a later resume does not reload again unless something
            // sets it anew.
            pendingOpen = false;
            this.checkStoragePermission();
        }
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The media list stream is observed with the view lifecycle owner and HomeClickHandler
        // code 13; each new view registers a new observer, which is removed when that view is
        // destroyed.
        getGalleryViewModel().mediaListData.observe(getViewLifecycleOwner(), new LiveDataObserver(10, new HomeClickHandler(this, 13)));

    }

}
