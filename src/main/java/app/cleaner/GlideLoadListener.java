package app.cleaner;

import android.graphics.drawable.Drawable;

import extras.FragmentExtras;
import imageload.ImageLoadException;
import imagerequest.ImageLoadListener;

/**
 * Glide load listener; kind 0 and 1 log failures with tag "Glide", kind 2 with
 * tag "GlideError", any other kind ignores them.
 */
public  final class GlideLoadListener implements ImageLoadListener {
    public final int kind;

    public GlideLoadListener(int kind) {
        this.kind = kind;
    }

    /**
     * The resource must be a Drawable, or the cast throws. Otherwise no kind does anything when an
     * image loads.
     */
    @Override
    public void onImageReady(Object resource) {
        switch (kind) {
            case 0: {
                Drawable drawable = (Drawable) resource;
                return;
            }
            case 1: {
                Drawable drawable = (Drawable) resource;
                return;
            }
            case 2: {
                Drawable drawable = (Drawable) resource;
                return;
            }
            default: {
                Drawable drawable = (Drawable) resource;
                return;
            }
        }
    }

    /**
     * A null exception logs a null message. Kinds other than 0, 1 and 2 log nothing.
     */
    @Override
    public void onImageFailed(ImageLoadException throwable) {
        switch (kind) {
            case 0:
                FragmentExtras.logError("Image load failed: ",
                        throwable != null ? throwable.getMessage() : null, "Glide");
                break;
            case 1:
                FragmentExtras.logError("Image load failed: ",
                        throwable != null ? throwable.getMessage() : null, "Glide");
                break;
            case 2:
                FragmentExtras.logError("Image load failed: ",
                        throwable != null ? throwable.getMessage() : null, "GlideError");
                break;
        }
    }
}
