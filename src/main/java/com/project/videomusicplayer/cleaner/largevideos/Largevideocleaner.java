/*
 * Shows videos whose size is at or above a megabyte threshold and wires selection and cleanup
 * controls to listener objects that receive this fragment. onCreateView builds the
 * VideoCleanerBinding by hand and fails with a NullPointerException naming the first child view it
 * cannot find. It then sets up the banner, a back callback, an observer on
 * GalleryViewModel.videoListData and a LoadLargeVideos coroutine on the IO dispatcher.
 * filterBySize turns each VideosModel size string into megabytes via parseSizeToMb and refills the
 * adapter's items and the file count text. onDestroy clears the binding, the back callback and any
 * pending handler work.
 */
package com.project.videomusicplayer.cleaner.largevideos;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.q0_2;
import androidx.fragment.app.v1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import observers.LiveDataObserver;

import kotlin.collections.CollectionsKt;

import com.bumptech.glide.f_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.view_models.GalleryViewModel;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.util.ArrayList;

import ads.AdLayoutBinding;

import app.videotrim.ViewModelInitializer;

import kotlin.jvm.internal.Reflection;

import bindings.VideoCleanerBinding;

import app.base.fragment.CoroutineLauncher;
import app.base.fragment.HiltFragmentBase;

import kotlin.text.StringsKt;

import views.ViewFinder;

import app.cleaner.CleanerCallback;
import app.cleaner.CleanerClickListener;
import app.cleaner.CleanerArgs;
import app.cleaner.LoadLargeVideos;
import app.cleaner.OpenCleanerDelayed;
import app.cleaner.VideoSearchAdapter;

import kotlinx.coroutines.Dispatchers;

import androidx.navigation.NavArgsLazy;

import app.media2.MediaHelper;

import listeners.ViewActionListener;

import app.task.PreconditionChecker;

import extensions.ViewExtensions;

import ads.AdGate;

