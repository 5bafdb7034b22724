/*
 * Shows the videos of one folder in a list, with a mini player bar and a banner area, and hands
 * chosen videos to playback or to a trimmer. onCreateView builds the view binding once, sets the
 * title from the static currentFolder, attaches the adapter and registers callbacks on six
 * GalleryViewModel LiveData streams. The static helpers refreshVideoList and bindMiniPlayerInfo
 * take the fragment and update its views. Item and menu clicks go to the host MainActivity.
 * validateVideoForTrim and openTrimmer use the same Downloads "TRIM VIDEOS" path: the trimmer
 * writes there, and files whose path contains it are refused. binding is only valid between
 * onCreateView and onDestroyView.
 */
package com.project.videomusicplayer.ui.fragments;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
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

import app.callbacks3.AdapterCallback;
import app.callbacks3.CallbackDispatcher;
import app.list.VideoActionListener2;
import app.list.VideoListAdapter4;
import ads.AdGate;
import ads.AdLayoutBinding;
import app.base.fragment.CoroutineLauncher;
import app.base.fragment.HiltFragmentBase;
import app.ui.LayoutBinding;
import app.ui.callbacks.ActionFoldervideosFragmentToBasehome;
import app.ui.callbacks.ClickHandler;
import app.ui.callbacks.EmptyState;
import app.ui.callbacks.ErrorMessage;
import app.ui.callbacks.FolderVideosClick;
import app.ui.callbacks.VideosDiffCallback;
import app.videos.VideoRepository;
import views.ViewFinder;
import kotlin.text.StringsKt;
import app.support.MediaItemBinding;
import app.trimmer.ui.NavigateToTrimmerAction;
import observers.LiveDataObserver;
import app.videotrim.ViewModelInitializer;
import kotlin.jvm.internal.Reflection;
import trimming.TrimType;
import extensions.ViewExtensions;

