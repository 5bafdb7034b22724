/*
 * Lists media for a video-to-MP3 screen from a shared GalleryViewModel, clearing its lists and
 * observing its LiveData, and shows the current song's name and artist in a mini player.
 * onCreateView inflates the layout only once and keeps the binding when the view is recreated,
 * building a VideoAdapter over the view model's videoMediaList. onViewCreated then sets up the
 * banner area, reattaches that adapter and registers the observers. onResume checks the
 * Downloads/VideoToMP3 folder and, if audio permission is granted, asks the view model to load
 * media from that path; otherwise it shows the permission layout. Navigation, playback and option
 * menus go through MainActivity, and each of these steps is skipped when the host is some other
 * activity.
 */
package com.project.videomusicplayer.ui.fragments.music_fragments.musictabs;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.q0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.media.adapter.VideoAdapter;
import adapters.VideoItemListener;
import ads.AdGate;
import ads.AdLayoutBinding;
import app.ui.callbacks.ActionCallbacks;
import app.download.sheet.Checks;
import app.binding3.ShowDataBinding;
import extensions.ViewExtensions;
import app.folders.FragmentViewModelProvider;
import app.handlers.BaseFragment;
import app.handlers.DefaultExtrasLambda;
import app.handlers.FragmentActionHandler;
import handlers.FragmentCallback;
import handlers.MusicOptionsHandler;
import app.handlers.VideoToMp3ClickListener;
import app.handlers.VideotompsRefreshHandler;
import app.media2.MediaHelper;
import androidx.navigation.ActionOnlyNavDirections;
import observers.LiveDataObserver;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Reflection;
import refresh.SwipeRefreshCallback;
import app.support.MediaItemBinding;
import views.ViewFinder;

import com.bumptech.glide.f_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.view_models.GalleryViewModel;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives list events as a VideoItemListener and toolbar actions as ActionCallbacks, sending each
 * one on to MainActivity.
 */
