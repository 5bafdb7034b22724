/*
 * Chooses which of a media item's images the Cast framework should show, based on how many images
 * the metadata holds and the hint type requested. With no metadata, or metadata without images, it
 * returns null.
 */
package app.cast;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.cast.framework.media.ImagePicker;
import com.google.android.gms.common.images.WebImage;

import java.util.List;

import app.download.sheet.Checks;

/**
 *
 * Uses the first image for hint type 0 or when there is only one image, otherwise the second one.
 *
 */
public final class CastImagePicker extends ImagePicker {
    @Override
    public final com.google.android.gms.common.images.WebImage onPickImage(com.google.android.gms.cast.MediaMetadata mediaMetadata, com.google.android.gms.cast.framework.media.ImageHints imageHints) {
        Checks.checkNotNullParameter(imageHints, "hints");

        WebImage webImage;

        int type = imageHints.getType();
        // Both the null check and hasImages must pass before the list is read; otherwise the
        // result is null. Example: a list of three images with hint type 2 returns the image at
        // index 1.
        if ((mediaMetadata != null) && mediaMetadata.hasImages()) {
            List l = mediaMetadata.getImages();
            Checks.checkNotNullExpressionValue(l, "mediaMetadata.images");

            if (l.size() == 1)
                webImage = (com.google.android.gms.common.images.WebImage) l.get(0);
            else if (type == 0)
                webImage = (com.google.android.gms.common.images.WebImage) l.get(0);
            else
                webImage = (com.google.android.gms.common.images.WebImage) l.get(1);

        } else {
            webImage = null;
        }

        return webImage;
    }

    public CastImagePicker() {
        super();
    }
}
