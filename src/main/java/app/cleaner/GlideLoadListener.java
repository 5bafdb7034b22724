package app.cleaner;

import android.graphics.drawable.Drawable;

import extras.FragmentExtras;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide load listener; kind 0 and 1 log failures with tag "Glide", kind 2 with
 * tag "GlideError", any other kind ignores them.
 */
public  final class GlideLoadListener implements RequestListener {
    public final int kind;

    public GlideLoadListener(int kind) {
        this.kind = kind;
    }

    /**
     * The resource must be a Drawable, or the cast throws. Otherwise no kind does anything when an
     * image loads; false leaves the target to show the image.
     */
    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (kind) {
            case 0: {
                Drawable drawable = (Drawable) resource;
                return false;
            }
            case 1: {
                Drawable drawable = (Drawable) resource;
                return false;
            }
            case 2: {
                Drawable drawable = (Drawable) resource;
                return false;
            }
            default: {
                Drawable drawable = (Drawable) resource;
                return false;
            }
        }
    }

    /**
     * A null exception logs a null message. Kinds other than 0, 1 and 2 log nothing.
     */
    @Override
    public boolean onLoadFailed(GlideException throwable, Object model, Target target, boolean isFirstResource) {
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
        return false;
    }
}
