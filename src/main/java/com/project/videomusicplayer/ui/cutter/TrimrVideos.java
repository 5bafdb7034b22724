/*
 * Shows a list of trim videos inside a fragment. onCreateView builds the binding once per view by
 * looking up each required child, stops with the resource name of the first child that is missing,
 * and then calls setupViews. setupViews resets the static currentFolder, asks MainActivity for
 * video permission, builds a new adapter over videoList and subscribes handlers to six
 * GalleryViewModel LiveData streams and to the mini player controls. The static helper
 * updateVideoList copies videoList into the adapter through a DiffUtil pass and switches between
 * the folder icon and the list. The static helper updateMiniPlayer fills the mini player's text
 * views. Both helpers read binding, so they need a live view.
 */
package com.project.videomusicplayer.ui.cutter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.q0_2;
import androidx.fragment.app.v1_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.s_2;

import ads.AdGate;
import ads.AdLayoutBinding;
import observers.LiveDataObserver;
import app.databinding.TrimProgressSheetBinding;
import app.download.sheet.Checks;
import app.list.VideoActionListener2;
import app.list.VideoListAdapter4;
import kotlin.jvm.internal.Reflection;
import app.support.MediaItemBinding;
import app.trimmer.ui.TrimrActionHandler;
import app.trimmer.ui.TrimrClickListener;
import app.trimmer.ui.VideosDiffCallback;
import app.videos.VideoRepository;
import app.videotrim.ViewModelInitializer;
import app.base.fragment.HiltFragmentBase;
import app.callbacks3.CallbackDispatcher;
import extensions.ViewExtensions;
import views.ViewFinder;

import com.bumptech.glide.f_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.models.VideosWithFoldersModel;
import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.activity.PlayerActivityExo;
import com.project.videomusicplayer.ui.fragments.Home;
import com.project.videomusicplayer.view_models.GalleryViewModel;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.util.ArrayList;
import java.util.List;

public final class TrimrVideos extends HiltFragmentBase implements VideoActionListener2 {
    /**
     * Set in onCreateView and set back to null in onDestroyView; every method that dereferences it
     * assumes a view currently exists.
     */
    public TrimProgressSheetBinding binding;
    public VideoRepository adapterHelper;
    /**
     * Target contents for the list: updateVideoList diffs the adapter's rows against this list and
     * then copies it in. onResume empties it before rebuilding.
     */
    public final ArrayList videoList = new ArrayList();
    public VideoListAdapter4 recyclerAdapter;
    /**
     * Static, so it outlives any single fragment instance and is shared by all of them.
     */
    public static VideosWithFoldersModel currentFolder;
    /**
     * The GalleryViewModel is created through getValue on first access rather than when the
     * fragment is constructed.
     */
    public final ViewModelLazy viewModelDelegate =f_2.i0(this,
            Reflection.getOrCreateKotlinClass(GalleryViewModel.class),

            new v1_2(this, 17),
            new ViewModelInitializer(this,6),

            new v1_2(this, 18));
    public final GalleryViewModel getGalleryViewModel() {
        return (GalleryViewModel)this. viewModelDelegate.getValue();
    }
    public final ArrayList unusedList = new ArrayList();

    public TrimrVideos() {
        super(5);
    }