import com.bumptech.glide.f_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.project.videomusicplayer.Videotrimer.videocutter.utils.TrimVideoOptions;
import com.project.videomusicplayer.app.MyApplication;
import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.models.VideosWithFoldersModel;
import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.activity.PlayerActivityExo;
import com.project.videomusicplayer.view_models.GalleryViewModel;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class FolderVideos extends HiltFragmentBase implements VideoActionListener2 {
   /**
    * Views of the inflated layout. It is null before onCreateView and after onDestroyView, so code
    * that reads it must run while the view exists.
    */
   public LayoutBinding binding;
   /**
    * Built in onCreateView around videoList; refreshVideoList swaps its videos list contents and
    * dispatches the diff to it.
    */
   public VideoListAdapter4 recyclerAdapter;
   /**
    * Static, so it is shared by every instance and set from outside this class; onCreateView reads
    * it for the title, and a null folder leaves the title text null.
    */
   public static VideosWithFoldersModel currentFolder;
   /**
    * The GalleryViewModel is created lazily on the first getValue call, which getViewModel makes.
    */
   public final ViewModelLazy<GalleryViewModel> viewModel = f_2.i0(
      this, Reflection.getOrCreateKotlinClass(GalleryViewModel.class), new v1_2(this, 27), new ViewModelInitializer(this, 11), new v1_2(this, 28)
   );
   public VideoRepository helper;
   /**
    * The list passed to the adapter at creation and used as the new contents in refreshVideoList.
    */
   public final java.util.ArrayList<VideosModel> videoList = new java.util.ArrayList<>();
   public final java.util.ArrayList<VideosModel> selectedVideos = new java.util.ArrayList<>();

   public FolderVideos() {
      super(10);
   }

   /**
    * Every LiveData read and removeVideo call goes through here, so the first call resolves the
    * lazy view model.
    */
   public final GalleryViewModel getViewModel() {
      return (GalleryViewModel)this.viewModel.getValue();
   }

   /**
    * Takes the fragment explicitly because it is static; binding and recyclerAdapter must already
    * be set, so it may only run while the view exists.
    */
   public static final void refreshVideoList(FolderVideos fragment) {
      ArrayList<VideosModel> videoList = fragment.videoList;
      // The diff is computed before the adapter list is cleared, because it needs the old
      // contents; computing it afterwards would compare an empty list.
      DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new VideosDiffCallback(fragment.recyclerAdapter.videos, videoList));
      fragment.recyclerAdapter.videos.clear();
      fragment.recyclerAdapter.videos.addAll(videoList);
      // Dispatching the diff animates only the changed rows instead of rebinding the whole list.
      diffResult.dispatchUpdatesTo(fragment.recyclerAdapter);
      // An empty list shows the provider image and hides the list (visibility 0 is VISIBLE and 8
      // is GONE on Android); otherwise the reverse, so only one of the two is visible.
      if (videoList.isEmpty()) {
         ((ImageView)fragment.binding.provider).setVisibility(0);
         ((RecyclerView)fragment.binding.label).setVisibility(8);
      } else {
         ((ImageView)fragment.binding.provider).setVisibility(8);
         ((RecyclerView)fragment.binding.label).setVisibility(0);
      }
   }

   /**
    * Fills the mini player's two text views; music may be null.
    */
   public static final void bindMiniPlayerInfo(FolderVideos fragment, MusicModel music) {
      MediaItemBinding miniPlayer = (MediaItemBinding)fragment.binding.store;
      TextView nameView = (TextView)miniPlayer.state;
      String name;
      // A null track, or a track whose name is null, shows "Unknown Name" instead of an empty
      // field.
      if (music == null || (name = music.getName()) == null) {
         name = "Unknown Name";
      }

      nameView.setText(name);
      TextView artistView = (TextView)miniPlayer.counter;
      String artist;
      // Same fallback for the artist: a null track or a null artist gives "Unknown Artist".
      if (music == null || (artist = music.getArtist()) == null) {
         artist = "Unknown Artist";
      }

      artistView.setText(artist);
   }

   /**
    * Called from both onCreateView and onResume. setOnClickListener replaces the previous listener
    * on the settings image, so repeated calls do not stack that listener.
    */
   public final void setupMiniPlayerClicks() {
      ((ImageView)((MediaItemBinding)this.binding.store).settings).setOnClickListener(new ClickHandler(this, 0));
      ImageView cancelButton = (ImageView)((MediaItemBinding)this.binding.store).listener;
      ViewExtensions.setSafeClickListener(cancelButton, new FolderVideosClick(this, 7));
      ConstraintLayout miniPlayerRoot = ((MediaItemBinding)this.binding.store).getRootView();
      ViewExtensions.setSafeClickListener(miniPlayerRoot, new FolderVideosClick(this, 8));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The binding is created once per view and cleared when the view is destroyed.
      bindViews: {
         // The views are looked up one by one; before each lookup missingId is set to that view's
         // id, so the exception below names the first view that is absent.
         if (this.binding == null) {
            View view = inflater.inflate(R.layout.folder_videos_fragment, container, false);
            int missingId = R.id.back;
            ImageView back = (ImageView)ViewFinder.findChildViewById(R.id.back, view);
            if (back != null) {
               missingId = R.id.banner_container;
               ConstraintLayout bannerContainer = (ConstraintLayout)ViewFinder.findChildViewById(R.id.banner_container, view);
               if (bannerContainer != null) {
                  missingId = R.id.folderName;
                  TextView folderName = (TextView)ViewFinder.findChildViewById(R.id.folderName, view);
                  if (folderName != null) {
                     missingId = R.id.foplder;
                     ImageView folderIcon = (ImageView)ViewFinder.findChildViewById(R.id.foplder, view);
                     if (folderIcon != null) {
                        missingId = R.id.mini_player_layout;
                        View miniPlayerView = ViewFinder.findChildViewById(R.id.mini_player_layout, view);
                        if (miniPlayerView != null) {
                           // The mini player and small banner are included layouts, so they get
                           // their own bindings from the found child view.
                           MediaItemBinding miniPlayer = MediaItemBinding.bind(miniPlayerView);
                           missingId = R.id.recycler_view;
                           RecyclerView recyclerView = (RecyclerView)ViewFinder.findChildViewById(R.id.recycler_view, view);
                           if (recyclerView != null) {
                              missingId = R.id.small_banner_layout;
                              View smallBannerView = ViewFinder.findChildViewById(R.id.small_banner_layout, view);
                              if (smallBannerView != null) {
                                 AdLayoutBinding smallBanner = AdLayoutBinding.bind(smallBannerView);
                                 missingId = R.id.view;
                                 View separator = ViewFinder.findChildViewById(R.id.view, view);
                                 if (separator != null) {
                                    ConstraintLayout rootLayout = (ConstraintLayout)view;
                                    // Field mapping as read elsewhere: dataSource is the back
                                    // image, controller the banner container, store the mini
                                    // player, label the recycler view and cache the small banner.
                                    this.binding = new LayoutBinding(rootLayout, back, bannerContainer, folderName, folderIcon, miniPlayer, recyclerView, smallBanner,
                                       separator, 5);
                                    VideosWithFoldersModel folder = FolderVideos.currentFolder;
                                    folderName.setText(folder != null ? folder.getFolderName() : null);
                                    FragmentActivity activity = this.getActivity();
                                    // Only a MainActivity host is asked for video permission; any
                                    // other host skips the request and the fragment still builds.
                                    if (activity != null && activity instanceof MainActivity) {
                                       ((MainActivity)activity).requestVideoPermission(new CallbackDispatcher(25, activity, this));
                                    }

                                    FragmentActivity hostActivity = this.requireActivity();
                                    // The adapter is created after binding is assigned and before
                                    // the observers below, whose callbacks may use it as soon as
                                    // they fire.
                                    this.recyclerAdapter = new VideoListAdapter4(hostActivity, this.videoList, this, "videos");
                                    RecyclerView videoRecycler = (RecyclerView)this.binding.label;
                                    videoRecycler.setAdapter(this.recyclerAdapter);
                                    videoRecycler.setLayoutManager(new LinearLayoutManager(this.requireContext()));
                                    videoRecycler.addOnScrollListener(new androidx.recyclerview.widget.s_2(this, 2));
                                    LiveData liveData = this.getViewModel().albumLiveData;
                                    LifecycleOwner owner = this.getViewLifecycleOwner();
                                    FolderVideosClick onChanged = new FolderVideosClick(this, 1);
                                    // Each observer is tied to the view lifecycle owner, so it is
                                    // removed when the view is destroyed and re-added when
                                    // onCreateView builds a new binding.
                                    liveData.observe(owner, new LiveDataObserver(9, onChanged));
                                    liveData = this.getViewModel().folderLiveData;
                                    owner = this.getViewLifecycleOwner();
                                    onChanged = new FolderVideosClick(this, 2);
                                    liveData.observe(owner, new LiveDataObserver(9, onChanged));
                                    liveData = this.getViewModel().playbackState;
                                    owner = this.getViewLifecycleOwner();
                                    onChanged = new FolderVideosClick(this, 3);
                                    liveData.observe(owner, new LiveDataObserver(9, onChanged));
                                    liveData = this.getViewModel().isPlayingData;
                                    owner = this.getViewLifecycleOwner();
                                    onChanged = new FolderVideosClick(this, 4);
                                    liveData.observe(owner, new LiveDataObserver(9, onChanged));
                                    liveData = this.getViewModel().currentSongLiveData;
                                    owner = this.getViewLifecycleOwner();
                                    onChanged = new FolderVideosClick(this, 5);
                                    liveData.observe(owner, new LiveDataObserver(9, onChanged));
                                    liveData = this.getViewModel().positionData;
                                    owner = this.getViewLifecycleOwner();
                                    onChanged = new FolderVideosClick(this, 6);
                                    liveData.observe(owner, new LiveDataObserver(9, onChanged));
                                    // Mini player and back clicks are wired only after binding
                                    // exists, because they read views from it.
                                    this.setupMiniPlayerClicks();
                                    ImageView backButton = (ImageView)this.binding.dataSource;
                                    ViewExtensions.setSafeClickListener(backButton, new FolderVideosClick(this, 0));
                                    break bindViews;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }

            // Reached only when a lookup above returned null; for example, a layout without the
            // folderName view fails here with that id's resource name in the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
         }
      }

      // Runs on every onCreateView, including when binding was already present.
      FragmentActivity activity = this.getActivity();
      if (activity != null) {
         // With a MainActivity host and AdGate not enabled, the ad container and shimmer view go
         // to f_2.x1; in every other case each of the two views goes to f_2.M0 instead.
         if (activity instanceof MainActivity && !AdGate.isEnabled()) {
            FrameLayout adContainer = ((AdLayoutBinding)this.binding.cache).adContainer;
            ShimmerFrameLayout shimmer = ((AdLayoutBinding)this.binding.cache).shimmerViewContainer;
            f_2.x1(activity, adContainer, shimmer);
         } else {
            FrameLayout adContainer = ((AdLayoutBinding)this.binding.cache).adContainer;
            f_2.M0(adContainer);
            ShimmerFrameLayout shimmer = ((AdLayoutBinding)this.binding.cache).shimmerViewContainer;
            f_2.M0(shimmer);
         }
      }

      q0_2 backCallback = new q0_2(this, 13);
      OnBackPressedDispatcher dispatcher = this.requireActivity().getOnBackPressedDispatcher();
      LifecycleOwner owner = this.getViewLifecycleOwner();
      // Registering with the view lifecycle owner removes the back callback when the view is
      // destroyed, so a recreated view never holds two of them.
      dispatcher.addCallback(owner, backCallback);
      ConstraintLayout root = this.binding.getRoot();
      return root;
   }

   /**
    * Navigates with the fragment-to-home action, passing R.id.folderVideos as the current
    * destination; nothing happens unless the host is a MainActivity.
    */
   public final void replaceWithMainFragment() {
      if (this.getActivity() != null) {
         ActionFoldervideosFragmentToBasehome action = new ActionFoldervideosFragmentToBasehome();
         FragmentActivity activity = this.getActivity();
         if (activity != null && activity instanceof MainActivity) {
            ((MainActivity)activity).navigateWithTransition(action, R.id.folderVideos);
         }
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Clearing the reference lets the next onCreateView build a fresh binding and stops this
      // fragment from holding views that are gone.
      this.binding = null;
   }

   @Override
   public final void onItemClick(VideosModel videosModel, int p, List<VideosModel> myList) {
      // The clicked video is passed to the view model's removeVideo before playback starts.
      this.getViewModel().removeVideo(videosModel);
      // Sets the static prefix on PlayerActivityExo before the player opens; onMenuClick sets the
      // same value.
      PlayerActivityExo.eventPrefix = "all_fldr";
      FragmentActivity activity = this.getActivity();
      if (activity != null && activity instanceof MainActivity) {
         ((MainActivity)activity).playVideos(p, (ArrayList<VideosModel>)myList);
      }
   }

   @Override
   public final void onMenuClick(int p, VideosModel first) {
      PlayerActivityExo.eventPrefix = "all_fldr";
      FragmentActivity activity = this.getActivity();
      if (activity != null && activity instanceof MainActivity) {
         ConstraintLayout bannerContainer = (ConstraintLayout)this.binding.controller;
         ((MainActivity)activity).showVideoOptions(bannerContainer, first, new AdapterCallback(this, first, p, 3));
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      // On each resume another observer on folderLiveData is registered against the view lifecycle
      // owner, and the mini player clicks are wired again.
      LiveData liveData = this.getViewModel().folderLiveData;
      LifecycleOwner owner = this.getViewLifecycleOwner();
      FolderVideosClick onChanged = new FolderVideosClick(this, 9);
      liveData.observe(owner, new LiveDataObserver(9, onChanged));
      this.setupMiniPlayerClicks();
   }

   @Override
   public final void onSelectionChanged(int pos, boolean isSelected) {
   }

   /**
    * Checks run in order and the first failure returns its ErrorMessage; EmptyState is returned
    * only when every check passes. The fragment parameter is not read.
    */
   public static final CoroutineLauncher validateVideoForTrim(FolderVideos fragment, File videoFile) {
      if (videoFile.exists() && videoFile.isFile()) {
         // A file that exists but has zero length is rejected before any name or metadata check.
         if (videoFile.length() <= 0L) {
            return new ErrorMessage("Video file is empty.");
         } else {
            String name = videoFile.getName();
            // Name checks ignore case: "Temp_clip.mp4" contains "temp" and "TMPvideo.mp4" starts
            // with "tmp", so both fall through to the temporary-file error below.
            if (!StringsKt.contains(name, "temp", true)) {
               name = videoFile.getName();
               if (!StringsKt.startsWith(name, "tmp", true)) {
                  // Same path as the trim destination built in openTrimmer, so a file anywhere
                  // under that folder counts as already trimmed.
                  String trimmedFolderPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "TRIM VIDEOS").getAbsolutePath();
                  String videoPath = videoFile.getAbsolutePath();
                  if (StringsKt.contains(videoPath, trimmedFolderPath, true)) {
                     return new ErrorMessage("You Can not trim this video again.");
                  }

                  MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                  try {
                     retriever.setDataSource(videoFile.getAbsolutePath());
                     String durationText = retriever.extractMetadata(9);
                     // A missing or non-numeric metadata value leaves durationMs at 0, which then
                     // fails the length check.
                     long durationMs = 0L;
                     if (durationText != null) {
                        Long parsed = StringsKt.toLongOrNull(durationText);
                        if (parsed != null) {
                           durationMs = parsed;
                        }
                     }

                     // The threshold is inclusive: 9500 ms gives the length error, while exactly
                     // 10000 ms passes and returns EmptyState.
                     return durationMs < 10000L ? new ErrorMessage("Video length should be greater than 10 seconds.") : EmptyState.INSTANCE;
                  } catch (Exception e) {
                     // Any failure in setDataSource or extractMetadata becomes an ErrorMessage
                     // carrying the exception message, not a thrown exception.
                     return new ErrorMessage("Unable to retrieve video metadata: " + e.getMessage());
                  } finally {
                     // release() declares IOException; it is passed on unchecked.
                     try {
                        // finally releases the retriever on every path, after a normal return and
                        // after the catch.
                        retriever.release();
                     } catch (IOException e) {
                        throw sneakyThrow(e);
                     }
                  }
               }
            }

            return new ErrorMessage("Cannot process temporary video files.");
         }
      } else {
         return new ErrorMessage("Video file does not exist or is not a valid file.");
      }
   }

   /**
    * Sets MyApplication.adsEnabled to false on every call, before the host type is checked, so the
    * flag changes even when no navigation follows.
    */
   public static final void openTrimmer(FolderVideos fragment, Uri uri) {
      MyApplication.adsEnabled = false;
      String destination = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "TRIM VIDEOS").getAbsolutePath();
      TrimVideoOptions options = new TrimVideoOptions();
      // The trimmer is set up with the DEFAULT trim type, a hidden seek bar and output to the
      // Downloads "TRIM VIDEOS" folder.
      options.trimType = TrimType.DEFAULT;
      options.hideSeekBar = true;
      options.destination = destination;
      Bundle args = new Bundle();
      // The trimmer receives the URI under "videoUri" and the options under "trimOptions"; code
      // that reads the arguments must use these keys.
      args.putString("videoUri", uri.toString());
      args.putParcelable("trimOptions", options);
      FragmentActivity activity = fragment.getActivity();
      MainActivity mainActivity;
      if (activity instanceof MainActivity) {
         mainActivity = (MainActivity)activity;
      } else {
         mainActivity = null;
      }

      if (mainActivity != null) {
         // Navigation to the trimmer runs through requestVideoPermission, so it depends on that
         // permission flow in MainActivity.
         mainActivity.requestVideoPermission(new NavigateToTrimmerAction(mainActivity, args, 2));
      }
   }

   /**
    * Throws any Throwable, checked or not, without declaring it: because of generic erasure the
    * cast to T is unchecked, so javac accepts the throw. The RuntimeException return type only
    * lets callers write "throw sneakyThrow(e)"; the method never returns.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
