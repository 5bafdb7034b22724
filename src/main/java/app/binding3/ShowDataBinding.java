/*
 * Holds the views of several different screens behind one binding class, with variant recording
 * which of four constructors filled the fields. The same field holds different widgets in each
 * variant, so fields are typed View, ViewGroup or Object and callers must check variant before
 * casting. inflate only produces variant 0. It inflates activity_show_data against the given
 * parent, requires twelve ids in turn, wraps the small banner with AdLayoutBinding, and throws a
 * NullPointerException naming the first id that is absent.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.project.videomusicplayer.Videotrimer.view.RangeSeekBarView;
import com.project.videomusicplayer.Videotrimer.view.TimeLineView;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import ads.AdLayoutBinding;
import views.ViewFinder;

public final class ShowDataBinding {
  // Shared by several layouts; variant tells which constructor filled the fields.
  public final int variant;

  /**
   * A ConstraintLayout in variants 0 to 2 and a RelativeLayout in variant 3.
   */
  public final ViewGroup rootView;

  /**
   * A ConstraintLayout in variants 0 to 2 and a RelativeLayout in 3.
   */
  public final ViewGroup bannerContainer;

  /**
   * A ConstraintLayout in variants 0 and 2, an ImageView in 1 and a FrameLayout in 3.
   */
  public final View clearConstraint;

  /**
   * This holds an AppCompatButton in variant 0, a LinearLayout in 1, a MaterialButton in
   * 2 and a SeekBar in 3, so it is not always a View.
   */
  public final Object deleteButton;

  /**
   * Object because variant 1 stores a MediaItemBinding here; variants 0, 2 and 3 store an
   * ImageView.
   */
  public final Object backButton;

  /**
   * A TextView in variants 0 to 2 and a RelativeLayout in 3.
   */
  public final View duplicateFilesLengthSize;

  /**
   * A TextView in variant 0, a Button in 1, a MaterialButton in 2 and a RelativeLayout in 3.
   */
  public final View folderName;

  /**
   * A TextView in variants 0, 2 and 3 and an ImageView in variant 1.
   */
  public final Object duplicateFilesLength;

  /**
   * A RecyclerView in variants 0 to 2 and a RelativeLayout in 3; in variant 1 it is the same
   * object as noDuplicateLayout.
   */
  public final ViewGroup duplicateRecyclerView;

  /**
   * A ProgressBar in variant 0, a SwipeRefreshLayout in 1, a MaterialButton in 2 and a
   * RangeSeekBarView in 3.
   */
  public final View loadingProgress;

  /**
   * A LinearLayout in variant 0, a RecyclerView in 1, an ImageView in 2 and a RelativeLayout in 3.
   */
  public final View noDuplicateLayout;

  /**
   * This is an AdLayoutBinding in variants 0 and 2, an ImageView in 1 and a TimeLineView in variant 3,
   * hence Object.
   */
  public final Object smallBannerLayout;

  /** Variant 1 only: the small banner ad layout. */
  public Object adHolder;

  /**
   * A plain View in variants 0 and 1, an ImageView in 2 and a PlayerView in 3.
   */
  public final View view;

  /**
   * Variant 0 is the only variant inflate builds, and its argument order must match the call at
   * the end of inflate.
   */
  public ShowDataBinding(ConstraintLayout rootView, ImageView backButton,
       ConstraintLayout bannerContainer, ConstraintLayout clearConstraint,
       AppCompatButton deleteButton, TextView duplicateFilesLength,
       TextView duplicateFilesLengthSize, RecyclerView duplicateRecyclerView,
       TextView folderName, ProgressBar loadingProgress,
       LinearLayout noDuplicateLayout, AdLayoutBinding smallBannerLayout, View view) {
    this.variant = 0;
    this.rootView = rootView;
    this.backButton = backButton;
    this.bannerContainer = bannerContainer;
    this.clearConstraint = clearConstraint;
    this.deleteButton = deleteButton;
    this.duplicateFilesLength = duplicateFilesLength;
    this.duplicateFilesLengthSize = duplicateFilesLengthSize;
    this.duplicateRecyclerView = duplicateRecyclerView;
    this.folderName = folderName;
    this.loadingProgress = loadingProgress;
    this.noDuplicateLayout = noDuplicateLayout;
    this.smallBannerLayout = smallBannerLayout;
    this.view = view;
  }

  /**
   * Variant 1 is fragment_mp3_converter (the video-to-mp3 tab), built by VideotompsFragment with its
   * views in id order. Its readers take the mini player from backButton, the song list from
   * noDuplicateLayout, the refresh layout from loadingProgress, the permission layout from
   * deleteButton, the done button from folderName, the banner from adHolder, the search icon from
   * smallBannerLayout and the back icon from duplicateFilesLength.
   */
  public ShowDataBinding(ConstraintLayout rootView, ConstraintLayout bannerContainer,
       ImageView folderButton, ImageView imageView10, app.support.MediaItemBinding miniPlayer,
       LinearLayout permissionButton, Button permissionButtonDone,
       RecyclerView songList, AdLayoutBinding smallBanner,
       SwipeRefreshLayout swipeToRefresh, TextView textView5, ImageView openSearch,
       View view) {
    // adHolder is not final and only this constructor sets it, so in variants 0, 2 and 3 it stays
    // null.
    this.variant = 1;
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.clearConstraint = folderButton;
    this.duplicateFilesLength = imageView10;
    this.backButton = miniPlayer;
    this.deleteButton = permissionButton;
    this.folderName = permissionButtonDone;
    // songList goes into two fields, so in this variant noDuplicateLayout and
    // duplicateRecyclerView refer to the same RecyclerView.
    this.noDuplicateLayout = songList;
    this.duplicateRecyclerView = songList;
    this.adHolder = smallBanner;
    this.loadingProgress = swipeToRefresh;
    this.duplicateFilesLengthSize = textView5;
    this.smallBannerLayout = openSearch;
    this.view = view;
  }

  /**
   * In variant 2 smallBannerLayout again holds an AdLayoutBinding, as in variant 0, while adHolder
   * stays null.
   */
  public ShowDataBinding(ConstraintLayout rootView, MaterialButton deleteButton,
       MaterialButton folderName, MaterialButton loadingProgress,
       ConstraintLayout bannerContainer, ConstraintLayout clearConstraint, ImageView backButton,
       ImageView noDuplicateLayout, ImageView view, TextView duplicateFilesLength,
       TextView duplicateFilesLengthSize, RecyclerView duplicateRecyclerView,
       AdLayoutBinding smallBannerLayout) {
    this.variant = 2;
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.folderName = folderName;
    this.loadingProgress = loadingProgress;
    this.bannerContainer = bannerContainer;
    this.clearConstraint = clearConstraint;
    this.backButton = backButton;
    this.noDuplicateLayout = noDuplicateLayout;
    this.view = view;
    this.duplicateFilesLength = duplicateFilesLength;
    this.duplicateFilesLengthSize = duplicateFilesLengthSize;
    this.duplicateRecyclerView = duplicateRecyclerView;
    this.smallBannerLayout = smallBannerLayout;
  }

  /**
   * Variant 3 is the only one whose root is a RelativeLayout, and none of its arguments is a
   * binding object, so every field holds a View.
   */
  public ShowDataBinding(RelativeLayout rootView, RelativeLayout bannerContainer,
       FrameLayout clearConstraint, SeekBar deleteButton, ImageView backButton,
       RelativeLayout duplicateFilesLengthSize, RelativeLayout folderName,
       TextView duplicateFilesLength, RelativeLayout duplicateRecyclerView,
       RangeSeekBarView loadingProgress, RelativeLayout noDuplicateLayout,
       TimeLineView smallBannerLayout, PlayerView view) {
    this.variant = 3;
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.clearConstraint = clearConstraint;
    this.deleteButton = deleteButton;
    this.backButton = backButton;
    this.duplicateFilesLengthSize = duplicateFilesLengthSize;
    this.folderName = folderName;
    this.duplicateFilesLength = duplicateFilesLength;
    this.duplicateRecyclerView = duplicateRecyclerView;
    this.loadingProgress = loadingProgress;
    this.noDuplicateLayout = noDuplicateLayout;
    this.smallBannerLayout = smallBannerLayout;
    this.view = view;
  }

  public final ConstraintLayout getRoot() {
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      case 1:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  public static ShowDataBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    // The parent lends LayoutParams to the root without attaching it, and the root is later cast
    // to ConstraintLayout for the variant 0 constructor.
    View rootView = layoutInflater.inflate(R.layout.activity_show_data, viewGroup, false);
    int id;
    // Each step records its id first, so a break leaves id on the first view that was not found;
    // later ids are never looked up.
    missingId: {
      id = R.id.back;
      ImageView backButton = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.banner_container;
      ConstraintLayout bannerContainer =
          (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.clearConstraint;
      ConstraintLayout clearConstraint =
          (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clearConstraint == null) {
        break missingId;
      }

      id = R.id.deleteDuplicateFilesCardView;
      // The cast applies before the null check: null passes the cast, but a found view of another
      // class throws ClassCastException instead.
      AppCompatButton deleteButton = (AppCompatButton) ViewFinder.findChildViewById(id, rootView);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.duplicateFilesLength;
      TextView duplicateFilesLength = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (duplicateFilesLength == null) {
        break missingId;
      }

      id = R.id.duplicateFilesLengthSize;
      TextView duplicateFilesLengthSize = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (duplicateFilesLengthSize == null) {
        break missingId;
      }

      id = R.id.duplicateRecyclerView;
      RecyclerView duplicateRecyclerView =
          (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (duplicateRecyclerView == null) {
        break missingId;
      }

      id = R.id.folderName;
      TextView folderName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgress = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.noDuplicateLinearLayout;
      LinearLayout noDuplicateLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (noDuplicateLayout == null) {
        break missingId;
      }

      id = R.id.small_banner_layout;
      View smallBannerLayout = ViewFinder.findChildViewById(id, rootView);
      if (smallBannerLayout == null) {
        break missingId;
      }
      // Bound only after the null check, so bind never gets null; the field stores this binding,
      // not the raw view.
      AdLayoutBinding binding_smallBannerLayout = AdLayoutBinding.bind(smallBannerLayout);

      id = R.id.view;
      View view = ViewFinder.findChildViewById(id, rootView);
      if (view == null) {
        break missingId;
      }

      return new ShowDataBinding((ConstraintLayout) rootView, backButton, bannerContainer,
          clearConstraint, deleteButton, duplicateFilesLength, duplicateFilesLengthSize,
          duplicateRecyclerView, folderName, loadingProgress, noDuplicateLayout,
          binding_smallBannerLayout, view);
    }
    // Converts the recorded numeric id to its resource name. For example, the name ends in
    // small_banner_layout when that view is absent and every earlier one exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
