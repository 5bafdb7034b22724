package http2;

import android.util.Log;

import app.executor.ErrorHandler;

/**
 * Error handler of the image executors: kind 12 logs a throwable that a request threw and lets the
 * thread go on.
 */
public final class DefaultErrorHandler implements ErrorHandler {
    public final int kind;

    public DefaultErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onError(Throwable throwable) {
        if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", throwable);
        }
    }
}
