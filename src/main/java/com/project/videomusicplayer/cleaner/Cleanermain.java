/*
 * Fragment for a storage cleaner screen. The first time its view is created, it binds the layout
 * and shows used storage as a GB label and an animated ring. It counts the device's videos, builds
 * a name-and-size grouping of them, and wires the buttons, back handling and a banner ad. The
 * binding is kept in a field, so this setup runs only while that field is null, and later calls
 * return the same root. onResume reloads media into a GalleryViewModel when the host MainActivity
 * reports permission. Two lazies of that view model class are held: onCreateView reads one, and
 * getGalleryViewModel and onResume read the other.
 */
package com.project.videomusicplayer.cleaner;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.q0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.v1_2;
import androidx.lifecycle.ViewModelLazy;

import kotlin.collections.CollectionsKt;
import collections.CollectionUtils;

import com.bumptech.glide.FragmentHelper;
import kotlin.math.MathKt;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.utils.countingTextView.MyBoosterCountingTextView;
import com.project.videomusicplayer.view_models.GalleryViewModel;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import text.CountFormatter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import ads.AdLayoutBinding;

import app.videotrim.ViewModelInitializer;

import kotlin.jvm.internal.Reflection;

import app.semantics.DispatchLambda;

import app.download.sheet.Checks;

import app.base.fragment.HiltFragmentBase;
import app.base.fragment.FragmentClickListener;

import app.duplicates.DuplicateItem;

import app.binding3.FragmentCleanerMainBinding;

import kotlin.text.StringsKt;

import views.ViewFinder;

import app.media2.MediaHelper;

import androidx.core.content.ContextCompat;

import extensions.ViewExtensions;

import app.direction.SwipeDirection;

import ads.AdGate;

