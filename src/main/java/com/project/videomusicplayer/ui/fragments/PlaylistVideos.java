/*
 * Shows the videos of one playlist, chosen by navigation arguments, in a list under a header with
 * the playlist name and thumbnail, plus a banner slot and a bottom sheet of per-video actions.
 * onCreate asks the shared GalleryViewModel to reload the playlist only when its cached list is
 * empty or belongs to another parent. onCreateView builds the binding once and keeps it for later
 * calls. Each time it runs, it attaches a new adapter and a view-lifecycle observer on the view
 * model's LiveData, and registers a back-press callback. The view model runs path updates and
 * "play all" thumbnail updates on its IO coroutine scope.
 */
package com.project.videomusicplayer.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.q0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.PlayerEngine;
import app.list.PlaylistVideosAdapter;

import ads.AdLayoutBinding;

import app.download.sheet.Checks;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.bumptech.glide.f_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.project.videomusicplayer.models.VideosModelForPlayList;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.view_models.GalleryViewModel;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import app.base.fragment.CoroutineLauncher;
import app.base.fragment.HiltFragmentBase;

import app.binding3.OnboardingSlideBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import coroutines.DispatcherIO;
import kotlinx.coroutines.Dispatchers;

import extensions.ViewExtensions;

import java.io.File;
import java.util.ArrayList;

import app.media2.MediaHelper;

import androidx.navigation.NavArgsLazy;

import app.ui.callbacks.ActionPlaylistVideoToBaseHome;
import app.ui.callbacks.FragmentProviderLambda;
import app.ui.callbacks.PlaylistVideosArgs;
import app.ui.callbacks.PlaylistVideosLambda;

import observers.LiveDataObserver;

import ads.AdGate;

import kotlin.jvm.internal.Reflection;

import com.mivitra.allformate.videoplay.hdvideoplayer.databinding.BottomSheetForPlaylistBinding;

import app.gallery.IndexUpdater;
import app.gallery.ParentThumbnailUpdater;

import app.videotrim.ViewModelInitializer;

import views.ViewFinder;

public final class PlaylistVideos extends HiltFragmentBase implements PlayerEngine {

