package app.downloader.ui;

import com.bumptech.glide.n_2;
import com.project.videomusicplayer.ui.downloader.ShowPictureActivity;

import app.binding3.ThumbnailBinding;

import base.VoidResult;

import continuation.Continuation2;

import coroutine.SuspendingBlock;

import fade.FadeFactory;

import functions.TwoArgFunction;

import scope.TaskScope;

import transition.FadeOptions;

/**
 * Coroutine block that applies a fade transition to the given image request and loads it into the
 * activity's playImage view.
 */
public final class ShowPictureLoader extends SuspendingBlock implements TwoArgFunction {
    public final FadeFactory target;
    public final n_2 requestManager;
    public final ShowPictureActivity activity;

    public ShowPictureLoader(n_2 request, FadeFactory fadeFactory, ShowPictureActivity showPictureActivity, Continuation2 continuation) {
        super(2, continuation);
        this.requestManager = request;
        this.target = fadeFactory;
        this.activity = showPictureActivity;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        FadeFactory fadeFactory = this.target;
        ShowPictureActivity showPictureActivity = this.activity;
        return new ShowPictureLoader(this.requestManager, fadeFactory, showPictureActivity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ShowPictureLoader) create((TaskScope) value, (Continuation2) completion)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.d_2.o1(result);
        FadeOptions options = new FadeOptions();
        FadeFactory fadeFactory = this.target;
        // A null FadeFactory throws NullPointerException("Argument must not be null") rather than
        // loading without the fade.
        if (fadeFactory != null) {
            options.factory = fadeFactory;
            n_2 request = this.requestManager.B(options);
            int i = ShowPictureActivity.defaultValue;
            // The activity's binding is resolved through getValue here and cast to
            // ThumbnailBinding, so it must be available and of that type when this runs.
            request.x(((ThumbnailBinding) this.activity.binding.getValue()).playImage);
            return VoidResult.INSTANCE;
        }
        throw new NullPointerException("Argument must not be null");
    }
}
