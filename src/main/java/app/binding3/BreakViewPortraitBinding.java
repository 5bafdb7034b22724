/*
 * Builds the portrait counterpart of the break-view binding by inflating break_view_potrait with
 * no parent and requiring the same five ids. It stores the found views in public final fields,
 * with the native ad view wrapped by AdContainerBinding. Any absent id stops construction with a
 * NullPointerException carrying that id's resource name, so every looked-up view in a returned
 * binding is non-null.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import nativead.AdContainerBinding;
import views.ViewFinder;

public final class BreakViewPortraitBinding {
  public final ConstraintLayout rootView;

  public final ImageView cross;

  public final ImageFilterView forThumb;

  public final AdContainerBinding mediumNativeLayout;

  public final ConstraintLayout nativeContainer;

  public final ImageView playAds;

  public BreakViewPortraitBinding(ConstraintLayout rootView, ImageView cross,
       ImageFilterView forThumb, AdContainerBinding mediumNativeLayout,
       ConstraintLayout nativeContainer, ImageView playAds) {
    this.rootView = rootView;
    this.cross = cross;
    this.forThumb = forThumb;
    this.mediumNativeLayout = mediumNativeLayout;
    this.nativeContainer = nativeContainer;
    this.playAds = playAds;
  }

  public static BreakViewPortraitBinding inflate(LayoutInflater layoutInflater) {
    // Without a parent, the returned view is the layout's root itself, detached, and it is later
    // cast to ConstraintLayout when the constructor is called.
    View rootView = layoutInflater.inflate(R.layout.break_view_potrait, null, false);
    int id;
    // The labelled block lets any failed check jump straight to the error path; only the full
    // sequence of successes reaches the return.
    missingId: {
      id = R.id.cross;
      ImageView cross = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (cross == null) {
        break missingId;
      }

      id = R.id.for_thumb;
      ImageFilterView forThumb = (ImageFilterView) ViewFinder.findChildViewById(id, rootView);
      if (forThumb == null) {
        break missingId;
      }

      id = R.id.medium_native_layout;
      View mediumNativeLayout = ViewFinder.findChildViewById(id, rootView);
      if (mediumNativeLayout == null) {
        break missingId;
      }
      // Bound only after the presence check, and the field keeps this binding object rather than
      // the raw view.
      AdContainerBinding binding_mediumNativeLayout = AdContainerBinding.bind(mediumNativeLayout);

      id = R.id.native_container;
      ConstraintLayout nativeContainer =
          (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.play_ads;
      ImageView playAds = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (playAds == null) {
        break missingId;
      }

      return new BreakViewPortraitBinding((ConstraintLayout) rootView, cross, forThumb,
          binding_mediumNativeLayout, nativeContainer, playAds);
    }
    // getResourceName turns the last id tried, which is the one whose lookup returned null, into
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
