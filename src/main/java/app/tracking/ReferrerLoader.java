/*
 * Moves both loading and response handling off the calling thread, each call creating a new
 * single-thread executor: load submits a TaskRunnable carrying the callback, and handleResponse
 * submits a LicenseFetchTask carrying the response.
 */
package app.tracking;

import android.content.Context;

import java.util.concurrent.Executors;

import loaders.ViewFinder;
import workers.LicenseFetchTask;

/**
 *  Handles loading and responses on background threads.
 */
public final class ReferrerLoader extends ViewFinder {
    public static final androidx.emoji2.text.s_2 log =
            new androidx.emoji2.text.s_2(ReferrerLoader.class.getSimpleName());

    public Context context;

    @Override
    public final void handleResponse(Response response) {
        Executors.newSingleThreadExecutor().execute(new LicenseFetchTask(17, this,
                response, null));
    }

    @Override
    public final void load(final Callback cb) {
        Executors.newSingleThreadExecutor().execute(new TaskRunnable(1, this, cb));
    }
}
