/*
 * A plain holder that pairs a ConstraintLayout root with two ImageViews, thumbImage and playImage,
 * all set once in the constructor and exposed as public final fields.
 */
package app.binding3;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ThumbnailBinding {
  public final ConstraintLayout rootView;

  public final ImageView thumbImage;

  public final ImageView playImage;

  public ThumbnailBinding(ConstraintLayout rootView, ImageView thumbImage,
      ImageView playImage) {
    this.rootView = rootView;
    this.thumbImage = thumbImage;
    this.playImage = playImage;
  }
}