    /**
     * Navigation arguments are read lazily on first getNavArgs call and then cached; they supply
     * parentId, thumbnail, name and position used below.
     */
    public final NavArgsLazy navArgsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(PlaylistVideosArgs.class), new FragmentProviderLambda(this, 7));

    public MediaHelper videoPlayerFunction;

    public PlaylistVideosAdapter adapter;

    public OnboardingSlideBinding binding;

    public VideosModelForPlayList selectedVideo;

    public BottomSheetDialog bottomSheetDialog;

    /**
     * The GalleryViewModel is created or looked up on the first getValue and reused afterwards, so
     * onCreate, the observer and the coroutine launches all work on the same instance and its
     * playlistVideos list.
     */
    public final ViewModelLazy viewModelLazy = f_2.i0(this, Reflection.getOrCreateKotlinClass(GalleryViewModel.class), new FragmentProviderLambda(this, 5), new ViewModelInitializer(this, 15), new FragmentProviderLambda(this, 6));

    /**
     * Kept so onDestroy can remove the back-press callback registered in onCreateView.
     */
    public q0_2 backCallback;

    public PlaylistVideos() {
        super(14);
    }

    public final GalleryViewModel getGalleryViewModel() {
        return (GalleryViewModel) this.viewModelLazy.getValue();
    }

    public final PlaylistVideosArgs getNavArgs() {
        return (PlaylistVideosArgs) this.navArgsLazy.getValue();
    }

    /**
     * Hands the update to IndexUpdater with the video id and list index. Only the null check reads
     * newPath here; it is not passed on.
     */
    public final void updateVideoPath(int index, String newPath, long videoId) {
        Checks.checkParameter(newPath, "newPath");
        GalleryViewModel galleryViewModel = getGalleryViewModel();
        // Launched in the view model's scope on the IO dispatcher, so the update is not tied to
        // this fragment's view and keeps running if the view is destroyed.
        CoroutineLauncher.launch(ViewFinder.viewModelScope(galleryViewModel), Dispatchers.getIO(), 0, new IndexUpdater(galleryViewModel, videoId, index, null), 2);
    }

    /**
     * Fills the header from one video: its path as the image source, its name, and a duration and
     * size line. The binding must already exist, so this may only run after onCreateView.
     */
    public final void bindVideoDetails(VideosModelForPlayList videosModelForPlayList) {
        Checks.checkParameter(videosModelForPlayList, "obj");
        Context context = getContext();
        // With no attached context Glide cannot start, so the image is skipped but the texts are
        // still set.
        if (context != null) {
            RequestBuilder request = Glide.with(context).load(videosModelForPlayList.getPath());
            OnboardingSlideBinding onboardingSlideBinding = this.binding;
            Checks.checkNotNull(onboardingSlideBinding);
            request.into((ImageView) onboardingSlideBinding.ivIndicator);
        }
        OnboardingSlideBinding onboardingSlideBinding2 = this.binding;
        Checks.checkNotNull(onboardingSlideBinding2);
        ((TextView) onboardingSlideBinding2.mediumNativeLayout).setText(videosModelForPlayList.getName());
        OnboardingSlideBinding onboardingSlideBinding3 = this.binding;
        Checks.checkNotNull(onboardingSlideBinding3);
        TextView textView = (TextView) onboardingSlideBinding3.ivCross;
        // The text is duration, then "- ", then size, with no space before the dash; for example a
        // duration 03:20 and size 12 MB read "03:20- 12 MB".
        StringBuilder text = new StringBuilder();
        text.append(videosModelForPlayList.getDuration());
        text.append("- ");
        text.append(videosModelForPlayList.getSize());
        textView.setText(text.toString());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentActivity activity = getActivity();
        // The load is only considered when hosted by MainActivity; any other host leaves the view
        // model's list as it is.
        if (activity != null && (activity instanceof MainActivity)) {
            if (!this.getGalleryViewModel().playlistVideos.isEmpty()) {
                // The first cached item stands for the whole list. If the cache holds parentId 5
                // and the arguments ask for 7, the list is cleared and parent 7 is loaded; if both
                // are 7, the cached list is reused with no reload.
                if (this.getNavArgs().parentId != ((VideosModelForPlayList) CollectionsKt.first(this.getGalleryViewModel().playlistVideos)).getParentId()) {
                    this.getGalleryViewModel().playlistVideos.clear();
                    this.getGalleryViewModel().loadFolderAudio(this.getNavArgs().parentId);
                }
            } else {
                // An empty list always triggers a load for the requested parent; the clear on an
                // already empty list changes nothing.
                this.getGalleryViewModel().playlistVideos.clear();
                this.getGalleryViewModel().loadFolderAudio(this.getNavArgs().parentId);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkParameter(inflater, "inflater");
        // Any missing child view falls through to the exception at the end of this block.
        bindingSetup:
        if (this.binding == null) {
            // Inflation and view lookups run only while no binding is kept, so a later
            // onCreateView reuses the same view tree, click handlers and bottom sheet.
            View inflate = inflater.inflate(R.layout.fragment_playlist_videos, container, false);
            // missingId is advanced before each lookup, so the exception below names the first
            // view that was not found.
            int missingId = R.id.additems;
            ImageView imageView = (ImageView) ViewFinder.findViewById(R.id.additems, inflate);
            if (imageView != null) {
                missingId = R.id.back;
                ImageView imageView2 = (ImageView) ViewFinder.findViewById(R.id.back, inflate);
                if (imageView2 != null) {
                    missingId = R.id.banner_container;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findViewById(R.id.banner_container, inflate);
                    if (constraintLayout != null) {
                        missingId = R.id.heading_txt;
                        TextView textView = (TextView) ViewFinder.findViewById(R.id.heading_txt, inflate);
                        if (textView != null) {
                            missingId = R.id.loading;
                            ProgressBar progressBar = (ProgressBar) ViewFinder.findViewById(R.id.loading, inflate);
                            if (progressBar != null) {
                                missingId = R.id.no_playlist_found_img;
                                ImageView imageView3 = (ImageView) ViewFinder.findViewById(R.id.no_playlist_found_img, inflate);
                                if (imageView3 != null) {
                                    missingId = R.id.no_playlist_found_txt;
                                    TextView textView2 = (TextView) ViewFinder.findViewById(R.id.no_playlist_found_txt, inflate);
                                    if (textView2 != null) {
                                        missingId = R.id.play_all;
                                        TextView textView3 = (TextView) ViewFinder.findViewById(R.id.play_all, inflate);
                                        if (textView3 != null) {
                                            missingId = R.id.recycler_view;
                                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findViewById(R.id.recycler_view, inflate);
                                            if (recyclerView != null) {
                                                missingId = R.id.size_duration;
                                                TextView textView4 = (TextView) ViewFinder.findViewById(R.id.size_duration, inflate);
                                                if (textView4 != null) {
                                                    missingId = R.id.small_banner_layout;
                                                    View findViewById = ViewFinder.findViewById(R.id.small_banner_layout, inflate);
                                                    if (findViewById != null) {
                                                        // The small banner is an included layout, wrapped in
                                                        // its own AdLayoutBinding; the ad code below reads
                                                        // its adContainer and shimmerViewContainer.
                                                        AdLayoutBinding bind = AdLayoutBinding.bind(findViewById);
                                                        missingId = R.id.thumbnail_img;
                                                        ImageView imageView4 = (ImageView) ViewFinder.findViewById(R.id.thumbnail_img, inflate);
                                                        if (imageView4 != null) {
                                                            missingId = R.id.video_name;
                                                            TextView textView5 = (TextView) ViewFinder.findViewById(R.id.video_name, inflate);
                                                            if (textView5 != null) {
                                                                missingId = R.id.view;
                                                                View findViewById2 = ViewFinder.findViewById(R.id.view, inflate);
                                                                if (findViewById2 != null) {
                                                                    // All fifteen views were found, so the binding is
                                                                    // created and the rest of the block wires it up
                                                                    // before leaving through the labelled break.
                                                                    this.binding = new OnboardingSlideBinding((ConstraintLayout) inflate, imageView, imageView2, constraintLayout, textView, progressBar, imageView3, textView2, textView3, recyclerView, textView4, bind, imageView4, textView5, findViewById2);
                                                                    Context context = getContext();
                                                                    if (context != null) {
                                                                        // The playlist thumbnail from the arguments is
                                                                        // loaded center-cropped, with a placeholder shown
                                                                        // until it arrives or if it fails.
                                                                        RequestBuilder request = (RequestBuilder) ((RequestBuilder) Glide.with(context).load(getNavArgs().thumbnail).placeholder(R.drawable.thumb_placeholder)).centerCrop();
                                                                        OnboardingSlideBinding onboardingSlideBinding = this.binding;
                                                                        Checks.checkNotNull(onboardingSlideBinding);
                                                                        request.into((ImageView) onboardingSlideBinding.ivIndicator);
                                                                    }
                                                                    OnboardingSlideBinding onboardingSlideBinding2 = this.binding;
                                                                    Checks.checkNotNull(onboardingSlideBinding2);
                                                                    onboardingSlideBinding2.tvBannerInfo.setText(getNavArgs().name);
                                                                    // Only the last path segment is shown, so a
                                                                    // thumbnail path /storage/videos/clip.mp4 gives the
                                                                    // text clip.mp4.
                                                                    File file = new File(getNavArgs().thumbnail);
                                                                    OnboardingSlideBinding onboardingSlideBinding3 = this.binding;
                                                                    Checks.checkNotNull(onboardingSlideBinding3);
                                                                    ((TextView) onboardingSlideBinding3.mediumNativeLayout).setText(file.getName());
                                                                    OnboardingSlideBinding onboardingSlideBinding4 = this.binding;
                                                                    Checks.checkNotNull(onboardingSlideBinding4);
                                                                    ((TextView) onboardingSlideBinding4.mediumNativeLayout).setSelected(true);
                                                                    OnboardingSlideBinding onboardingSlideBinding5 = this.binding;
                                                                    Checks.checkNotNull(onboardingSlideBinding5);
                                                                    RecyclerView recyclerView2 = (RecyclerView) onboardingSlideBinding5.mediumNativeContainer;
                                                                    // A failure while building the adapter or setting up
                                                                    // the list is logged and skipped, so the click
                                                                    // handlers and bottom sheet below are still set up.
                                                                    try {
                                                                        this.adapter = new PlaylistVideosAdapter((ArrayList) CollectionsKt.toMutableList(EmptyList.INSTANCE), this, getActivity());
                                                                        recyclerView2.setHasFixedSize(true);
                                                                        recyclerView2.setItemAnimator(null);
                                                                        OnboardingSlideBinding onboardingSlideBinding6 = this.binding;
                                                                        Checks.checkNotNull(onboardingSlideBinding6);
                                                                        RecyclerView recyclerView3 = (RecyclerView) onboardingSlideBinding6.mediumNativeContainer;
                                                                        recyclerView3.setLayoutManager(new LinearLayoutManager(requireContext()));
                                                                        recyclerView3.setAdapter(this.adapter);
                                                                    } catch (Exception e) {
                                                                        Log.e("error", "init: ", e);
                                                                    }
                                                                    OnboardingSlideBinding onboardingSlideBinding7 = this.binding;
                                                                    Checks.checkNotNull(onboardingSlideBinding7);
                                                                    ImageView imageView5 = onboardingSlideBinding7.animView;
                                                                    Checks.checkExpression(imageView5, "binding.additems");
                                                                    ViewExtensions.setOnClick(imageView5, new PlaylistVideosLambda(this, 0));
                                                                    OnboardingSlideBinding onboardingSlideBinding8 = this.binding;
                                                                    Checks.checkNotNull(onboardingSlideBinding8);
                                                                    ImageView imageView6 = (ImageView) onboardingSlideBinding8.bannerContainer;
                                                                    Checks.checkExpression(imageView6, "binding.back");
                                                                    ViewExtensions.setOnClick(imageView6, new PlaylistVideosLambda(this, 5));
                                                                    OnboardingSlideBinding onboardingSlideBinding9 = this.binding;
                                                                    Checks.checkNotNull(onboardingSlideBinding9);
                                                                    TextView textView6 = (TextView) onboardingSlideBinding9.fullNativeLayout;
                                                                    Checks.checkExpression(textView6, "binding.playAll");
                                                                    ViewExtensions.setOnClick(textView6, new PlaylistVideosLambda(this, 6));
                                                                    // One bottom sheet is built per binding and reused
                                                                    // for every video; its delete, play and share
                                                                    // handlers are attached once here.
                                                                    this.bottomSheetDialog = new BottomSheetDialog(requireContext(), R.style.BottomSheetDialog);
                                                                    BottomSheetForPlaylistBinding inflateBottomSheet = BottomSheetForPlaylistBinding.inflate(getLayoutInflater());
                                                                    BottomSheetDialog appDialog = this.bottomSheetDialog;
                                                                    // The dialog was just assigned, so this check always
                                                                    // passes here.
                                                                    if (appDialog != null) {
                                                                        appDialog.setContentView(inflateBottomSheet.getRoot());
                                                                    }
                                                                    TextView textView7 = (TextView) inflateBottomSheet.delete;
                                                                    Checks.checkExpression(textView7, "binding.delete");
                                                                    ViewExtensions.setOnClick(textView7, new PlaylistVideosLambda(this, 2));
                                                                    TextView textView8 = (TextView) inflateBottomSheet.playVideo;
                                                                    Checks.checkExpression(textView8, "binding.playVideo");
                                                                    ViewExtensions.setOnClick(textView8, new PlaylistVideosLambda(this, 3));
                                                                    TextView textView9 = (TextView) inflateBottomSheet.share;
                                                                    Checks.checkExpression(textView9, "binding.share");
                                                                    ViewExtensions.setOnClick(textView9, new PlaylistVideosLambda(this, 4));
                                                                    break bindingSetup;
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
            // Reached only when a lookup above returned null; getResourceName turns missingId into
            // its resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The banner is handed to f_2.x1 only in MainActivity for non-premium users; premium
            // users, and any other host activity, have both banner views passed to f_2.M0. With no
            // activity attached, neither call is made.
            if ((activity instanceof MainActivity) && !AdGate.isPremium()) {
                OnboardingSlideBinding onboardingSlideBinding10 = this.binding;
                Checks.checkNotNull(onboardingSlideBinding10);
                FrameLayout frameLayout = ((AdLayoutBinding) onboardingSlideBinding10.tvSubtitle).adContainer;
                Checks.checkExpression(frameLayout, "binding.smallBannerLayout.adContainer");
                OnboardingSlideBinding onboardingSlideBinding11 = this.binding;
                Checks.checkNotNull(onboardingSlideBinding11);
                ShimmerFrameLayout shimmerFrameLayout = ((AdLayoutBinding) onboardingSlideBinding11.tvSubtitle).shimmerViewContainer;
                Checks.checkExpression(shimmerFrameLayout, "binding.smallBannerLayout.shimmerViewContainer");
                f_2.x1(activity, frameLayout, shimmerFrameLayout);
            } else {
                OnboardingSlideBinding onboardingSlideBinding12 = this.binding;
                Checks.checkNotNull(onboardingSlideBinding12);
                FrameLayout frameLayout2 = ((AdLayoutBinding) onboardingSlideBinding12.tvSubtitle).adContainer;
                Checks.checkExpression(frameLayout2, "binding.smallBannerLayout.adContainer");
                f_2.M0(frameLayout2);
                OnboardingSlideBinding onboardingSlideBinding13 = this.binding;
                Checks.checkNotNull(onboardingSlideBinding13);
                ShimmerFrameLayout shimmerFrameLayout2 = ((AdLayoutBinding) onboardingSlideBinding13.tvSubtitle).shimmerViewContainer;
                Checks.checkExpression(shimmerFrameLayout2, "binding.smallBannerLayout.shimmerViewContainer");
                f_2.M0(shimmerFrameLayout2);
            }
        }
        // A new adapter on an empty list is created on every onCreateView, including when the
        // binding was reused. The list is refilled through the observer below rather than from the
        // old adapter.
        this.adapter = new PlaylistVideosAdapter(new ArrayList(), this, getActivity());
        OnboardingSlideBinding onboardingSlideBinding14 = this.binding;
        Checks.checkNotNull(onboardingSlideBinding14);
        RecyclerView recyclerView4 = (RecyclerView) onboardingSlideBinding14.mediumNativeContainer;
        recyclerView4.setHasFixedSize(true);
        recyclerView4.setItemAnimator(null);
        recyclerView4.setLayoutManager(new LinearLayoutManager(recyclerView4.getContext()));
        recyclerView4.setAdapter(this.adapter);
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed and a
        // new one is added on the next onCreateView without piling up.
        getGalleryViewModel().nullableMusicData.observe(getViewLifecycleOwner(), new LiveDataObserver(12, new PlaylistVideosLambda(this, 7)));
        q0_2 callback = new q0_2(this, 14);
        this.backCallback = callback;
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Checks.checkExpression(viewLifecycleOwner, "this.viewLifecycleOwner");
        // Registering with the view lifecycle owner removes the callback automatically when the
        // view is destroyed.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback);
        OnboardingSlideBinding onboardingSlideBinding15 = this.binding;
        Checks.checkNotNull(onboardingSlideBinding15);
        ConstraintLayout constraintLayout2 = onboardingSlideBinding15.rootLayout;
        Checks.checkExpression(constraintLayout2, "binding.root");
        return constraintLayout2;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes the callback in case the fragment is destroyed while it is still registered;
        // calling remove on an already removed callback has no effect.
        OnBackPressedCallback callback = this.backCallback;
        if (callback != null) {
            callback.remove();
        }
    }

    /**
     * Does nothing unless hosted by MainActivity. Otherwise it starts the parent thumbnail update
     * for the playlist position, then navigates to the home destination with a source tag.
     */
    public final void playAllVideos() {
        FragmentActivity activity = getActivity();
        if (activity != null && (activity instanceof MainActivity)) {
            GalleryViewModel galleryViewModel = getGalleryViewModel();
            // The update runs in the view model's scope, so it can still be in progress after the
            // navigation below takes this fragment off screen.
            CoroutineLauncher.launch(ViewFinder.viewModelScope(galleryViewModel), Dispatchers.getIO(), 0, new ParentThumbnailUpdater(galleryViewModel, this.getNavArgs().position, null), 2);
            ActionPlaylistVideoToBaseHome actionPlaylistVideoToBaseHome = new ActionPlaylistVideoToBaseHome();
            // The fromFragment string tells the receiving destination which screen opened it.
            actionPlaylistVideoToBaseHome.getArguments().putString("fromFragment", "PlaylistVideosFragment");
            FragmentActivity activity2 = getActivity();
            if (activity2 != null && (activity2 instanceof MainActivity)) {
                ((MainActivity) activity2).navigateWithTransition(actionPlaylistVideoToBaseHome, R.id.playlistVideos);
            }
        }
    }
}
