/*
 * Coroutine body that loads an image into ShowPictureActivity's playImage view with a cross-fade.
 * It takes a prepared Glide RequestBuilder and a DrawableCrossFadeFactory and wraps the factory in
 * DrawableTransitionOptions. It applies those options to the request and calls into on the view
 * from the activity's binding holder.
 */
package app.downloader.ui;

import com.bumptech.glide.RequestBuilder;
import com.project.videomusicplayer.ui.downloader.ShowPictureActivity;

import app.binding3.ThumbnailBinding;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class ShowPictureLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Despite its name this is the cross-fade factory, not a Glide target, and it must be non-null
     * when the coroutine runs.
     */
    public final DrawableCrossFadeFactory target;
    public final RequestBuilder requestManager;
    public final ShowPictureActivity activity;

    public ShowPictureLoader(RequestBuilder request, DrawableCrossFadeFactory fadeFactory, ShowPictureActivity showPictureActivity, Continuation continuation) {
        super(2, continuation);
        this.requestManager = request;
        this.target = fadeFactory;
        this.activity = showPictureActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        DrawableCrossFadeFactory fadeFactory = this.target;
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
        DrawableTransitionOptions options = new DrawableTransitionOptions();
        DrawableCrossFadeFactory fadeFactory = this.target;
        // A null factory skips the load and throws NullPointerException with the message below.
        if (fadeFactory != null) {
            options.transition(fadeFactory);
            RequestBuilder request = this.requestManager.transition(options);
            int i = ShowPictureActivity.$stable;
            // Glide requires into on an ImageView to run on the main thread, so this coroutine has
            // to be launched on a main dispatcher.
            request.into(((ThumbnailBinding) this.activity.binding.getValue()).playImage);
            return Unit.INSTANCE;
        }
        throw new NullPointerException("Argument must not be null");
    }
}
