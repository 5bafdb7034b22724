/*
 * Shows the recent-videos list inside a BaseHome parent, using a GalleryViewModel obtained through
 * a lazy delegate. onCreate asks the view model to load albums with the host MainActivity's
 * preferences. onCreateView builds the binding and adapter once and registers with the parent. It
 * then hides four views, observes the selected folder, rebuilds the list if the parent's grid flag
 * changed, and shows or removes the banner depending on purchase state. The parent's isInitialized
 * flag chooses between a two-column grid and a single-column list, applied the same way in
 * refreshAdapter and in onCreateView's rebuild. Play and remove actions from the list are
 * forwarded to MainActivity after setting the "recent" event prefix.
 */
package com.project.videomusicplayer.ui.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdGate;

import app.base.fragment.HiltFragmentBase;
import app.binding3.RecentFragmentBinding;
import app.download.sheet.Checks;
import app.list.VideoActionListener;
import app.list.VideoListAdapter3;
import app.media2.MediaHelper;
import app.semantics.DispatchLambda;
import app.ui.callbacks.ActionCallbacks;
import app.ui.callbacks.FragmentProviderLambda;
import app.videotrim.ViewModelInitializer;

import observers.LiveDataObserver;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.activity.PlayerActivityExo;
import com.project.videomusicplayer.view_models.GalleryViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;

/**
 * Acts as the list's action listener and as the callback target of the parent; several
 * ActionCallbacks methods are empty here.
 */
public final class Recent extends HiltFragmentBase implements VideoActionListener, ActionCallbacks {
    /**
     * Built once with an empty list and refilled from selectedVideoList on each rebuild; stays
     * null if its construction threw.
     */
    public VideoListAdapter3 adapter;
    /**
     * Inflated on the first onCreateView and reused afterwards; refreshAdapter requires it to be
     * set.
     */
    public RecentFragmentBinding binding;
    /**
     * Read through getViewModel; ViewModelLazy creates the view model on first access and returns
     * the same instance afterwards.
     */
    public final ViewModelLazy viewModelDelegate;
    /**
     * Must be set before onCreateView, which otherwise throws an uninitialized-property exception.
     */
    public MediaHelper videoPlayerFunction;