    /**
     * Wires the views of an existing binding, so the binding must be non-null. It runs on each
     * view creation and again from onResume when Home.pendingOpen is set. Each run builds a new
     * adapter over the same videoList and registers every observer again.
     */
    public final void setupViews() {
        // Both branches build the same empty TRIM VIDEOS folder. An existing currentFolder is kept
        // only when its name already equals that label, so the title set below is always TRIM
        // VIDEOS.
        if(currentFolder==null){
            currentFolder=new VideosWithFoldersModel("TRIM VIDEOS",new ArrayList(),null,"",false,0,0,0,0,0,0);
        }else if(!Checks.areEqual(currentFolder.getFolderName(),"TRIM VIDEOS")){
            currentFolder=new VideosWithFoldersModel("TRIM VIDEOS",new ArrayList(),null,"",false,0,0,0,0,0,0);
        }
        ((TextView) this.binding.folderName).setText(currentFolder.getFolderName());
        FragmentActivity activity = getActivity();
        // Permission is requested only when the host is MainActivity; with any other host this
        // step is skipped.
        if (activity != null && (activity instanceof MainActivity)) {
            ((MainActivity) activity).requestVideoPermission(new CallbackDispatcher(23, activity, this));
        }
        ((ImageView) binding.tvOpenSearch).setOnClickListener(new TrimrClickListener(this,0));
        FragmentActivity requireActivity = requireActivity();
        Checks.checkExpressionNotNull(requireActivity, "requireActivity()");
        // A new adapter replaces the previous one on each run. updateVideoList reads the field
        // each time, so it always works on the adapter from the latest run.
        recyclerAdapter = new VideoListAdapter4(requireActivity,videoList,this,"trimvideos");

        RecyclerView recyclerView = (RecyclerView) this.binding.recyclerView;
        recyclerView.setAdapter(this.recyclerAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        // Clearing first means repeated runs leave only the scroll listener added here, not one
        // per run.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new s_2(this,1));


        LiveData albumData = getGalleryViewModel().albumLiveData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        TrimrActionHandler albumHandler = new TrimrActionHandler(this,1);
        // removeObservers drops every observer this view owner has on the stream before observe
        // adds one back. A repeated setupViews therefore still leaves one observer per stream. The
        // same pattern repeats for all six streams, each with its own TrimrActionHandler mode from
        // 1 to 6.
        albumData.removeObservers(viewLifecycleOwner);
        albumData.observe(viewLifecycleOwner, new LiveDataObserver(5, albumHandler));
        LiveData folderData = getGalleryViewModel().folderLiveData;
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        TrimrActionHandler folderHandler = new TrimrActionHandler(this,2);
        folderData.removeObservers(viewLifecycleOwner1);
        folderData.observe(viewLifecycleOwner1, new LiveDataObserver(5, folderHandler));
        LiveData updateProgress = getGalleryViewModel().playbackState;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        TrimrActionHandler progressHandler = new TrimrActionHandler(this,3);
        updateProgress.removeObservers(viewLifecycleOwner2);
        updateProgress.observe(viewLifecycleOwner2, new LiveDataObserver(5, progressHandler));
        LiveData isPlaying = getGalleryViewModel().isPlayingData;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        TrimrActionHandler isPlayingHandler = new TrimrActionHandler(this,4);
        isPlaying.removeObservers(viewLifecycleOwner3);
        isPlaying.observe(viewLifecycleOwner3, new LiveDataObserver(5, isPlayingHandler));
        LiveData errorLiveData = getGalleryViewModel().currentSongLiveData;
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        TrimrActionHandler errorHandler = new TrimrActionHandler(this,5);
        errorLiveData.removeObservers(viewLifecycleOwner4);
        errorLiveData.observe(viewLifecycleOwner4, new LiveDataObserver(5, errorHandler));
        LiveData shuffleLiveData = getGalleryViewModel().positionData;
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        TrimrActionHandler shuffleHandler = new TrimrActionHandler(this,6);
        shuffleLiveData.removeObservers(viewLifecycleOwner5);
        shuffleLiveData.observe(viewLifecycleOwner5, new LiveDataObserver(5, shuffleHandler));
    // The mini player binding's generic fields are used as specific views: settings gets a click
    // listener, listener is treated as the cancel button, and the root reacts to a tap on the
    // whole player.
    MediaItemBinding miniPlayerBinding = (MediaItemBinding)this.binding.miniPlayerLayout;
        ((ImageView) miniPlayerBinding.settings).setOnClickListener(new TrimrClickListener(this,1));
        ImageView ivCancel = (ImageView) miniPlayerBinding.listener;
        Checks.checkExpressionNotNull(ivCancel, "binding.miniPlayerLayout.ivCancel");
        ViewExtensions.setOnClickAction(ivCancel, new TrimrActionHandler(this,7));
        ConstraintLayout root = miniPlayerBinding.getRootView();
        Checks.checkExpressionNotNull(root, "binding.miniPlayerLayout.root");
        ViewExtensions.setOnClickAction(root, new TrimrActionHandler(this,8));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

    }


    /**
     * Removes the tapped video from the view model, sets the shared event prefix, then passes
     * index i and myList to MainActivity for playback. With any other host only the removal and
     * the prefix assignment happen. myList must be an ArrayList, because it is cast to one.
     */
    @Override
    public final void onItemClick(VideosModel videosModel, int i, List myList) {
        Checks.checkParameterNotNull(videosModel, "videosModel");
        Checks.checkParameterNotNull(myList, "myList");
        getGalleryViewModel().removeVideo(videosModel);
        // eventPrefix is static on PlayerActivityExo, so the value is shared across the app and
        // the last writer wins.
        PlayerActivityExo.eventPrefix="all_fldr";
        FragmentActivity activity = getActivity();
        if (activity != null && (activity instanceof MainActivity)) {
            ((MainActivity) activity).playVideos(i, (ArrayList) myList);
        }


    }

    @Override
    public final void onSelectionChanged(int i, boolean isDelete) {
    }

    @Override
    public final void onMenuClick(int i, VideosModel videosModel2) {
        // Only checks the model and sets the shared event prefix; nothing else happens on a menu
        // click here.
        Checks.checkParameterNotNull(videosModel2, "first");
        PlayerActivityExo.eventPrefix="all_fldr";
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.checkParameterNotNull(inflater, "inflater");
        // The binding is created for each new view and cleared in onDestroyView
        if (this.binding == null) {
            // Labeled block: the success path breaks out after building the binding. Falling
            // through to the end means a lookup returned null, and missingId then holds the view
            // that was not found.
            inflateViews: {
                View view = inflater.inflate(R.layout.trim_videos_fragment, viewGroup, false);
                // missingId is updated before each lookup, so when the chain stops it holds the
                // first absent ID. For example, if folderName is absent, back and bannerContainer
                // were found and missingId is R.id.folderName.
                int missingId = R.id.back;
                ImageView back = (ImageView) ViewFinder.findChildViewById(R.id.back, view);
                if (back != null) {
                    missingId = R.id.banner_container;
                    ConstraintLayout bannerContainer = (ConstraintLayout) ViewFinder.findChildViewById(R.id.banner_container, view);
                    if (bannerContainer != null) {
                        missingId = R.id.folderName;
                        TextView folderName = (TextView) ViewFinder.findChildViewById(R.id.folderName, view);
                        if (folderName != null) {
                            missingId = R.id.foplder;
                            ImageView folderIcon = (ImageView) ViewFinder.findChildViewById(R.id.foplder, view);
                            if (folderIcon != null) {
                                missingId = R.id.mini_player_layout;
                                View miniPlayerView = ViewFinder.findChildViewById(R.id.mini_player_layout, view);
                                if (miniPlayerView != null) {
                                    // The mini player and small banner views are wrapped in their
                                    // own bindings through bind, instead of being stored as plain
                                    // views like the others.
                                    MediaItemBinding miniPlayerLayout = MediaItemBinding.bind(miniPlayerView);
                                    missingId = R.id.recycler_view;
                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.recycler_view, view);
                                    if (recyclerView != null) {
                                        missingId = R.id.small_banner_layout;
                                        View smallBannerView = ViewFinder.findChildViewById(R.id.small_banner_layout, view);
                                        if (smallBannerView != null) {
                                            AdLayoutBinding smallBannerLayout = AdLayoutBinding.bind(smallBannerView);
                                            missingId = R.id.tv_open_search;
                                            ImageView tvOpenSearch = (ImageView) ViewFinder.findChildViewById(R.id.tv_open_search, view);
                                            if (tvOpenSearch != null) {
                                                missingId = R.id.view;
                                                View divider = ViewFinder.findChildViewById(R.id.view, view);
                                                if (divider != null) {
                                                    this.binding = new TrimProgressSheetBinding((ConstraintLayout) view, back, bannerContainer,
                                                            folderName, folderIcon, miniPlayerLayout, recyclerView, smallBannerLayout,
                                                            tvOpenSearch, divider, 7);
                                                    // setupViews runs here each time a new binding
                                                    // is created.
                                                    setupViews();
                                                    // The back button is wired after setupViews and only
                                                    // when a new binding was just built.
                                                    ImageView backButton = (ImageView) this.binding.back;
                                                    Checks.checkExpressionNotNull(backButton, "binding.back");
                                                    ViewExtensions.setOnClickAction(backButton, new TrimrActionHandler(this, 0));
                                                    break inflateViews;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the numeric ID into its resource name for the exception
                // message.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Runs on every onCreateView call, whether or not the binding was just built. Banner
        // loading through f_2.x1 happens only when the host is MainActivity and ads are enabled.
        // Any other host, or the ad-free state, passes the ad frame and shimmer view to f_2.M0
        // instead. With no activity attached, neither branch runs.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if ((activity instanceof MainActivity)&&!AdGate.isAdFree()) {
                FrameLayout frameLayout = ((AdLayoutBinding)this.binding.smallBannerLayout).adContainer;
                Checks.checkExpressionNotNull(frameLayout, "binding.smallBannerLayout.adContainer");
                ShimmerFrameLayout shimmerFrameLayout = ((AdLayoutBinding)this.binding.smallBannerLayout).shimmerViewContainer;
                Checks.checkExpressionNotNull(shimmerFrameLayout, "binding.smallBannerLayout.shimmerViewContainer");
                f_2.x1(activity, frameLayout, shimmerFrameLayout);
            } else {
                FrameLayout frameLayout = ((AdLayoutBinding)this.binding.smallBannerLayout).adContainer;
                Checks.checkExpressionNotNull(frameLayout, "binding.smallBannerLayout.adContainer");
                f_2.M0(frameLayout);
                ShimmerFrameLayout shimmerFrameLayout = ((AdLayoutBinding)this.binding.smallBannerLayout).shimmerViewContainer;
                Checks.checkExpressionNotNull(shimmerFrameLayout, "binding.smallBannerLayout.shimmerViewContainer");
                f_2.M0(shimmerFrameLayout);
            }
        }
        // Tied to the view lifecycle owner, so the dispatcher removes the callback when that view
        // is destroyed, and a recreated view registers its own callback without stacking up old
        // ones.
        q0_2 backCallback = new q0_2(this, 8);
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Checks.checkExpressionNotNull(viewLifecycleOwner, "this.viewLifecycleOwner");
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback);



        return this.binding.getRootView();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this, setupViews, updateMiniPlayer and updateVideoList would meet a null binding
        // until onCreateView runs again.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Home.pendingOpen is a static one-shot flag: it is reset before the rebuild so a later
        // resume does not repeat it. videoList is emptied first, so the new adapter starts from an
        // empty list until an observer refills it.
        if (Home.pendingOpen) {
            Home.pendingOpen = false;
            videoList.clear();
            setupViews();
        }
    }
    /**
     * Takes the fragment as a parameter and writes the track name into the state view and the
     * artist into the counter view. A null model, or a null name or artist, falls back to the
     * Unknown text; a model with name Song and a null artist shows Song and Unknown Artist.
     */
    public static final void updateMiniPlayer(TrimrVideos trimrVideos, MusicModel musicModel) {
        MediaItemBinding miniPlayerBinding = (MediaItemBinding)trimrVideos.binding.miniPlayerLayout;
        TextView textView = (TextView)miniPlayerBinding.state;
        String name = "Unknown Name";
        if (musicModel != null) {
            String name2 = musicModel.getName();
            if (name2 != null) {
                name = name2;
            }
        }
        textView.setText(name);
        TextView textView2 = (TextView)miniPlayerBinding.counter;
        String artist = "Unknown Artist";
        if (musicModel != null) {
            String artist2 = musicModel.getArtist();
            if (artist2 != null) {
                artist = artist2;
            }
        }
        textView2.setText(artist);
    }
    /**
     * A null recyclerAdapter is reported through throwUninitializedProperty, and the throw null
     * after it ensures the method never continues past that point. The same check is repeated
     * before each use of the field.
     */
    public static final void updateVideoList(TrimrVideos trimrVideos) {
        VideoListAdapter4 videoListAdapter4 = trimrVideos.recyclerAdapter;
        if (videoListAdapter4 == null) {
            Checks.throwUninitializedProperty("recyclerAdapter");
            throw null;
        }
        // Computed before adapter.videos is cleared, while that list still holds the old rows to
        // compare against videoList.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
                new VideosDiffCallback(videoListAdapter4.videos, trimrVideos.videoList));

        VideoListAdapter4 videoListAdapter42 = trimrVideos.recyclerAdapter;
        if (videoListAdapter42 == null) {
            Checks.throwUninitializedProperty("recyclerAdapter");
            throw null;
        }
        // Clear then addAll replaces the contents in place, so the adapter keeps reading the same
        // list object.
        videoListAdapter42.videos.clear();
        VideoListAdapter4 videoListAdapter43 = trimrVideos.recyclerAdapter;
        if (videoListAdapter43 == null) {
            Checks.throwUninitializedProperty("recyclerAdapter");
            throw null;
        }
        videoListAdapter43.videos.addAll(trimrVideos.videoList);
        VideoListAdapter4 videoListAdapter44 = trimrVideos.recyclerAdapter;
        if (videoListAdapter44 != null) {
            // Dispatched only after the list swap, so the insertions, removals and moves reported
            // to the adapter match the data it now holds.
            diffResult.dispatchUpdatesTo(videoListAdapter44);
        } else {
            Checks.throwUninitializedProperty("recyclerAdapter");
            throw null;
        }
        // An empty list shows the folder icon (visibility 0) and hides the RecyclerView (8); a
        // non-empty list does the reverse. For example, after onResume clears videoList, an update
        // that adds nothing shows the icon.
        if (trimrVideos.videoList.isEmpty()) {
            TrimProgressSheetBinding trimrFragmentBinding = trimrVideos.binding;
            Checks.checkNotNull(trimrFragmentBinding);
            ((ImageView) trimrFragmentBinding.folderIcon).setVisibility(0);
            TrimProgressSheetBinding trimrFragmentBinding2 = trimrVideos.binding;
            Checks.checkNotNull(trimrFragmentBinding2);
            ((RecyclerView) trimrFragmentBinding2.recyclerView).setVisibility(8);
            return;
        }
        TrimProgressSheetBinding trimrFragmentBinding3 = trimrVideos.binding;
        Checks.checkNotNull(trimrFragmentBinding3);
        ((ImageView) trimrFragmentBinding3.folderIcon).setVisibility(8);
        TrimProgressSheetBinding trimrFragmentBinding4 = trimrVideos.binding;
        Checks.checkNotNull(trimrFragmentBinding4);
        ((RecyclerView) trimrFragmentBinding4.recyclerView).setVisibility(0);
    }
}
