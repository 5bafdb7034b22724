/*
 * A coroutine body that loads a fixed URL into the activity's WebView when run. create copies the
 * activity and URL into a new instance for each continuation, and invoke builds one and runs it at
 * once.
 */
package app.webplayer;

import kotlin.Unit;

import android.webkit.WebView;

import app.download.sheet.Checks;

import com.project.videomusicplayer.ui.onlineplayer.YoutubeWebViewActivity;

import kotlinx.coroutines.CoroutineScope;

public final class LoadUrlCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final YoutubeWebViewActivity activity;
    public final String url;

    public LoadUrlCoroutine(YoutubeWebViewActivity activity, String url, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.d_2.o1(result);
        WebView webView = this.activity.webView;
        // A null webView is reported through throwUninitialized; the throw null that follows
        // ensures execution never reaches loadUrl.
        if (webView == null) {
            Checks.throwUninitialized("webView");
            throw null;
        }

        webView.loadUrl(this.url);
        return Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new LoadUrlCoroutine(this.activity, this.url, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        // Builds a new instance for this scope and continuation and runs its body directly with
        // Unit, returning Unit without suspending.
        LoadUrlCoroutine coroutine = (LoadUrlCoroutine) this.create((CoroutineScope) value, (kotlin.coroutines.Continuation) value1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