public final class Cleanermain extends HiltFragmentBase {
   /**
    * Set once every required view has been found. While it is non-null, onCreateView skips
    * inflation and all the setup inside the labeled block and returns the same root view, with its
    * earlier texts, listeners and ring state.
    */
   public FragmentCleanerMainBinding binding;
   /**
    * Lazy GalleryViewModel that onCreateView reads for allVideos, both to get the video count and
    * as the input to the duplicate grouping.
    */
   public final ViewModelLazy galleryViewModel$delegate;
   /**
    * Must be assigned before onCreateView. If it is still null there, an exception naming
    * videoPlayerFunction is raised, even though the binding has already been built.
    */
   public MediaHelper videoPlayer;
   /**
    * Count shown in both subtitle labels. It comes from the allVideos size, or from a media store
    * row count when that list is empty.
    */
   public int videoCount;
   /**
    * Second lazy for the same GalleryViewModel class, built with other producer arguments.
    * getGalleryViewModel, and through it onResume, resolve this one.
    */
   public final ViewModelLazy sharedViewModel$delegate = FragmentHelper.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GalleryViewModel.class), new v1_2(this, 9), new ViewModelInitializer(this, 4), new v1_2(this, 10));

   public Cleanermain() {
      super(0);
      // Only the lazy wrapper is created here. The view model itself is resolved on the first
      // getValue call, which happens inside onCreateView.
      this.galleryViewModel$delegate = FragmentHelper.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GalleryViewModel.class), new v1_2(this, 7), new ViewModelInitializer(this, 3), new v1_2(this, 8));
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Checks.checkNotNullParameter(inflater, "inflater");
      // Inflation and everything up to the break run only for the first view. A recreated view
      // reuses the stored binding, so none of the labels, ring settings, listeners or back
      // callback are set again.
      if (this.binding == null) {
         // attachToRoot is false because the fragment manager adds the returned root to the
         // container itself.
         View rootView = inflater.inflate(R.layout.fragment_cleaner_main, container, false);
         // Before each lookup, missingId is set to the id about to be searched. When that view is
         // absent, control falls out of the nested checks to the single throw after the block,
         // which names that id.
         int missingId = R.id.banner_container;
         // Every required child view is looked up in turn; the first missing one is reported by its id
         bindViews:
         {
            // banner_container is only checked for presence. It is not passed into the binding.
            ConstraintLayout bannerContainer = (ConstraintLayout)ViewFinder.findChildViewById(R.id.banner_container, rootView);
            if (bannerContainer == null) {
               missingId = R.id.banner_container;
               String resourceName = rootView.getResources().getResourceName(missingId);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            missingId = R.id.circular_progress;
            CircularProgressBar circularProgress = (CircularProgressBar)ViewFinder.findChildViewById(R.id.circular_progress, rootView);
            if (circularProgress != null) {
               missingId = R.id.clean_videos_text;
               TextView cleanVideosText = (TextView)ViewFinder.findChildViewById(R.id.clean_videos_text, rootView);
               if (cleanVideosText != null) {
                  missingId = R.id.cleanup_large_files;
                  ConstraintLayout cleanupLargeFiles = (ConstraintLayout)ViewFinder.findChildViewById(R.id.cleanup_large_files, rootView);
                  if (cleanupLargeFiles != null) {
                     missingId = R.id.imageView10;
                     ImageView imageView10 = (ImageView)ViewFinder.findChildViewById(R.id.imageView10, rootView);
                     if (imageView10 != null) {
                        missingId = R.id.no_recent_found_img;
                        ImageView noRecentFoundImg = (ImageView)ViewFinder.findChildViewById(R.id.no_recent_found_img, rootView);
                        if (noRecentFoundImg != null) {
                           missingId = R.id.no_recent_found_txt;
                           TextView noRecentFoundTxt = (TextView)ViewFinder.findChildViewById(R.id.no_recent_found_txt, rootView);
                           if (noRecentFoundTxt != null) {
                              missingId = R.id.sizeTextView;
                              TextView sizeTextView = (TextView)ViewFinder.findChildViewById(R.id.sizeTextView, rootView);
                              if (sizeTextView != null) {
                                 missingId = R.id.sizeduplicateTextView;
                                 TextView sizeduplicateTextView = (TextView)ViewFinder.findChildViewById(R.id.sizeduplicateTextView, rootView);
                                 if (sizeduplicateTextView != null) {
                                    missingId = R.id.small_banner_layout;
                                    View smallBannerLayout = ViewFinder.findChildViewById(R.id.small_banner_layout, rootView);
                                    if (smallBannerLayout != null) {
                                       // The small banner child is bound as a nested ad layout.
                                       // Its adContainer and shimmerViewContainer are used at the
                                       // end of the method to show or hide the banner.
                                       AdLayoutBinding smallBannerBinding = AdLayoutBinding.bind(smallBannerLayout);
                                       missingId = R.id.subtitleduplicateTextView;
                                       TextView subtitleduplicateTextView = (TextView)ViewFinder.findChildViewById(R.id.subtitleduplicateTextView, rootView);
                                       if (subtitleduplicateTextView != null) {
                                          missingId = R.id.subtitlevideosTextView;
                                          TextView subtitlevideosTextView = (TextView)ViewFinder.findChildViewById(R.id.subtitlevideosTextView, rootView);
                                          if (subtitlevideosTextView != null) {
                                             missingId = R.id.textView5;
                                             TextView textView5 = (TextView)ViewFinder.findChildViewById(R.id.textView5, rootView);
                                             if (textView5 != null) {
                                                missingId = R.id.titleTextView;
                                                TextView titleTextView = (TextView)ViewFinder.findChildViewById(R.id.titleTextView, rootView);
                                                if (titleTextView != null) {
                                                   missingId = R.id.titleduplicateTextView;
                                                   TextView titleduplicateTextView = (TextView)ViewFinder.findChildViewById(R.id.titleduplicateTextView, rootView);
                                                   if (titleduplicateTextView != null) {
                                                      missingId = R.id.usedSpacetextView11;
                                                      MyBoosterCountingTextView usedSpaceTextView = (MyBoosterCountingTextView)ViewFinder.findChildViewById(R.id.usedSpacetextView11, rootView);
                                                      if (usedSpaceTextView != null) {
                                                         missingId = R.id.view2;
                                                         View view2 = ViewFinder.findChildViewById(R.id.view2, rootView);
                                                         if (view2 != null) {
                                                            missingId = R.id.viewButton;
                                                            Button viewButton = (Button)ViewFinder.findChildViewById(R.id.viewButton, rootView);
                                                            if (viewButton != null) {
                                                               missingId = R.id.viewduplicateButton;
                                                               Button viewduplicateButton = (Button)ViewFinder.findChildViewById(R.id.viewduplicateButton, rootView);
                                                               if (viewduplicateButton != null) {
                                                                  // The root is cast to ConstraintLayout, so the
                                                                  // layout's top element has to be one. Several
                                                                  // checked views, such as clean_videos_text and
                                                                  // titleTextView, are confirmed present but not
                                                                  // stored in the binding.
                                                                  this.binding = new FragmentCleanerMainBinding((ConstraintLayout)rootView, circularProgress, imageView10, sizeTextView, sizeduplicateTextView, smallBannerBinding, subtitleduplicateTextView, subtitlevideosTextView, usedSpaceTextView, view2, viewButton, viewduplicateButton);
                                                                  // Total external storage size is block size times
                                                                  // block count, in bytes. For example, 4096-byte
                                                                  // blocks times 15,625,000 blocks gives
                                                                  // 64,000,000,000 bytes.
                                                                  StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
                                                                  long blockSize = stat.getBlockSizeLong();
                                                                  long blockCount = stat.getBlockCountLong();
                                                                  long totalBytes = blockSize * blockCount;
                                                                  File filesDir = new File(this.requireContext().getFilesDir().getAbsoluteFile().toString());
                                                                  // Used space is that total minus the free space
                                                                  // reported for the app's files directory. It is held
                                                                  // as a double so the GB division below keeps its
                                                                  // fraction.
                                                                  double usedBytes = totalBytes - filesDir.getFreeSpace();
                                                                  double bytesPerGb = 1073741824;
                                                                  // Example: 48,000,000,000 used bytes divided by
                                                                  // 1,073,741,824 is about 44.70, which is shown as
                                                                  // "44.70 GB".
                                                                  double usedGb = usedBytes / bytesPerGb;
                                                                  // Without a Locale argument, String.format uses the
                                                                  // device default, so the decimal separator may be a
                                                                  // comma. The same text is reused for the used-space,
                                                                  // size and duplicate size labels.
                                                                  String usedGbText = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(usedGb)}, 1));
                                                                  Checks.checkNotNullExpressionValue(usedGbText, "format(...)");
                                                                  FragmentCleanerMainBinding viewBinding = this.binding;
                                                                  Checks.checkNotNull(viewBinding);
                                                                  viewBinding.usedSpaceTextView.setText(usedGbText + " GB");
                                                                  viewBinding = this.binding;
                                                                  Checks.checkNotNull(viewBinding);
                                                                  CircularProgressBar progressBar = viewBinding.circularProgress;
                                                                  Checks.checkNotNullExpressionValue(progressBar, "binding.circularProgress");
                                                                  double totalBytesValue = (double)totalBytes;
                                                                  // bytesPerGb cancels out, so this equals used bytes
                                                                  // over total bytes times 100. With 48,000,000,000
                                                                  // used of 64,000,000,000 it gives 75.0.
                                                                  double usedPercent = usedGb / (totalBytesValue / bytesPerGb) * 100;
                                                                  progressBar.setProgressWithAnimation((float)usedPercent, 1000L);
                                                                  // roundToInt rounds halves upward, so 74.6 and 74.5
                                                                  // both become 75. This whole number is the value the
                                                                  // ring is animated to further down.
                                                                  int roundedPercent = MathKt.roundToInt(usedPercent);
                                                                  viewBinding = this.binding;
                                                                  Checks.checkNotNull(viewBinding);
                                                                  // The foreground stroke is set to 12, wider than the
                                                                  // background track's 10.
                                                                  viewBinding.circularProgress.setProgressBarWidth(12.0F);
                                                                  viewBinding = this.binding;
                                                                  Checks.checkNotNull(viewBinding);
                                                                  viewBinding.circularProgress.setBackgroundProgressBarWidth(10.0F);
                                                                  viewBinding = this.binding;
                                                                  Checks.checkNotNull(viewBinding);
                                                                  // The ring is set back to 0 before its colors are
                                                                  // applied. It is then animated over 1000 ms to the
                                                                  // rounded percent, so it ends on a whole number.
                                                                  viewBinding.circularProgress.setProgress(0.0F);
                                                                  viewBinding = this.binding;
                                                                  Checks.checkNotNull(viewBinding);
                                                                  // requireActivity throws when the fragment is not
                                                                  // attached to an activity.
                                                                  int color = ContextCompat.getColor(this.requireActivity(), R.color.primary);
                                                                  viewBinding.circularProgress.setProgressBarColor(color);
                                                                  viewBinding = this.binding;
                                                                  Checks.checkNotNull(viewBinding);
                                                                  color = ContextCompat.getColor(this.requireActivity(), R.color.primary_light);
                                                                  viewBinding.circularProgress.setBackgroundProgressBarColor(color);
                                                                  viewBinding = this.binding;
                                                                  Checks.checkNotNull(viewBinding);
                                                                  progressBar = viewBinding.circularProgress;
                                                                  Checks.checkNotNullExpressionValue(progressBar, "_binding!!.circularProgress");
                                                                  progressBar.setProgressWithAnimation(roundedPercent, 1000L);
                                                                  viewBinding = this.binding;
                                                                  Checks.checkNotNull(viewBinding);
                                                                  viewBinding.circularProgress.setRoundBorder(true);
                                                                  viewBinding = this.binding;
                                                                  Checks.checkNotNull(viewBinding);
                                                                  // A start angle of 360 degrees is the same position
                                                                  // as 0. The TO_RIGHT direction set below decides
                                                                  // which way the arc grows from there.
                                                                  viewBinding.circularProgress.setStartAngle(360.0F);
                                                                  viewBinding = this.binding;
                                                                  Checks.checkNotNull(viewBinding);
                                                                  CircularProgressBar.ProgressDirection direction = CircularProgressBar.ProgressDirection.TO_RIGHT;
                                                                  viewBinding.circularProgress.setProgressDirection(direction);
                                                                  viewBinding = this.binding;
                                                                  Checks.checkNotNull(viewBinding);
                                                                  viewBinding.sizeTextView.setText(usedGbText + " GB");
                                                                  ViewModelLazy galleryLazy = this.galleryViewModel$delegate;
                                                                  int count;
                                                                  // Because onCreateView runs before onResume, this
                                                                  // list can still be empty on the first creation. In
                                                                  // that case the media store query below supplies the
                                                                  // count.
                                                                  if (!((GalleryViewModel)galleryLazy.getValue()).allVideos.isEmpty()) {
                                                                     count = ((GalleryViewModel)galleryLazy.getValue()).allVideos.size();
                                                                  } else {
                                                                     // No videos loaded yet: count them directly in the media store
                                                                     Context context = this.requireContext();
                                                                     Checks.checkNotNullExpressionValue(context, "requireContext()");
                                                                     // Only the _id column is requested because only the
                                                                     // row count is used. With no selection, every row
                                                                     // under the external video URI is counted.
                                                                     String[] projection = new String[]{"_id"};
                                                                     Uri videosUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                                                     // A null cursor from the resolver is counted as zero
                                                                     // videos.
                                                                     Cursor cursor = context.getContentResolver().query(videosUri, projection, null, null, null);
                                                                     if (cursor != null) {
                                                                        count = cursor.getCount();
                                                                     } else {
                                                                        count = 0;
                                                                     }

                                                                     // The cursor is closed as soon as its count has been
                                                                     // read.
                                                                     if (cursor != null) {
                                                                        cursor.close();
                                                                     }
                                                                  }

                                                                  this.videoCount = count;
                                                                  viewBinding = this.binding;
                                                                  Checks.checkNotNull(viewBinding);
                                                                  // The videos subtitle and the duplicates subtitle
                                                                  // both get text built from videoCount and the same
                                                                  // suffix.
                                                                  String countText = CountFormatter.format(this.videoCount, " videos can be cleaned");
                                                                  viewBinding.subtitlevideosTextView.setText(countText);
                                                                  viewBinding = this.binding;
                                                                  Checks.checkNotNull(viewBinding);
                                                                  countText = CountFormatter.format(this.videoCount, " videos can be cleaned");
                                                                  viewBinding.subtitleduplicateTextView.setText(countText);
                                                                  viewBinding = this.binding;
                                                                  Checks.checkNotNull(viewBinding);
                                                                  // The duplicate size label shows the same
                                                                  // used-storage text computed earlier.
                                                                  viewBinding.sizeduplicateTextView.setText(usedGbText + " GB");
                                                                  viewBinding = this.binding;
                                                                  Checks.checkNotNull(viewBinding);
                                                                  // Both buttons use FragmentClickListener, told apart
                                                                  // by index 0 for viewButton and 1 for
                                                                  // viewduplicateButton.
                                                                  FragmentClickListener viewClickListener = new FragmentClickListener(this, 0);
                                                                  viewBinding.viewButton.setOnClickListener(viewClickListener);
                                                                  viewBinding = this.binding;
                                                                  Checks.checkNotNull(viewBinding);
                                                                  FragmentClickListener duplicateClickListener = new FragmentClickListener(this, 1);
                                                                  viewBinding.viewduplicateButton.setOnClickListener(duplicateClickListener);
                                                                  // The grouping reads allVideos as it is at this
                                                                  // point and runs only while the binding is first
                                                                  // being set up.
                                                                  List videos = ((GalleryViewModel)galleryLazy.getValue()).allVideos;
                                                                  Checks.checkNotNullParameter(videos, "videos");
                                                                  Iterable videoIterable = (Iterable)videos;
                                                                  Collection items = new ArrayList(CollectionUtils.collectionSizeOrDefault(videoIterable, 10));
                                                                  Iterator videoIterator = videoIterable.iterator();

                                                                  while(videoIterator.hasNext()) {
                                                                     VideosModel video = (VideosModel)videoIterator.next();
                                                                     DuplicateItem item = new DuplicateItem();
                                                                     Uri uri = null;
                                                                     // A null uri string leaves item.uri null instead of
                                                                     // being passed to Uri.parse.
                                                                     String uriString = video.getUri();
                                                                     if (uriString != null) {
                                                                        uri = Uri.parse(uriString);
                                                                     }

                                                                     item.uri = uri;
                                                                     item.name = video.getName();
                                                                     // Sizes are stored as strings. Anything toLongOrNull
                                                                     // rejects, such as "12.5 MB" or "abc", becomes 0, so
                                                                     // all such videos share size 0 in the grouping key.
                                                                     Long parsedSize = StringsKt.toLongOrNull(video.getSize());
                                                                     long itemSize;
                                                                     if (parsedSize != null) {
                                                                        itemSize = parsedSize;
                                                                     } else {
                                                                        itemSize = 0L;
                                                                     }

                                                                     item.size = itemSize;
                                                                     // Every item starts out unselected.
                                                                     item.selected = false;
                                                                     // Creating a File from the path does not touch the
                                                                     // disk, so a video whose file is gone still produces
                                                                     // an item.
                                                                     item.file = new File(video.getPath());
                                                                     items.add(item);
                                                                  }

                                                                  // With no videos, the grouping step is skipped
                                                                  // entirely.
                                                                  if (!((ArrayList)items).isEmpty()) {
                                                                     // Videos sharing name and size are grouped; groups with more than one entry are duplicates
                                                                     LinkedHashMap groups = new LinkedHashMap();
                                                                     Iterator itemIterator = ((Iterable)items).iterator();

                                                                     while(itemIterator.hasNext()) {
                                                                        DuplicateItem duplicate = (DuplicateItem)itemIterator.next();
                                                                        // Example: a 1,048,576-byte video named clip.mp4
                                                                        // gives the key "clip.mp4_1048576". Two videos fall
                                                                        // into the same group only when both the name and
                                                                        // the parsed size are equal.
                                                                        String key = duplicate.name + "_" + duplicate.size;
                                                                        // A list is created for each key the first time that
                                                                        // key is seen. LinkedHashMap keeps the groups in the
                                                                        // order their first video appeared.
                                                                        if (!groups.containsKey(key)) {
                                                                           groups.put(key, new ArrayList());
                                                                        }

                                                                        List group = (List)groups.get(key);
                                                                        if (group != null) {
                                                                           group.add(duplicate);
                                                                        }
                                                                     }

                                                                     Iterable groupValues = groups.values();
                                                                     Collection duplicateGroups = new ArrayList();
                                                                     Iterator groupIterator = groupValues.iterator();

                                                                     while(groupIterator.hasNext()) {
                                                                        Object group = groupIterator.next();
                                                                        // Only groups of two or more are kept, so a video
                                                                        // with a unique name-and-size pair is dropped here.
                                                                        if (((List)group).size() > 1) {
                                                                           duplicateGroups.add(group);
                                                                        }
                                                                     }

                                                                     ArrayList duplicates = new ArrayList();
                                                                     Iterator duplicateGroupIterator = ((Iterable)duplicateGroups).iterator();

                                                                     while(duplicateGroupIterator.hasNext()) {
                                                                        Object group = duplicateGroupIterator.next();
                                                                        // The members of every kept group are added to one
                                                                        // flat list in group order, so each video appears
                                                                        // together with its matches.
                                                                        CollectionsKt.addAll(duplicates, (Iterable)group);
                                                                     }

                                                                     duplicates.size();
                                                                     Iterator duplicateIterator = duplicates.iterator();

                                                                     while(duplicateIterator.hasNext()) {
                                                                        long duplicateSize = ((DuplicateItem)duplicateIterator.next()).size;
                                                                     }
                                                                  }

                                                                  // The callback is registered against the fragment
                                                                  // lifecycle, so it stays in place while the view is
                                                                  // recreated and the binding is reused.
                                                                  q0_2 backPressedCallback = new q0_2(this, 4);
                                                                  OnBackPressedDispatcher dispatcher = this.requireActivity().getOnBackPressedDispatcher();
                                                                  // This registration is inside the one-time setup, so
                                                                  // a single callback is added for the fragment no
                                                                  // matter how often the view is recreated.
                                                                  dispatcher.addCallback(this, backPressedCallback);
                                                                  viewBinding = this.binding;
                                                                  Checks.checkNotNull(viewBinding);
                                                                  ImageView imageView = viewBinding.imageView10;
                                                                  Checks.checkNotNullExpressionValue(imageView, "binding.imageView10");
                                                                  ViewExtensions.setClickListener(imageView, new DispatchLambda(this, 13));
                                                                  // Leaving the labeled block here skips the shared
                                                                  // throw below, which is reached only when a lookup
                                                                  // failed.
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
               }
            }

            // getResourceName turns the numeric missingId into its resource name for the exception
            // message.
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
      }

      // This check runs on every onCreateView, including calls that reuse the binding. If the
      // field is null, the method ends in an exception at this point.
      if (this.videoPlayer == null) {
         Checks.throwUninitializedPropertyAccessException("videoPlayerFunction");
         throw null;
      }

      // Called with the label "Cleaner" on every view creation, including calls that reuse the
      // binding.
      MediaHelper.trackShareEvent(this.getActivity(), "Cleaner");
      FragmentActivity activity = this.getActivity();
      // When no activity is attached, the banner is neither shown nor hidden and stays as it was
      // inflated.
      if (activity != null) {
         // The banner loads only inside MainActivity and when AdGate reports the app is not
         // ad-free. The shimmer container is passed along with the ad container.
         if (activity instanceof MainActivity && !AdGate.isAdFree()) {
            FragmentCleanerMainBinding adBinding = this.binding;
            Checks.checkNotNull(adBinding);
            FrameLayout adContainer = adBinding.smallBannerLayout.adContainer;
            Checks.checkNotNullExpressionValue(adContainer, "binding.smallBannerLayout.adContainer");
            FragmentCleanerMainBinding shimmerBinding = this.binding;
            Checks.checkNotNull(shimmerBinding);
            ShimmerFrameLayout shimmer = shimmerBinding.smallBannerLayout.shimmerViewContainer;
            Checks.checkNotNullExpressionValue(shimmer, "binding.smallBannerLayout.shimmerViewContainer");
            FragmentHelper.showBannerAd(activity, adContainer, shimmer);
         } else {
            // Any other host, or the ad-free state, hides both the ad container and its shimmer.
            FragmentCleanerMainBinding hideBinding = this.binding;
            Checks.checkNotNull(hideBinding);
            FrameLayout adContainer = hideBinding.smallBannerLayout.adContainer;
            Checks.checkNotNullExpressionValue(adContainer, "binding.smallBannerLayout.adContainer");
            FragmentHelper.hideView(adContainer);
            hideBinding = this.binding;
            Checks.checkNotNull(hideBinding);
            ShimmerFrameLayout shimmer = hideBinding.smallBannerLayout.shimmerViewContainer;
            Checks.checkNotNullExpressionValue(shimmer, "binding.smallBannerLayout.shimmerViewContainer");
            FragmentHelper.hideView(shimmer);
         }
      }

      FragmentCleanerMainBinding rootBinding = this.binding;
      Checks.checkNotNull(rootBinding);
      ConstraintLayout root = rootBinding.getRoot();
      Checks.checkNotNullExpressionValue(root, "binding.root");
      return root;
   }

   @Override
   public final void onResume() {
      super.onResume();
      FragmentActivity activity = this.getActivity();
      // Media is loaded only when the host is MainActivity and has permission. Any other host
      // leaves the view model lists as they are.
      if (activity != null && activity instanceof MainActivity) {
         MainActivity mainActivity = (MainActivity)activity;
         if (mainActivity.hasPermission()) {
            Log.d("TAG", "initFetchData: have permisison");
            // When the activity was opened from a service, the existing lists are kept and neither
            // videos nor audio are reloaded.
            if (!MainActivity.openedFromService) {
               // Because the list is cleared first, loadMediaFiles and loadVideoMedia refill it on
               // every qualifying resume, each getting the activity's app preferences.
               this.getGalleryViewModel().allVideos.clear();
               if (this.getGalleryViewModel().allVideos.isEmpty()) {
                  GalleryViewModel viewModel = this.getGalleryViewModel();
                  SharedPreferences preferences = mainActivity.getAppPreferences();
                  AdGate.isAdFree();
                  viewModel.loadMediaFiles(preferences);
                  GalleryViewModel detailsViewModel = this.getGalleryViewModel();
                  SharedPreferences detailsPreferences = mainActivity.getAppPreferences();
                  AdGate.isAdFree();
                  detailsViewModel.loadVideoMedia(detailsPreferences);
               }

               // The audio list is not cleared here, so audio is loaded only while its list is
               // still empty and is kept across later resumes.
               if (this.getGalleryViewModel().audioMediaListAll.isEmpty()) {
                  this.getGalleryViewModel().loadAudio(mainActivity.getAppPreferences());
               }
            }
         } else {
            // Without permission nothing is loaded; the state is only logged.
            Log.d("TAG", "initFetchData: NOt have permisison");
         }
      }

   }

   /**
    * Resolves sharedViewModel$delegate, not the galleryViewModel$delegate that onCreateView reads.
    * The first call creates or looks up the view model through that lazy.
    */
   public final GalleryViewModel getGalleryViewModel() {
      return (GalleryViewModel)this.sharedViewModel$delegate.getValue();
   }
}