public final class Largevideocleaner extends HiltFragmentBase {
   public static final int DEFAULT_VALUE = 0;
   public Handler handler;
   public VideoCleanerBinding binding;
   public q0_2 backCallback;
   public MediaHelper videoPlayerFunction;
   public VideoSearchAdapter adapter;
   /**
    * Resolved lazily: getGalleryViewModel calls getValue, so the GalleryViewModel is obtained on
    * first use, here when onCreateView observes videoListData.
    */
   public final ViewModelLazy galleryViewModel = f_2.i0(this, Reflection.getOrCreateKotlinClass(GalleryViewModel.class),
           new v1_2(this, 11), new ViewModelInitializer(this, 5), new v1_2(this, 12));
   /**
    * Lazily provides CleanerArgs navigation arguments through NavArgsLazy.
    */
   public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(CleanerArgs.class), new v1_2(this, 13));
   /**
    * Source for filterBySize, which reads this list but never changes it; the adapter's items
    * receive only the matching elements.
    */
   public final ArrayList videos = new ArrayList<>();
   /**
    * Default threshold in megabytes; onCreateView calls filterBySize with the literal 25 rather
    * than reading this field.
    */
   public int sizeThresholdMb = 25;

   public Largevideocleaner() {
      super(1);
   }

   public final GalleryViewModel getGalleryViewModel() {
      return (GalleryViewModel) this.galleryViewModel.getValue();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // If every child view is found, the code breaks out of this block; any missing view falls
      // through to the throw below.
      bind: {
         // The view tree is inflated only while binding is null. Because binding is cleared in
         // onDestroy and not when the view is destroyed, a later onCreateView on the same instance
         // reuses the existing views.
         if (this.binding == null) {
            View view = inflater.inflate(R.layout.large_videos_selection_fragment, container, false);
            // Id of the child view that is looked up next; reported if it is missing.
            int missingId = R.id.back;
            ImageView back = (ImageView) ViewFinder.findChildViewById(R.id.back, view);
            if (back != null) {
               missingId = R.id.banner_container;
               ConstraintLayout bannerContainer = (ConstraintLayout) ViewFinder.findChildViewById(R.id.banner_container, view);
               if (bannerContainer != null) {
                  missingId = R.id.cleanup;
                  AppCompatButton cleanup = (AppCompatButton) ViewFinder.findChildViewById(R.id.cleanup, view);
                  if (cleanup != null) {
                     missingId = R.id.recycler_view;
                     RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.recycler_view, view);
                     if (recyclerView != null) {
                        missingId = R.id.selectAll;
                        CheckBox selectAll = (CheckBox) ViewFinder.findChildViewById(R.id.selectAll, view);
                        if (selectAll != null) {
                           missingId = R.id.selection_count;
                           TextView selectionCount = (TextView) ViewFinder.findChildViewById(R.id.selection_count, view);
                           if (selectionCount != null) {
                              missingId = R.id.sizeFilterButton;
                              TextView sizeFilterButton = (TextView) ViewFinder.findChildViewById(R.id.sizeFilterButton, view);
                              if (sizeFilterButton != null) {
                                 missingId = R.id.sizeFilterSpinner;
                                 RelativeLayout sizeFilterSpinner = (RelativeLayout) ViewFinder.findChildViewById(R.id.sizeFilterSpinner,
                                         view);
                                 if (sizeFilterSpinner != null) {
                                    missingId = R.id.small_banner_layout;
                                    View smallBannerView = ViewFinder.findChildViewById(R.id.small_banner_layout, view);
                                    if (smallBannerView != null) {
                                       // The included banner layout is wrapped in its own
                                       // AdLayoutBinding before the remaining lookups.
                                       AdLayoutBinding smallBannerLayout = AdLayoutBinding.bind(smallBannerView);
                                       missingId = R.id.tick;
                                       ImageView tick = (ImageView) ViewFinder.findChildViewById(R.id.tick, view);
                                       if (tick != null) {
                                          missingId = R.id.view;
                                          View divider = ViewFinder.findChildViewById(R.id.view, view);
                                          if (divider != null) {
                                             this.binding = new VideoCleanerBinding((ConstraintLayout) view, back, bannerContainer,
                                                     cleanup, recyclerView, selectAll, selectionCount, sizeFilterButton,
                                                     sizeFilterSpinner, smallBannerLayout, tick, divider, 4);
                                             // Only reached when a new binding is built, so the
                                             // event is reported once per inflation.
                                             MediaHelper.trackShareEvent(this.getActivity(), "Large File Cleaner");
                                             break bind;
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

            // missingId holds the last id attempted, so if recycler_view is absent the message
            // ends with that view's full resource name.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
      }

      ((TextView) this.binding.selectionCount).setText("0 Files");
      FragmentActivity activity = this.getActivity();
      if (activity != null) {
         // Unlike the duplicate screen, no canShowInterstitial check is made here; a null activity
         // skips both branches.
         if (activity instanceof MainActivity && !AdGate.isAdFree()) {
            FrameLayout adContainer = ((AdLayoutBinding) this.binding.smallBannerLayout).adContainer;
            ShimmerFrameLayout shimmerViewContainer = ((AdLayoutBinding) this.binding.smallBannerLayout).shimmerViewContainer;
            f_2.x1(activity, adContainer, shimmerViewContainer);
         } else {
            FrameLayout adContainer = ((AdLayoutBinding) this.binding.smallBannerLayout).adContainer;
            f_2.M0(adContainer);
            ShimmerFrameLayout shimmerViewContainer = ((AdLayoutBinding) this.binding.smallBannerLayout).shimmerViewContainer;
            f_2.M0(shimmerViewContainer);
         }
      }

      // Kept in backCallback so onDestroy can remove it explicitly, in addition to the removal
      // tied to the view lifecycle owner.
      q0_2 callback = this.backCallback = new q0_2(this, 6);
      OnBackPressedDispatcher dispatcher = this.requireActivity().getOnBackPressedDispatcher();
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      dispatcher.addCallback(viewLifecycleOwner, callback);
      LiveData videoData = this.getGalleryViewModel().videoListData;
      LifecycleOwner observerOwner = this.getViewLifecycleOwner();
      CleanerCallback videoObserver = new CleanerCallback(this, 0);
      // Observed with the view lifecycle owner, so updates stop once the view is destroyed.
      videoData.observe(observerOwner, new LiveDataObserver(2, videoObserver));
      // Main-thread handler; onDestroy passes a null token to removeCallbacksAndMessages, which
      // discards everything still queued on it.
      this.handler = new Handler(Looper.getMainLooper());
      // LoadLargeVideos runs on Dispatchers.IO in the scope returned by
      // PreconditionChecker.getScope.
      CoroutineLauncher.launch(PreconditionChecker.getScope(this), Dispatchers.getIO(), 0, new LoadLargeVideos(this, null), 2);

      View sizeFilterButton = (TextView) this.binding.sizeFilterButton;
      sizeFilterButton.setOnClickListener(new ViewActionListener(5, this, sizeFilterButton));

      ImageView tick = (ImageView) this.binding.tick;
      ViewExtensions.setClickAction(tick, new CleanerCallback(this, 2));

      ((CheckBox) this.binding.selectAllBox).setOnClickListener(new CleanerClickListener(this, 0));

      ((AppCompatButton) this.binding.cleanup).setOnClickListener(new CleanerClickListener(this, 1));

      ImageView back = (ImageView) this.binding.back;
      ViewExtensions.setClickAction(back, new CleanerCallback(this, 3));

      // Applies the 25 MB threshold at creation. If adapter is still null, only the count text is
      // updated, and an empty videos list gives "0 Files".
      this.filterBySize(25);
      ConstraintLayout root = this.binding.getRoot();
      return root;
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Dropping binding releases the view tree; filterBySize must not be called after this, since
      // it reads binding.selectionCount.
      this.binding = null;
      OnBackPressedCallback callback = this.backCallback;
      if (callback != null) {
         callback.remove();
      }

      Handler handler = this.handler;
      if (handler != null) {
         handler.removeCallbacksAndMessages(null);
      }

   }

   public final void startCleanup() {
      // Launches OpenCleanerDelayed in the fragment's scope with null passed for the dispatcher.
      CoroutineLauncher.launch(PreconditionChecker.getScope(this), null, 0, new OpenCleanerDelayed(this, null), 3);
   }

   /**
    * Converts a size label to megabytes, testing for MB, then KB, then GB, all case-insensitive,
    * and removing the unit and trimming before parsing. Examples: "25MB" gives 25.0, "512 kb"
    * gives 0.5 and "1.5 GB" gives 1536.0. A label with none of these units, or a number that fails
    * to parse such as "12,5 MB", returns 0.0 because the exception is swallowed.
    */
   public static double parseSizeToMb(String sizeText) {
      try {
         if (StringsKt.contains(sizeText, "MB", true)) {
            return Double.parseDouble(StringsKt.trim(StringsKt.replace(sizeText, "MB", "", true)).toString());
         }

         if (StringsKt.contains(sizeText, "KB", true)) {
            return Double.parseDouble(StringsKt.trim(StringsKt.replace(sizeText, "KB", "", true)).toString()) / 1024.0D;
         }

         if (StringsKt.contains(sizeText, "GB", true)) {
            return Double.parseDouble(StringsKt.trim(StringsKt.replace(sizeText, "GB", "", true)).toString()) * 1024.0D;
         }
      } catch (Exception e) {

      }

      return 0.0D;
   }

   /**
    * Keeps videos whose parsed size is at least sizeLimitMb: with 25, "30 MB" and "1 GB" (1024.0)
    * stay, while "24.9 MB" and unparseable labels (0.0) are dropped. The adapter's items are
    * cleared and refilled in place, then fully redrawn, and the count text shows the number kept
    * even when there is no adapter.
    */
   public final void filterBySize(int sizeLimitMb) {
      ArrayList allVideos = this.videos;
      ArrayList matching = new ArrayList<>();

      for (Object video : allVideos) {
         if (parseSizeToMb(((VideosModel) video).getSize()) >= sizeLimitMb) {
            matching.add(video);
         }
      }

      ArrayList filteredList = new ArrayList(matching);
      VideoSearchAdapter adap = this.adapter;
      if (adap != null) {
         ArrayList items = adap.items;
         items.clear();
         items.addAll(filteredList);
         adap.notifyDataSetChanged();
      }

      ((TextView) this.binding.selectionCount).setText(filteredList.size() + " Files");
   }
}
