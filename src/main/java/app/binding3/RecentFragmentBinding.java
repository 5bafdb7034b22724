/*
 * Holds the views of the recent-items screen for direct access. inflate inflates fragment_recent
 * against the given parent without attaching it and looks up sixteen ids in order. It keeps
 * fourteen of them plus the root, with the small banner wrapped by AdLayoutBinding, and passes
 * them to the second constructor; the first absent id aborts with a NullPointerException naming
 * it. Fields use broad types such as View, ViewGroup and Object so that two constructors taking
 * different widget classes can fill them, and readers must cast according to which constructor
 * built the instance.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import ads.AdLayoutBinding;
import app.support.MediaItemBinding;
import views.ViewFinder;

public final class RecentFragmentBinding {
  public final ConstraintLayout rootView;

  /**
   * A BottomNavigationView when built by the first constructor, a MaterialButton when built by the
   * second.
   */
  public final View allAudiosTxt;

  public final ImageView emptyBox;

  /**
   * A ComposeView from the first constructor, a ProgressBar from the second and therefore from
   * inflate.
   */
  public final View loading;

  /**
   * A FrameLayout or a TextView depending on the constructor; inflate supplies a TextView.
   */
  public final View noRecentFoundTxt;

  /**
   * Typed ViewGroup so it can take either a FrameLayout or the RecyclerView that inflate finds;
   * cast to RecyclerView only when the second constructor built the instance.
   */
  public final ViewGroup recyclerView;

  public final TextView emptyText;

  public final ImageView imageView10;

  public final ImageView noRecentFoundImg;

  /**
   * This is either the mini player's MediaItemBinding or a TextView, so it is typed Object.
   */
  public final Object textView5;

  public final ImageView tvOpenSearch;

  public final AdLayoutBinding smallBannerLayout;

  /**
   * An ImageView through the first constructor, a MaterialButton through the second; allVideosTxt
   * follows the same split.
   */
  public final View allFolderTxt;

  public final View allVideosTxt;

  public final View view2;

  /**
   * Fills the same fields from a different set of widget classes and in a different parameter
   * order; nothing stored in the instance records which constructor ran.
   */
  public RecentFragmentBinding(ConstraintLayout rootView, BottomNavigationView allAudiosTxt,
      ImageView emptyBox, ComposeView loading, FrameLayout noRecentFoundTxt,
      FrameLayout recyclerView, TextView emptyText, ImageView imageView10,
      ImageView noRecentFoundImg, MediaItemBinding textView5, ImageView tvOpenSearch,
      AdLayoutBinding smallBannerLayout, ImageView allFolderTxt, ImageView allVideosTxt,
      View view2) {
    this.rootView = rootView;
    this.allAudiosTxt = allAudiosTxt;
    this.emptyBox = emptyBox;
    this.loading = loading;
    this.noRecentFoundTxt = noRecentFoundTxt;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.imageView10 = imageView10;
    this.noRecentFoundImg = noRecentFoundImg;
    this.textView5 = textView5;
    this.tvOpenSearch = tvOpenSearch;
    this.smallBannerLayout = smallBannerLayout;
    this.allFolderTxt = allFolderTxt;
    this.allVideosTxt = allVideosTxt;
    this.view2 = view2;
  }

  /**
   * This is the constructor inflate calls, and its parameter order must match that call. Swapping
   * two same-typed arguments, such as the three MaterialButtons, would compile and silently put
   * views in the wrong fields.
   */
  public RecentFragmentBinding(ConstraintLayout rootView, MaterialButton allAudiosTxt,
      MaterialButton allFolderTxt, MaterialButton allVideosTxt, ImageView emptyBox,
      TextView emptyText, ImageView imageView10, ProgressBar loading,
      ImageView noRecentFoundImg, TextView noRecentFoundTxt, RecyclerView recyclerView,
      AdLayoutBinding smallBannerLayout, TextView textView5, ImageView tvOpenSearch,
      View view2) {
    this.rootView = rootView;
    this.allAudiosTxt = allAudiosTxt;
    this.allFolderTxt = allFolderTxt;
    this.allVideosTxt = allVideosTxt;
    this.emptyBox = emptyBox;
    this.emptyText = emptyText;
    this.imageView10 = imageView10;
    this.loading = loading;
    this.noRecentFoundImg = noRecentFoundImg;
    this.noRecentFoundTxt = noRecentFoundTxt;
    this.recyclerView = recyclerView;
    this.smallBannerLayout = smallBannerLayout;
    this.textView5 = textView5;
    this.tvOpenSearch = tvOpenSearch;
    this.view2 = view2;
  }

  public static RecentFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The parent supplies LayoutParams for the root, but attachToRoot false leaves attaching to
    // the caller. rootView is therefore the layout's own root, which is cast to ConstraintLayout
    // at the end.
    View rootView = inflater.inflate(R.layout.fragment_recent, parent, false);
    int id;
    missingId: {
      id = R.id.all_audios_txt;
      MaterialButton allAudiosTxt = (MaterialButton) ViewFinder.findChildViewById(id, rootView);
      if (allAudiosTxt == null) {
        break missingId;
      }

      id = R.id.all_folder_txt;
      MaterialButton allFolderTxt = (MaterialButton) ViewFinder.findChildViewById(id, rootView);
      if (allFolderTxt == null) {
        break missingId;
      }

      id = R.id.allVideosTxt;
      MaterialButton allVideosTxt = (MaterialButton) ViewFinder.findChildViewById(id, rootView);
      if (allVideosTxt == null) {
        break missingId;
      }

      // banner_container and constraintLayout2 are only checked, not stored, yet if either is
      // absent inflate still fails and reports that id.
      id = R.id.banner_container;
      ConstraintLayout bannerContainer =
          (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 =
          (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.empty_box;
      ImageView emptyBox = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (emptyBox == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (loading == null) {
        break missingId;
      }

      id = R.id.no_recent_found_img;
      ImageView noRecentFoundImg = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (noRecentFoundImg == null) {
        break missingId;
      }

      id = R.id.no_recent_found_txt;
      TextView noRecentFoundTxt = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (noRecentFoundTxt == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.small_banner_layout;
      View smallBannerLayout = ViewFinder.findChildViewById(id, rootView);
      if (smallBannerLayout == null) {
        break missingId;
      }
      // Bound only once the view is known to exist; the field keeps this binding object, not the
      // raw view.
      AdLayoutBinding binding_smallBannerLayout = AdLayoutBinding.bind(smallBannerLayout);

      id = R.id.textView5;
      TextView textView5 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_open_search;
      ImageView tvOpenSearch = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (tvOpenSearch == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewFinder.findChildViewById(id, rootView);
      if (view2 == null) {
        break missingId;
      }

      return new RecentFragmentBinding((ConstraintLayout) rootView, allAudiosTxt, allFolderTxt,
          allVideosTxt, emptyBox, emptyText, imageView10, loading, noRecentFoundImg,
          noRecentFoundTxt, recyclerView, binding_smallBannerLayout, textView5, tvOpenSearch,
          view2);
    }
    // Reached only through a break, when id holds the first id whose lookup returned null. For
    // example, a layout that has every earlier id but lacks tv_open_search reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
