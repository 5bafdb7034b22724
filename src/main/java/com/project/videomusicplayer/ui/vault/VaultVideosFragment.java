/*
 * Lists the files kept in the vault and reacts to taps on them. Two view models are resolved
 * lazily; on resume the vault one gets two coroutines on the IO dispatcher, one reading video
 * files and one reading audio files. It is also observed through its vaultVideos and vaultSongs
 * LiveData on the view lifecycle. The list updates go through applyVideos and applyVaultVideos,
 * which replace adapter contents in place and then refresh the empty-state views. The binding is
 * kept across view recreation, while back handling and observers are registered again for each
 * view. Item callbacks hand the chosen video to MainActivity for playback or for the hidden-video
 * sheet.
 */
package com.project.videomusicplayer.ui.vault;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding3.RecentFragmentBinding;
import app.callbacks3.LambdaDispatcher;
import app.download.sheet.Checks;
import app.base.fragment.CoroutineLauncher;
import app.gallery.ReadAudioFilesTask;
import app.gallery.ReadVideoFilesTask;
import app.handlers.BaseFragment;
import app.handlers.DefaultExtrasLambda;
import app.list.MusicAdapter;
import app.list.VideoActionListener;
import app.list.VideoListAdapter3;
import app.folders.FragmentViewModelProvider;
import app.vault.BackPressCallback;
import app.vault.VaultVideosClickListener;
import app.vault.VaultVideosListLambda;

import observers.LiveDataObserver;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.activity.PlayerActivityExo;
import com.project.videomusicplayer.ui.fragments.Search;
import com.project.videomusicplayer.view_models.GalleryViewModel;
import com.project.videomusicplayer.view_models.VaultViewModel;

import androidx.activity.OnBackPressedDispatcher;

