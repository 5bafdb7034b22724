/*
 * Glide RequestListener whose mode picks the placeholder job to run when a load fails. Mode 1
 * treats payload as a VideoItemHolder and mode 0 as a MediaItemHolder; any other mode treats it as
 * a Context. Each failure path launches the matching job in a main-dispatcher scope, where it
 * loads thumb_placeholder into imageView. A success does no extra work in any mode. Both callbacks
 * return false, so Glide's normal handling of the target still happens as well.
 */
package app.list;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import app.base.fragment.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import coroutines.DispatcherIO;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import kotlinx.coroutines.CoroutineDispatcher;
import scopes.CoroutineScopes;

public final class ImageResultCallback implements RequestListener {
    /**
     * Must match payload's real type, or the failure cast throws ClassCastException. For example,
     * PlaylistVideosAdapter passes a Context with mode 3, which takes the default branch.
     */
    public final int mode;
    public final Object payload;
    public final ImageFilterView imageView;

    public ImageResultCallback(Object payload, ImageFilterView imageView, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.imageView = imageView;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (mode) {
            case 0:
            case 1:
            default:
                // The Drawable cast relies on a request built with Glide's default Drawable
                // resource type, as Glide.with(...).load(...) gives.
                handleSuccess((Drawable) resource);
                break;
        }
        // false lets Glide put the resource on the target.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        // Trace for mode 3 from PlaylistVideosAdapter: it matches neither 1 nor 0, so
        // handleContextItemFailure loads the placeholder using the stored Context.
        switch (mode) {
            case 1:
                handleVideoItemFailure();
                break;
            case 0:
                handleMediaItemFailure();
                break;
            default:
                handleContextItemFailure();
                break;
        }
        return false;
    }

    // The loaded image is already shown, nothing else to do.
    private void handleSuccess(Drawable resource) {
    }

    private void handleVideoItemFailure() {
        // unused read of the default dispatcher
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        // The placeholder load goes through a main-dispatcher scope because Glide's into must run
        // on the main thread.
        CoroutineScope scope = CoroutineScopes.scopeOf(Dispatchers.getMain());
        CoroutineLauncher.launch$default(scope, null, 0, new ThumbnailPlaceholderLoadJob((VideoItemHolder) payload, imageView, null), 3);
    }

    private void handleMediaItemFailure() {
        // unused read of the default dispatcher
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        // The payload is cast to MediaItemHolder only here, so a wrong payload type fails only
        // when a load fails.
        CoroutineScope scope = CoroutineScopes.scopeOf(Dispatchers.getMain());
        CoroutineLauncher.launch$default(scope, null, 0, new PlaceholderLoadJob((MediaItemHolder) payload, imageView, null), 3);
    }

    private void handleContextItemFailure() {
        // unused read of the default dispatcher
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        CoroutineScope scope = CoroutineScopes.scopeOf(Dispatchers.getMain());
        // The Context cast covers every mode other than 0 and 1, not just the value 3 used by the
        // shown caller.
        CoroutineLauncher.launch$default(scope, null, 0, new ContextPlaceholderLoadJob((Context) payload, imageView, null), 3);
    }
}
