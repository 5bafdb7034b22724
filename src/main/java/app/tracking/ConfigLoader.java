/*
 * Requests configuration by building a parameter map from the SDK's device details and a stored
 * request count, then running an ApiRequest2 on a new thread whose ConfigCallback keeps this
 * loader, the caller's callback and the remaining retry count. load begins with three retries, and
 * scheduleRetry either queues a DelayedTask after three seconds or reports the failure to the
 * callback.
 */
package app.tracking;

import callbacks.ConfigCallback;
import loaders.ViewFinder;
import tasks.DelayedTask;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Requests the configuration from the backend on a background thread.
 */
public final class ConfigLoader extends ViewFinder {
    public static final androidx.emoji2.text.s_2 log =
            new androidx.emoji2.text.s_2(ConfigLoader.class.getSimpleName());
    public ApiClient api;

    public static void scheduleRetry(ConfigLoader c, Callback cb, int retryCount) {
        ScheduledExecutorService w = Executors.newSingleThreadScheduledExecutor();
        // A positive count schedules another attempt 3000 ms later; at zero or below the caller
        // hears onError instead, and a null callback is simply skipped.
        if (retryCount > 0) {
            w.schedule(new DelayedTask(c, cb, retryCount, 9), 3000L,
                    TimeUnit.MILLISECONDS);
          } else {
            if (cb != null) {
              cb.onError();
            }
        }
        // shutdown only refuses new work, so under the executor's default policy the already
        // scheduled task still runs before the thread ends.
        w.shutdown();
    }

    @Override
    public final void handleResponse(Response r) {
    }

    public final void fetchConfig(final Callback cb, final int retryCount) {
        HashMap<String, String> params = new HashMap<>();
        VideoAdapter appInfo = SdkContext.instance.deviceInfo;
        // With no device info the request still goes out, just without these five keys.
        if (appInfo != null) {
            params.put("sdk", appInfo.sdkVersion);
            params.put("p", appInfo.platform);
            params.put("n", appInfo.appName);
            params.put("i", appInfo.packageName);
            params.put("v", appInfo.appVersion);
        }

        int requestCount = Utils.getRequestCount(SdkContext.instance.context, "config");
        // The count is sent only once it passes three, so a count of 4 adds rc=4 while 3 adds
        // nothing.
        if (requestCount > 3) {
            params.put("rc", String.valueOf(requestCount));
        }

        ConfigCallback callback = new ConfigCallback(this, cb, retryCount);
        new Thread(new ApiRequest2(api, params, callback)).start();
    }

    @Override
    public final void load(final Callback cb) {
        fetchConfig(cb, 3);
    }
}