import ads.AdGate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import views.ViewFinder;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class VaultVideosFragment extends BaseFragment implements VideoActionListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Created once in onCreateView and reused afterwards; every method below expects it to be
     * non-null.
     */
    public RecentFragmentBinding binding;
    /**
     * Resolved through ViewModelLazy, so the GalleryViewModel instance is created on first access
     * only.
     */
    public final ViewModelLazy galleryViewModel = com.bumptech.glide.f_2.i0(this,
        Reflection.getOrCreateKotlinClass(GalleryViewModel.class),
        new FragmentViewModelProvider(this, 17),
        new DefaultExtrasLambda(this, 5),
        new FragmentViewModelProvider(this, 18));
    public VideoListAdapter3 videoAdapter;
    /**
     * Never assigned in this class; while it is null, applyVaultVideos changes nothing beyond
     * hiding the loading bar and updateEmptyState treats it as not empty.
     */
    public MusicAdapter vaultAdapter;

    public final ViewModelLazy vaultViewModel = com.bumptech.glide.f_2.i0(
        this,
        Reflection.getOrCreateKotlinClass(VaultViewModel.class),
        new FragmentViewModelProvider(this, 19),
        new DefaultExtrasLambda(this, 6),
        new FragmentViewModelProvider(this, 20)
        );
    /**
     * Selects which adapter updateEmptyState inspects; it starts with the video adapter.
     */
    public boolean usingVideoAdapter = true;

    public VaultVideosFragment() {
        super(11);
    }

    /**
     * The first call creates the view model through the lazy holder; later calls return the same
     * instance.
     */
    public final VaultViewModel getVaultViewModel() {
        return (VaultViewModel)this.vaultViewModel.getValue();
    }

    /**
     * Creates the adapter with no videos and a vertical linear layout, with isGrid turned off to
     * match. Runs only when the binding is first created.
     */
    public final void setupRecyclerView() {
        RecentFragmentBinding currentBinding = this.binding;
        Checks.checkNotNull(currentBinding);
        RecyclerView recyclerView = (RecyclerView) currentBinding.recyclerView;
        // EmptyList cannot be modified, so its contents are copied into a fresh ArrayList;
        // applyVideos later clears and refills the adapter's list in place.
        List emptyList = EmptyList.INSTANCE;
        ArrayList videos = new ArrayList(emptyList);
        ArrayList selectedItems = new ArrayList();
        ArrayList markedItems = new ArrayList();
        this.videoAdapter = new VideoListAdapter3(videos, this, null, markedItems, selectedItems, 12);
        // The layout manager needs a context, so this must run while the fragment is attached.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        VideoListAdapter3 adapter = this.videoAdapter;
        if (adapter != null) {
            adapter.isGrid = false;
        }

        recyclerView.setAdapter(this.videoAdapter);
    }

    /**
     * A missing adapter counts as not empty, so the empty views stay hidden until an adapter
     * exists and holds no items.
     */
    public final void updateEmptyState() {
        boolean isEmpty;
        if (this.usingVideoAdapter) {
            VideoListAdapter3 adapter = this.videoAdapter;
            isEmpty = adapter != null && adapter.videos.size() == 0;
        } else {
            MusicAdapter adapter = this.vaultAdapter;
            isEmpty = adapter != null && adapter.songs.size() == 0;
        }

        RecentFragmentBinding currentBinding = this.binding;
        Checks.checkNotNull(currentBinding);
        View emptyBox = currentBinding.emptyBox;
        Checks.checkNotNullExpressionValue(emptyBox, "binding.emptyBox");
        // 0 is View.VISIBLE and 8 is View.GONE; for example, an adapter with 0 videos shows both
        // the box and the text.
        emptyBox.setVisibility(isEmpty ? 0 : 8);
        View emptyText = currentBinding.emptyText;
        Checks.checkNotNullExpressionValue(emptyText, "binding.emptyText");
        emptyText.setVisibility(isEmpty ? 0 : 8);
    }

    /**
     * Hides the loading bar even when there is no adapter. The list is replaced only when the
     * contents differ or a search was active. For example, 5 new videos equal to the 5 shown videos
     * are ignored unless the search flag is set. The flag is cleared here, so each search forces only
     * one refresh.
     */
    public final void applyVideos(List<VideosModel> newVideos) {
        RecentFragmentBinding currentBinding = this.binding;
        Checks.checkNotNull(currentBinding);
        View loading = (ProgressBar) currentBinding.loading;
        Checks.checkNotNullExpressionValue(loading, "binding.loading");
        // The loading bar is hidden before the adapter check, so it disappears even when there is
        // no adapter to fill.
        loading.setVisibility(8);
        VideoListAdapter3 adapter = this.videoAdapter;
        if (adapter != null) {
            List videos = adapter.videos;
            // List equality compares elements in order, so the same videos in a different order
            // still cause a refresh.
            if (!videos.equals(newVideos) || Search.isSearchActive) {
                Search.isSearchActive = false;
                videos.clear();
                // Refilling the existing list keeps the adapter's reference unchanged, so
                // notifyDataSetChanged redraws it with the new items.
                videos.addAll((Collection)newVideos);
                adapter.notifyDataSetChanged();
            }

            // The empty state is recomputed even when the contents were unchanged.
            this.updateEmptyState();
        }

    }

    /**
     * Reads vaultSongs from the view model instead of taking a parameter. A null value leaves
     * everything as it is, including the loading bar. Otherwise the same contents-or-search rule as
     * in applyVideos applies.
     */
    public final void applyVaultVideos() {
        // The vault songs LiveData value is read at call time, so the result depends on what the
        // audio read has posted so far.
        List value = (List)this.getVaultViewModel().vaultSongs.getValue();
        if (value != null) {
            RecentFragmentBinding currentBinding = this.binding;
            Checks.checkNotNull(currentBinding);
            View loading = (ProgressBar) currentBinding.loading;
            Checks.checkNotNullExpressionValue(loading, "binding.loading");
            loading.setVisibility(8);
            MusicAdapter adapter = this.vaultAdapter;
            if (adapter != null) {
                List songs = adapter.songs;
                // The search flag is cleared on the first refresh it forces, so a following update
                // with equal contents is ignored.
                if (!songs.equals(value) || Search.isSearchActive) {
                    Search.isSearchActive = false;
                    songs.clear();
                    songs.addAll((Collection)value);
                    adapter.notifyDataSetChanged();
                }

                this.updateEmptyState();
            }
        }

    }

    @Override
    public final void onAddToPlaylist(VideosModel videosModel, int i, List myList) {
        Checks.checkNotNullParameter(videosModel, "videosModel");
        Checks.checkNotNullParameter(myList, "myList");
        PlayerActivityExo.eventPrefix = "private_video";
        FragmentActivity activity = this.getActivity();
        if (activity != null && activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity)activity;
            mainActivity.selectedVideo = videosModel;
            mainActivity.playSingleVideo(true);
        }

    }

    @Override
    public final void onVideoRemoved(int i, VideosModel first) {
        Checks.checkNotNullParameter(first, "first");
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            MainActivity mainActivity = (MainActivity)activity;
            Log.d("TAG", "onClickMenuItem: " + first.getPath());
            mainActivity.updateHiddenVideoSheet(first, false, true);
        }

    }

    @Override
    public final void onVideoMenuClick(int i, VideosModel dataList) {
        // Only validates its argument; no menu is shown for vault items.
        Checks.checkNotNullParameter(dataList, "dataList");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(inflater, "inflater");
        // Everything inside this block, including the adapter, banner and click listeners, runs
        // only on the first view creation.
        if (this.binding == null) {
            this.binding = RecentFragmentBinding.inflate(inflater, container);
            FragmentActivity activity = this.getActivity();
            // MainActivity receives a pending action bound to both the activity and this fragment.
            if (activity != null && activity instanceof MainActivity) {
                ((MainActivity)activity).pendingAction = (kotlin.jvm.functions.Function0) new LambdaDispatcher(22, activity, this);
            }

            FragmentActivity hostActivity = this.getActivity();
            if (hostActivity != null) {
                // The banner is loaded into the ad container and shimmer only for a MainActivity
                // host when AdGate does not allow; in every other case both views go to the other
                // helper instead.
                if (hostActivity instanceof MainActivity && !AdGate.isAllowed()) {
                    RecentFragmentBinding bannerBinding = this.binding;
                    Checks.checkNotNull(bannerBinding);
                    FrameLayout adContainer = bannerBinding.smallBannerLayout.adContainer;
                    Checks.checkNotNullExpressionValue(adContainer, "binding.smallBannerLayout.adContainer");
                    bannerBinding = this.binding;
                    Checks.checkNotNull(bannerBinding);
                    ShimmerFrameLayout shimmer = bannerBinding.smallBannerLayout.shimmerViewContainer;
                    Checks.checkNotNullExpressionValue(shimmer, "binding.smallBannerLayout.shimmerViewContainer");
                    com.bumptech.glide.f_2.x1(hostActivity, adContainer, shimmer);
                } else {
                    RecentFragmentBinding bannerBinding = this.binding;
                    Checks.checkNotNull(bannerBinding);
                    FrameLayout adContainer = bannerBinding.smallBannerLayout.adContainer;
                    Checks.checkNotNullExpressionValue(adContainer, "binding.smallBannerLayout.adContainer");
                    com.bumptech.glide.f_2.M0(adContainer);
                    bannerBinding = this.binding;
                    Checks.checkNotNull(bannerBinding);
                    ShimmerFrameLayout shimmer = bannerBinding.smallBannerLayout.shimmerViewContainer;
                    Checks.checkNotNullExpressionValue(shimmer, "binding.smallBannerLayout.shimmerViewContainer");
                    com.bumptech.glide.f_2.M0(shimmer);
                }
            }

            this.setupRecyclerView();
            RecentFragmentBinding viewBinding = this.binding;
            Checks.checkNotNull(viewBinding);
            // The four buttons share one listener class and are told apart by codes 0 to 3.
            viewBinding.imageView10.setOnClickListener(new VaultVideosClickListener(this, 0));
            viewBinding.tvOpenSearch.setOnClickListener(new VaultVideosClickListener(this, 1));
            ((MaterialButton) viewBinding.allVideosTxt).setOnClickListener(new VaultVideosClickListener(this, 2));
            ((MaterialButton) viewBinding.allFolderTxt).setOnClickListener(new VaultVideosClickListener(this, 3));
        }

        // Registered on every view creation because it is tied to the view lifecycle: the
        // dispatcher removes it when that view is destroyed, so callbacks do not pile up.
        BackPressCallback backPressCallback = new BackPressCallback(this, 2);
        OnBackPressedDispatcher dispatcher = this.requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Checks.checkNotNullExpressionValue(viewLifecycleOwner, "this.viewLifecycleOwner");
        dispatcher.addCallback(viewLifecycleOwner, backPressCallback);
        RecentFragmentBinding rootBinding = this.binding;
        Checks.checkNotNull(rootBinding);
        ConstraintLayout root = rootBinding.rootView;
        Checks.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onResume() {
        // The reads run in the view model's scope on the IO dispatcher, so they can outlive this
        // view, and they are started only under a MainActivity host.
        super.onResume();
        FragmentActivity activity = this.getActivity();
        if (activity != null && activity instanceof MainActivity) {
            VaultViewModel model = this.getVaultViewModel();
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            CoroutineLauncher.launch$default(ViewFinder.getViewModelScope(model), dispatcher, 0, new ReadVideoFilesTask(model, null), 2);
            model = this.getVaultViewModel();
            CoroutineLauncher.launch$default(ViewFinder.getViewModelScope(model), dispatcher, 0, new ReadAudioFilesTask(model, null), 2);
        }

        LiveData liveData = this.getVaultViewModel().vaultVideos;
        LifecycleOwner owner = this.getViewLifecycleOwner();
        VaultVideosListLambda onChanged = new VaultVideosListLambda(this, 0);
        // Removing this owner's observers first keeps repeated onResume calls from registering
        // duplicate observers on the same LiveData.
        liveData.removeObservers(owner);
        liveData.observe(owner, new LiveDataObserver(28, onChanged));
        liveData = this.getVaultViewModel().vaultSongs;
        owner = this.getViewLifecycleOwner();
        // Song updates use lambda code 1, while video updates use code 0.
        onChanged = new VaultVideosListLambda(this, 1);
        liveData.removeObservers(owner);
        liveData.observe(owner, new LiveDataObserver(28, onChanged));
    }
}