public final class VideotompsFragment extends BaseFragment
        implements
        ActionCallbacks, VideoItemListener {

    /**
     * Static, so all instances of the fragment share it. onResume sets it back to 0 before each
     * media load.
     */
    public static int loadOffset = 0;
    /**
     * Kept across view recreation, so after the first inflation onCreateView reuses this binding
     * instead of inflating again.
     */
    public ShowDataBinding binding;
    /**
     * Must be non-null before the first inflation in onCreateView, or view creation fails with an
     * exception. It is not assigned anywhere in this class.
     */
    public MediaHelper videoPlayerFunction;
    /**
     * The view model is only created when getValue is first called, which happens through
     * getGalleryViewModel. The handler paths here all read that same instance and clear its lists.
     */
    public final ViewModelLazy galleryViewModel = f_2.i0(this, Reflection.getOrCreateKotlinClass(GalleryViewModel.class), new FragmentViewModelProvider(this, 13), new DefaultExtrasLambda(this, 3), new FragmentViewModelProvider(this, 14));
    public VideoAdapter adapter;
    /**
     * Holds the view lifecycle owner for which observers were last registered, so setupObservers
     * can tell when it has already run for the current view.
     */
    private LifecycleOwner observersOwner;
    /**
     * The folder where converted audio is expected. onResume checks it for files and passes its
     * path to loadMedia.
     */
    public final File outputDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "VideoToMP3");

    public VideotompsFragment() {
        super(4);
    }

    /**
     * Static with an explicit fragment argument, so callers can update the mini player without
     * holding the fragment as this. If there is no binding or no mini player it does nothing.
     */
    public static final void bindSongInfo(VideotompsFragment fragment, MusicModel musicModel) {
        ShowDataBinding binding = fragment.binding;
        MediaItemBinding miniPlayer;
        if (binding != null && (miniPlayer = (MediaItemBinding) binding.backButton) != null) {
            String name;
            // A null model and a null name both fall back to the placeholder. For a model named
            // "Song A" with a null artist, the mini player shows "Song A" and "Unknown Artist".
            if (musicModel == null || (name = musicModel.getName()) == null) {
                name = "Unknown Name";
            }
            ((TextView) miniPlayer.state).setText(name);
            String artist;
            if (musicModel == null || (artist = musicModel.getArtist()) == null) {
                artist = "Unknown Artist";
            }
            ((TextView) miniPlayer.counter).setText(artist);
        }
    }

    /**
     * Called to go back from this screen. The host must be MainActivity, or nothing happens.
     */
    public final void handleBackPress() {
        FragmentActivity activity = getActivity();
        if (activity != null && (activity instanceof MainActivity)) {
            GalleryViewModel galleryViewModel = getGalleryViewModel();
            // The three shared lists are cleared only while the view model reports media as
            // pending. Otherwise they keep their contents after navigating away.
            if (galleryViewModel.mediaPending) {
                galleryViewModel.folderMusicList.clear();
                galleryViewModel.videoMediaList.clear();
                galleryViewModel.audioWithFolderList.clear();
            }
            Log.d("TAG", "backPress: seachback");
            ((MainActivity) activity).navigateUpIfCurrent(R.id.videotomp3);
        }
    }

    /**
     * Every access goes through the lazy field, so all callers share one view model instance.
     */
    public final GalleryViewModel getGalleryViewModel() {
        return (GalleryViewModel) this.galleryViewModel.getValue();
    }

    /**
     * Called from both onViewCreated and onResume. The owner check makes sure each set of
     * observers is attached only once per view lifecycle.
     */
    public final void setupObservers() {
        LifecycleOwner currentOwner = getViewLifecycleOwner();
        // The owner matches only when observers were already registered for the current view. A
        // recreated view has a new owner, so registration runs again for it.
        if (currentOwner == this.observersOwner) {
            return;
        }
        this.observersOwner = currentOwner;
        // All observers are tied to the view lifecycle owner, so they stop when the view is
        // destroyed.
        getGalleryViewModel().playingSongData.observe(getViewLifecycleOwner(), new LiveDataObserver(26, new FragmentCallback(this, 2)));
        getGalleryViewModel().loadingData.observe(getViewLifecycleOwner(), new LiveDataObserver(26, new FragmentCallback(this, 3)));
        getGalleryViewModel().isPlayingData.observe(getViewLifecycleOwner(), new LiveDataObserver(26, new FragmentCallback(this, 4)));
        // isPlayingData gets a second observer here, so two callbacks run on every change of that
        // value.
        getGalleryViewModel().isPlayingData.observe(getViewLifecycleOwner(), new LiveDataObserver(26, new FragmentCallback(this, 5)));
        getGalleryViewModel().errorData.observe(getViewLifecycleOwner(), new LiveDataObserver(26, new FragmentCallback(this, 6)));
        getGalleryViewModel().shuffleData.observe(getViewLifecycleOwner(), new LiveDataObserver(26, new FragmentCallback(this, 7)));
        getGalleryViewModel().progressData.observe(getViewLifecycleOwner(), new LiveDataObserver(26, new FragmentCallback(this, 8)));
        // The mini player lives in the binding field named backButton. Its click handlers are set
        // below only when each view in the chain is non-null.
        ShowDataBinding binding = this.binding;
        if (binding != null) {
            MediaItemBinding miniPlayer = (MediaItemBinding) binding.backButton;
            if (miniPlayer != null) {
                ImageView listenerView = (ImageView) miniPlayer.listener;
                if (listenerView != null) {
                    ViewExtensions.setOnClickAction(listenerView, new FragmentCallback(this, 9));
                }
            }
        }
        ShowDataBinding settingsBinding = this.binding;
        if (settingsBinding != null) {
            MediaItemBinding settingsPlayer = (MediaItemBinding) settingsBinding.backButton;
            if (settingsPlayer != null) {
                ImageView settingsView = (ImageView) settingsPlayer.settings;
                if (settingsView != null) {
                    settingsView.setOnClickListener(new VideoToMp3ClickListener(this, 2));
                }
            }
        }
        // The whole mini player root gets its own click action, separate from the listener and
        // settings icons inside it.
        ShowDataBinding rootBinding = this.binding;
        if (rootBinding != null) {
            MediaItemBinding rootPlayer = (MediaItemBinding) rootBinding.backButton;
            if (rootPlayer != null) {
                ConstraintLayout root = rootPlayer.getRootView();
                if (root != null) {
                    ViewExtensions.setOnClickAction(root, new FragmentCallback(this, 1));
                }
            }
        }
    }

    /**
     * Clears the shared lists before filling the adapter, so the list starts empty until loadMedia
     * in onResume fills videoMediaList again.
     */
    public final void setupRecyclerView() {
        ShowDataBinding bindingMain = this.binding;
        RecyclerView recyclerView;
        if (bindingMain != null && (recyclerView = (RecyclerView) bindingMain.noDuplicateLayout) != null) {
            // The adapter is detached first and attached again after updateList, so the
            // RecyclerView picks up the emptied list as a new adapter.
            recyclerView.setAdapter(null);
            GalleryViewModel galleryViewModel = getGalleryViewModel();
            galleryViewModel.folderMusicList.clear();
            galleryViewModel.videoMediaList.clear();
            galleryViewModel.audioWithFolderList.clear();
            ArrayList videoList = getGalleryViewModel().videoMediaList;
            VideoAdapter videoAdapter = this.adapter;
            // The adapter can be null if building it failed in onCreateView. The RecyclerView then
            // gets a null adapter.
            if (videoAdapter != null) {
                videoAdapter.updateList(videoList);
            }
            recyclerView.setAdapter(this.adapter);
            // Throws IllegalStateException when the fragment is not attached, which stops the
            // method before the layout manager is created.
            requireContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        }
    }

    @Override
    public final void onPlay() {
        // Opens the music selection screen, reached through MainActivity from the baseHome
        // destination.
        ActionOnlyNavDirections navigationAction = new ActionOnlyNavDirections(R.id.action_baseHome_to_musicSelectionFragment);
        FragmentActivity activity = getActivity();
        if (activity != null && (activity instanceof MainActivity)) {
            ((MainActivity) activity).navigateWithTransition(navigationAction, R.id.baseHome);
        }
    }

    @Override
    public final void onDelete() {
    }

    /**
     * Stores the whole list, the chosen item and its index in the view model before starting
     * playback. The service is expected to read the current selection from there.
     */
    public final void playSongFromList(List myList, MusicModel obj, int selectedIndex) {
        Checks.checkNotNullParameter(myList, "myList");
        Checks.checkNotNullParameter(obj, "obj");
        GalleryViewModel galleryViewModel = getGalleryViewModel();
        galleryViewModel.selectedItems = myList;
        galleryViewModel.currentMusic = obj;
        galleryViewModel.selectedIndex = selectedIndex;
        // The selection stays in the view model even when the host is not MainActivity. In that
        // case the service is simply not started.
        FragmentActivity activity = getActivity();
        if (activity == null || !(activity instanceof MainActivity)) {
            return;
        }
        ((MainActivity) activity).startMusicService();
    }

    /**
     * Returns without showing the menu when the view binding or its root is null, such as after
     * the view has been torn down.
     */
    public final void showSongMenu(MusicModel obj) {
        Checks.checkNotNullParameter(obj, "obj");
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (activity instanceof MainActivity) {
                ShowDataBinding binding = this.binding;
                if (binding == null) {
                    return;
                }
                ConstraintLayout root = binding.getRoot();
                if (root == null) {
                    return;
                }
                ((MainActivity) activity).showMusicOptions(root, obj, false, new MusicOptionsHandler(4, this, obj));
            }
        }
    }

    @Override
    public final void onDismiss() {
        // Opens the search screen from baseHome, the same way onPlay opens music selection.
        ActionOnlyNavDirections navigationAction = new ActionOnlyNavDirections(R.id.action_baseHome_to_searchFragment);
        FragmentActivity activity = getActivity();
        if (activity != null && (activity instanceof MainActivity)) {
            ((MainActivity) activity).navigateWithTransition(navigationAction, R.id.baseHome);
        }
    }

    /**
     * Waits for MainActivity to grant the video permission. The handler gets both this fragment
     * and the activity to finish the refresh.
     */
    @Override
    public final void onRefresh() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).requestVideoPermission(new VideotompsRefreshHandler(this, activity, 2));
            }
        }
    }

    /**
     * Inflates only when binding is null. A later call, for example after coming back from the
     * back stack, returns the root it already has and only registers a new back-press callback.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(inflater, "inflater");
        ShowDataBinding showDataBinding = this.binding;
        if (showDataBinding == null) {
            // Inflated with no parent. The fragment manager attaches the returned root to the
            // container itself.
            View inflate = getLayoutInflater().inflate(R.layout.fragment_mp3_converter, (ViewGroup) null, false);
            // Each required child is looked up in turn; the id of a missing one is reported below.
            int id = R.id.banner_container;
            // Each lookup that succeeds moves on to the next child. The first one that returns
            // null drops out of the chain to the exception at the end.
            ConstraintLayout bannerContainer = (ConstraintLayout) ViewFinder.findRequiredView(R.id.banner_container, inflate);
            if (bannerContainer != null) {
                id = R.id.foplder;
                ImageView folderButton = (ImageView) ViewFinder.findRequiredView(R.id.foplder, inflate);
                if (folderButton != null) {
                    id = R.id.imageView10;
                    ImageView imageView10 = (ImageView) ViewFinder.findRequiredView(R.id.imageView10, inflate);
                    if (imageView10 != null) {
                        id = R.id.mini_player_layout;
                        View miniPlayerView = ViewFinder.findRequiredView(R.id.mini_player_layout, inflate);
                        if (miniPlayerView != null) {
                            // The mini player and the small banner are included layouts. They get
                            // their own bindings, which are passed into ShowDataBinding as single
                            // items.
                            MediaItemBinding miniPlayer = MediaItemBinding.bind(miniPlayerView);
                            id = R.id.permissionbutton;
                            LinearLayout permissionButton = (LinearLayout) ViewFinder.findRequiredView(R.id.permissionbutton, inflate);
                            if (permissionButton != null) {
                                id = R.id.permissionbuttondone;
                                Button permissionButtonDone = (Button) ViewFinder.findRequiredView(R.id.permissionbuttondone, inflate);
                                if (permissionButtonDone != null) {
                                    id = R.id.rec_of_all_song;
                                    RecyclerView songList = (RecyclerView) ViewFinder.findRequiredView(R.id.rec_of_all_song, inflate);
                                    if (songList != null) {
                                        id = R.id.small_banner_layout;
                                        View smallBannerView = ViewFinder.findRequiredView(R.id.small_banner_layout, inflate);
                                        if (smallBannerView != null) {
                                            AdLayoutBinding smallBanner = AdLayoutBinding.bind(smallBannerView);
                                            id = R.id.swipeToRefresh;
                                            SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) ViewFinder.findRequiredView(R.id.swipeToRefresh, inflate);
                                            if (swipeToRefresh != null) {
                                                id = R.id.textView5;
                                                TextView textView5 = (TextView) ViewFinder.findRequiredView(R.id.textView5, inflate);
                                                if (textView5 != null) {
                                                    id = R.id.tv_open_search;
                                                    ImageView openSearch = (ImageView) ViewFinder.findRequiredView(R.id.tv_open_search, inflate);
                                                    if (openSearch != null) {
                                                        id = R.id.view2;
                                                        View view2 = ViewFinder.findRequiredView(R.id.view2, inflate);
                                                        if (view2 != null) {
                                                            // The constructor order matches the lookup order
                                                            // above. The binding field names differ from the
                                                            // view ids, so code below reaches views by those
                                                            // field names.
                                                            this.binding = new ShowDataBinding((ConstraintLayout) inflate, bannerContainer, folderButton, imageView10, miniPlayer, permissionButton, permissionButtonDone, songList, smallBanner, swipeToRefresh, textView5, openSearch, view2);
                                                            if (this.videoPlayerFunction == null) {
                                                                Checks.throwUninitializedProperty("videoPlayerFunction");
                                                                throw null;
                                                            }
                                                            // The spinner background color is set on the local
                                                            // swipe view. The spinner color is then set through
                                                            // the binding, which refers to the same view.
                                                            swipeToRefresh.setProgressBackgroundColorSchemeColor(MediaHelper.getSafeColor(getActivity(), R.color.un_selected));
                                                            ShowDataBinding colorBinding = this.binding;
                                                            if (colorBinding != null) {
                                                                SwipeRefreshLayout colorRefreshLayout = (SwipeRefreshLayout) colorBinding.loadingProgress;
                                                                if (colorRefreshLayout != null) {
                                                                    if (this.videoPlayerFunction == null) {
                                                                        Checks.throwUninitializedProperty("videoPlayerFunction");
                                                                        throw null;
                                                                    }
                                                                    colorRefreshLayout.setColorSchemeColors(MediaHelper.getSafeColor(getActivity(), R.color.selected));
                                                                }
                                                            }
                                                            ShowDataBinding listBinding = this.binding;
                                                            // Clears the shared lists, builds the adapter over
                                                            // the now-empty videoMediaList, and hands off to
                                                            // setupRecyclerView. That method clears again and
                                                            // attaches the adapter.
                                                            if (listBinding != null && (RecyclerView) listBinding.noDuplicateLayout != null) {
                                                                try {
                                                                    GalleryViewModel galleryViewModel = getGalleryViewModel();
                                                                    galleryViewModel.folderMusicList.clear();
                                                                    galleryViewModel.videoMediaList.clear();
                                                                    galleryViewModel.audioWithFolderList.clear();
                                                                    ArrayList videoList = getGalleryViewModel().videoMediaList;
                                                                    FragmentActivity activity = getActivity();
                                                                    this.adapter = new VideoAdapter(videoList, activity, this);
                                                                    setupRecyclerView();
                                                                } catch (Exception e) {
                                                                    Log.e("error", "init: ", e);
                                                                }
                                                            }
                                                            ShowDataBinding searchBinding = this.binding;
                                                            Checks.checkNotNull(searchBinding);
                                                            ((ImageView) searchBinding.smallBannerLayout).setOnClickListener(new VideoToMp3ClickListener(this, 0));
                                                            ShowDataBinding refreshBinding = this.binding;
                                                            if (refreshBinding != null) {
                                                                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) refreshBinding.loadingProgress;
                                                                if (refreshLayout != null) {
                                                                    // Pulling to refresh calls the handler registered
                                                                    // here. The spinner is stopped explicitly in
                                                                    // onResume when permission is missing.
                                                                    refreshLayout.setOnRefreshListener(new SwipeRefreshCallback(this, 25));
                                                                }
                                                            }
                                                            ShowDataBinding clickBinding = this.binding;
                                                            Checks.checkNotNull(clickBinding);
                                                            ((ImageView) clickBinding.duplicateFilesLength).setOnClickListener(new VideoToMp3ClickListener(this, 1));
                                                            ShowDataBinding buttonBinding = this.binding;
                                                            Checks.checkNotNull(buttonBinding);
                                                            // This cast reads the field named folderName, but
                                                            // the string check refers to the
                                                            // permissionbuttondone view.
                                                            Button doneButton = (Button) buttonBinding.folderName;
                                                            Checks.checkNotNullExpressionValue(doneButton, "binding!!.permissionbuttondone");
                                                            ViewExtensions.setOnClickAction(doneButton, new FragmentCallback(this, 0));
                                                            // Registered against the view lifecycle, so the
                                                            // dispatcher drops this callback when the view is
                                                            // destroyed. A reused view registers a new one below.
                                                            q0_2 backPressedCallback = new q0_2(this, 27);
                                                            // If the fragment is detached, no back callback is
                                                            // added, and back presses go to the activity's
                                                            // default handling.
                                                            ComponentActivity hostActivity = getActivity();
                                                            if (hostActivity != null) {
                                                                OnBackPressedDispatcher onBackPressedDispatcher = hostActivity.getOnBackPressedDispatcher();
                                                                if (onBackPressedDispatcher != null) {
                                                                    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                                                    Checks.checkNotNullExpressionValue(viewLifecycleOwner, "this.viewLifecycleOwner");
                                                                    onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback);
                                                                }
                                                            }
                                                            ShowDataBinding resultBinding = this.binding;
                                                            return resultBinding != null ? resultBinding.getRoot() : null;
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
            // id holds the last view that was looked up. If mini_player_layout is missing, for
            // example, the message names that resource.
            String resourceName = inflate.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Reuse path: the back callback from the previous view was dropped with that view's
        // lifecycle, so a new one is registered for the current view lifecycle.
        ShowDataBinding existingBinding = this.binding;
        ComponentActivity existingHost = getActivity();
        if (existingHost != null) {
            existingHost.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new q0_2(this, 27));
        }
        return existingBinding != null ? existingBinding.getRoot() : null;
    }

    /**
     * Runs on every return to the screen. It re-checks the output folder and the permission each
     * time, so results that change while the user is away are picked up.
     */
    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            // Clears the activity's snackbar flag before this screen may show its own snackbars
            // below.
            if (mainActivity.isSnackbarShown) {
                mainActivity.isSnackbarShown = false;
            }
            // Has no effect if onViewCreated already registered observers for this view.
            setupObservers();
            FragmentActivity currentActivity = getActivity();
            File directory = this.outputDirectory;
            // Tell the user when the converter's output folder has nothing to show.
            if (currentActivity != null && currentActivity instanceof MainActivity) {
                if (directory.exists() && directory.isDirectory()) {
                    // listFiles returns null when the path cannot be read as a directory. That
                    // case is treated the same as an empty folder.
                    File[] files = directory.listFiles();
                    if (files != null && files.length != 0) {
                        System.out.println((Object) "The directory contains items.");
                    } else {
                        System.out.println((Object) "The directory is empty.");
                        ((MainActivity) currentActivity).showSnackbar("No Audio Found");
                    }
                } else {
                    System.out.println((Object) "The directory does not exist or is not a directory.");
                    ((MainActivity) currentActivity).showSnackbar("No Audio Found");
                }
            }
            // With audio permission granted, the media list is reloaded from the output folder
            // each time. Without it, the permission layout is shown in place of loading.
            if (mainActivity.hasAudioPermissions()) {
                // The shared offset is reset so loading starts over from the beginning instead of
                // going on from an earlier page.
                loadOffset = 0;
                GalleryViewModel galleryViewModel = getGalleryViewModel();
                String path = directory.getPath();
                Checks.checkNotNullExpressionValue(path, "directory.path");
                galleryViewModel.loadMedia(mainActivity.getPreferences(), path);
                ShowDataBinding showDataBinding = this.binding;
                Checks.checkNotNull(showDataBinding);
                LinearLayout linearLayout = (LinearLayout) showDataBinding.deleteButton;
                Checks.checkNotNullExpressionValue(linearLayout, "binding!!.permissionbutton");
                // 8 is View.GONE, so the permission layout is hidden once access is granted.
                linearLayout.setVisibility(8);
            } else {
                ShowDataBinding refreshBinding = this.binding;
                Checks.checkNotNull(refreshBinding);
                ((SwipeRefreshLayout) refreshBinding.loadingProgress).setRefreshing(false);
                mainActivity.showSnackbar("Please Allow Permission");
                ShowDataBinding permissionBinding = this.binding;
                Checks.checkNotNull(permissionBinding);
                LinearLayout permissionLayout = (LinearLayout) permissionBinding.deleteButton;
                Checks.checkNotNullExpressionValue(permissionLayout, "binding!!.permissionbutton");
                // 0 is View.VISIBLE, so the permission layout and its done button appear.
                permissionLayout.setVisibility(0);
            }
        }
    }

    /**
     * Expects binding to be set by onCreateView. The null checks below fail if it is missing.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "VideoToMP3");
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The banner container and its shimmer go to one of two helpers: M0 when the host is
            // not MainActivity or AdGate blocks, otherwise x1 along with the activity.
            if (!(activity instanceof MainActivity) || AdGate.isBlocked()) {
                ShowDataBinding containerBinding = this.binding;
                Checks.checkNotNull(containerBinding);
                FrameLayout frameLayout = ((AdLayoutBinding) containerBinding.adHolder).adContainer;
                Checks.checkNotNullExpressionValue(frameLayout, "binding!!.smallBannerLayout.adContainer");
                f_2.M0(frameLayout);
                ShowDataBinding shimmerBinding = this.binding;
                Checks.checkNotNull(shimmerBinding);
                ShimmerFrameLayout shimmerFrameLayout = ((AdLayoutBinding) shimmerBinding.adHolder).shimmerViewContainer;
                Checks.checkNotNullExpressionValue(shimmerFrameLayout, "binding!!.smallBannerLayout.shimmerViewContainer");
                f_2.M0(shimmerFrameLayout);
            } else {
                ShowDataBinding containerBinding = this.binding;
                Checks.checkNotNull(containerBinding);
                FrameLayout adContainer = ((AdLayoutBinding) containerBinding.adHolder).adContainer;
                Checks.checkNotNullExpressionValue(adContainer, "binding!!.smallBannerLayout.adContainer");
                ShowDataBinding shimmerBinding = this.binding;
                Checks.checkNotNull(shimmerBinding);
                ShimmerFrameLayout shimmerContainer = ((AdLayoutBinding) shimmerBinding.adHolder).shimmerViewContainer;
                Checks.checkNotNullExpressionValue(shimmerContainer, "binding!!.smallBannerLayout.shimmerViewContainer");
                f_2.x1(activity, adContainer, shimmerContainer);
            }
        }
        ShowDataBinding listBinding = this.binding;
        RecyclerView recyclerView;
        // Unlike setupRecyclerView, this path does not clear the lists. The adapter gets whatever
        // videoMediaList holds right now, which matters when a kept binding is shown again.
        if (!(listBinding == null || (recyclerView = (RecyclerView) listBinding.noDuplicateLayout) == null)) {
            ArrayList videoList = getGalleryViewModel().videoMediaList;
            VideoAdapter videoAdapter = this.adapter;
            if (videoAdapter != null) {
                videoAdapter.updateList(videoList);
            }
            requireContext();
            // Here the layout manager is set before the adapter, the reverse of the order in
            // setupRecyclerView.
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            recyclerView.setAdapter(this.adapter);
        }
        // Registers observers for the new view lifecycle. The owner check in setupObservers turns
        // the later call from onResume into a no-op.
        setupObservers();
    }
}