    public Recent() {
        super(17);
        this.viewModelDelegate = com.bumptech.glide.f_2.i0(this, Reflection.getOrCreateKotlinClass(GalleryViewModel.class), new FragmentProviderLambda(this, 10), new ViewModelInitializer(this, 17), new FragmentProviderLambda(this, 11));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Album loading only starts when the host is MainActivity, which supplies the preferences.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (activity instanceof MainActivity) {
                getViewModel().loadAlbums(((MainActivity) activity).getPreferences());
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Checks.checkNotNullParameter(inflater, "inflater");
        // Adapter creation, the first fill and parent registration happen once, while the binding
        // is still absent.
        if (this.binding == null) {
            this.binding = RecentFragmentBinding.inflate(inflater, group);
            // A failure here is only logged; the adapter may then be null, and the later code
            // checks for that before using it.
            try {
                this.adapter = new VideoListAdapter3(new ArrayList(EmptyList.INSTANCE), this, getActivity(), getViewModel().favoriteVideoList, getViewModel().recentVideoList, 4);
                refreshAdapter();
            } catch (Exception e) {
                Log.e("error", "init: ", e);
            }
            // Registers this fragment with a BaseHome parent, passing false as the second
            // argument; other parents are ignored.
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null) {
                if (parentFragment instanceof BaseHome) {
                    ((BaseHome) parentFragment).setListener(this, false);
                }
            }
        }
        RecentFragmentBinding recentFragmentBinding = this.binding;
        Checks.checkNotNull(recentFragmentBinding);
        // Visibility 8 is View.GONE; these four views are hidden on every view creation, not only
        // the first.
        recentFragmentBinding.view2.setVisibility(8);
        RecentFragmentBinding recentFragmentBinding2 = this.binding;
        Checks.checkNotNull(recentFragmentBinding2);
        recentFragmentBinding2.imageView10.setVisibility(8);
        RecentFragmentBinding recentFragmentBinding3 = this.binding;
        Checks.checkNotNull(recentFragmentBinding3);
        ((TextView) recentFragmentBinding3.textView5).setVisibility(8);
        RecentFragmentBinding recentFragmentBinding4 = this.binding;
        Checks.checkNotNull(recentFragmentBinding4);
        recentFragmentBinding4.tvOpenSearch.setVisibility(8);
        // The observer is bound to the view lifecycle, so it is added anew for each created view.
        LiveData liveData = getViewModel().selectedFolderData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        DispatchLambda dispatchLambda = new DispatchLambda(this, 20);
        liveData.observe(viewLifecycleOwner, new LiveDataObserver(15, dispatchLambda));
        RecentFragmentBinding recentFragmentBinding5 = this.binding;
        Checks.checkNotNull(recentFragmentBinding5);
        RecyclerView recyclerView = (RecyclerView) recentFragmentBinding5.recyclerView;
        Fragment parentFragment2 = getParentFragment();
        if (parentFragment2 != null) {
            if (parentFragment2 instanceof BaseHome) {
                VideoListAdapter3 videoListAdapter3 = this.adapter;
                if (videoListAdapter3 != null) {
                    // On the first creation refreshAdapter has just copied this flag into isGrid,
                    // so no rebuild happens; later creations rebuild only if the parent switched
                    // modes since.
                    boolean z = ((BaseHome) parentFragment2).isInitialized;
                    // rebuild the list only when the layout mode changed
                    if (z != videoListAdapter3.isGrid) {
                        // The adapter is detached before its grid flag and layout manager change,
                        // then reattached after the list is refilled.
                        recyclerView.setAdapter(null);
                        VideoListAdapter3 videoListAdapter32 = this.adapter;
                        if (videoListAdapter32 != null) {
                            videoListAdapter32.isGrid = z;
                        }
                        if (z) {
                            if (videoListAdapter32 != null) {
                                VideoListAdapter3.addList(videoListAdapter32, getViewModel().selectedVideoList);
                            }
                            // A true flag gives a two-column grid; false gives a vertical list.
                            recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
                            recyclerView.setAdapter(this.adapter);
                        } else {
                            if (videoListAdapter32 != null) {
                                VideoListAdapter3.addList(videoListAdapter32, getViewModel().selectedVideoList);
                            }
                            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
                            recyclerView.setAdapter(this.adapter);
                        }
                    }
                }
            }
        }
        // Checked before the share event, so a missing helper stops view creation at this point.
        if (videoPlayerFunction == null) {
            Checks.throwUninitializedPropertyAccessException("videoPlayerFunction");
            throw null;
        }
        MediaHelper.trackShareEvent(getActivity(), "main_recent");
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // A MainActivity host without a purchase passes the banner container and shimmer to
            // one helper; any other host, or a purchased state, sends each view to another helper.
            // With no activity neither branch runs.
            if ((activity instanceof MainActivity) && !AdGate.isPurchased()) {
                RecentFragmentBinding recentFragmentBinding6 = this.binding;
                Checks.checkNotNull(recentFragmentBinding6);
                FrameLayout adContainer = recentFragmentBinding6.smallBannerLayout.adContainer;
                Checks.checkNotNullExpressionValue(adContainer, "binding.smallBannerLayout.adContainer");
                RecentFragmentBinding recentFragmentBinding7 = this.binding;
                Checks.checkNotNull(recentFragmentBinding7);
                ShimmerFrameLayout shimmerViewContainer = recentFragmentBinding7.smallBannerLayout.shimmerViewContainer;
                Checks.checkNotNullExpressionValue(shimmerViewContainer, "binding.smallBannerLayout.shimmerViewContainer");
                com.bumptech.glide.f_2.x1(activity, adContainer, shimmerViewContainer);
            } else {
                RecentFragmentBinding recentFragmentBinding8 = this.binding;
                Checks.checkNotNull(recentFragmentBinding8);
                FrameLayout adContainer2 = recentFragmentBinding8.smallBannerLayout.adContainer;
                Checks.checkNotNullExpressionValue(adContainer2, "binding.smallBannerLayout.adContainer");
                com.bumptech.glide.f_2.M0(adContainer2);
                RecentFragmentBinding recentFragmentBinding9 = this.binding;
                Checks.checkNotNull(recentFragmentBinding9);
                ShimmerFrameLayout shimmerViewContainer2 = recentFragmentBinding9.smallBannerLayout.shimmerViewContainer;
                Checks.checkNotNullExpressionValue(shimmerViewContainer2, "binding.smallBannerLayout.shimmerViewContainer");
                com.bumptech.glide.f_2.M0(shimmerViewContainer2);
            }
        }
        RecentFragmentBinding recentFragmentBinding10 = this.binding;
        Checks.checkNotNull(recentFragmentBinding10);
        ConstraintLayout root = recentFragmentBinding10.rootView;
        Checks.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onAddToPlaylist(VideosModel videosModel, int i, List myList) {
        Checks.checkNotNullParameter(videosModel, "videosModel");
        Checks.checkNotNullParameter(myList, "myList");
        // The static prefix is set to "recent" before the play request is made.
        PlayerActivityExo.eventPrefix = "recent";
        // Plays the list starting at index i through MainActivity; myList must be an ArrayList or
        // the cast throws.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).playVideos(i, (ArrayList) myList);
            }
        }
    }

    public final GalleryViewModel getViewModel() {
        return (GalleryViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onVideoRemoved(int pos, VideosModel first) {
        Checks.checkNotNullParameter(first, "first");
        // Removal is forwarded as an update of the hidden-video sheet with both flags false, and
        // only under a MainActivity host.
        PlayerActivityExo.eventPrefix = "recent";
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if ((activity instanceof MainActivity)) {
                ((MainActivity) activity).updateHiddenVideoSheet(first, false, false);
            }
        }
    }

    @Override
    public final void onDismiss() {}

    @Override
    public final void onDelete() {}

    @Override
    public final void onRefresh() {}

    /**
     * A menu click only checks its argument and otherwise does nothing.
     */
    @Override
    public final void onVideoMenuClick(int i, VideosModel dataList) {
        Checks.checkNotNullParameter(dataList, "dataList");
    }

    @Override
    public final void onPlay() {}

    /**
     * Requires the binding; checkNotNull throws if this runs before the first onCreateView.
     */
    public final void refreshAdapter() {
        RecentFragmentBinding recentFragmentBinding = this.binding;
        Checks.checkNotNull(recentFragmentBinding);
        RecyclerView recyclerView = (RecyclerView) recentFragmentBinding.recyclerView;
        // Detaching first lets the layout manager be swapped while no adapter is attached.
        recyclerView.setAdapter(null);
        // Outside a BaseHome parent nothing is reattached, leaving the list with no adapter.
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            if (parentFragment instanceof BaseHome) {
                VideoListAdapter3 videoListAdapter3 = this.adapter;
                if (videoListAdapter3 != null) {
                    // isGrid is synced to the parent flag so that onCreateView's later comparison
                    // sees the mode applied here.
                    videoListAdapter3.isGrid = ((BaseHome) parentFragment).isInitialized;
                }
                if (((BaseHome) parentFragment).isInitialized) {
                    if (videoListAdapter3 != null) {
                        // The same selectedVideoList is added in both modes; only the layout
                        // manager differs.
                        VideoListAdapter3.addList(videoListAdapter3, getViewModel().selectedVideoList);
                    }
                    recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
                    recyclerView.setAdapter(this.adapter);
                } else {
                    if (videoListAdapter3 != null) {
                        VideoListAdapter3.addList(videoListAdapter3, getViewModel().selectedVideoList);
                    }
                    recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
                    recyclerView.setAdapter(this.adapter);
                }
            }
        }
    }
}
