package app.downloader.ui;

import com.bumptech.glide.n_2;
import com.project.videomusicplayer.ui.downloader.ShowPictureActivity;

import app.binding3.ThumbnailBinding;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import fade.FadeFactory;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import transition.FadeOptions;

/**
 * Coroutine block that applies a fade transition to the given image request and loads it into the
 * activity's playImage view.
 */
public final class ShowPictureLoader extends SuspendLambda implements Function2 {
    public final FadeFactory target;
    public final n_2 requestManager;
    public final ShowPictureActivity activity;

    public ShowPictureLoader(n_2 request, FadeFactory fadeFactory, ShowPictureActivity showPictureActivity, Continuation continuation) {
        super(2, continuation);
        this.requestManager = request;
        this.target = fadeFactory;
        this.activity = showPictureActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FadeFactory fadeFactory = this.target;
        ShowPictureActivity showPictureActivity = this.activity;
        return new ShowPictureLoader(this.requestManager, fadeFactory, showPictureActivity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ShowPictureLoader) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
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
            return Unit.INSTANCE;
        }
        throw new NullPointerException("Argument must not be null");
    }
}
