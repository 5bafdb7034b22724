/*
 * Runs one of several SDK jobs as a Runnable, chosen by an integer task type fixed at
 * construction. Type 4 initialises an SdkContext once. Type 3 builds a JSON error report with
 * device details for an ErrorReporter. Type 2 builds that reporter's device info. Type 1 loads a
 * cached config for a Callback. Type 0 sends a request either to a batch or to the context's
 * queue. The meaning of payload and argument depends on the type, so a caller must pair them
 * correctly or the casts in run() fail.
 */
package app.tracking;

import android.util.Log;

import androidx.emoji2.text.s_2;

import ads.CallbackHub;

import com.google.android.gms.ads.nativead.NativeAd;
import com.project.videomusicplayer.ui.fragments.Splash;

import links.LinkResolution;

import org.json.JSONObject;

import tasks.DispatchTask;

public final class TaskRunnable implements Runnable {
    /**
     * Untyped holders: run() casts them according to taskType, and the constructor does not check
     * that the pairing matches.
     */
    public final Object argument;
    public final Object payload;
    public final int taskType;

    public TaskRunnable(int taskType, Object payload, Object argument) {
        this.taskType = taskType;
        this.payload = payload;
        this.argument = argument;
    }

    /**
     * Fixes the type to 5, which no case handles, so run() sends it to the default branch with the
     * hub as argument.
     */
    public TaskRunnable(CallbackHub callbackHub, LinkResolution linkResolveEvent) {
        this.taskType = 5;
        this.argument = callbackHub;
        this.payload = linkResolveEvent;
    }

    @Override
    public final void run() {

        int type = this.taskType;
        Object payload = this.payload;
        Object argument = this.argument;
        switch (type) {
            case 4: {
                SdkContext context = (SdkContext) payload;
                SdkContext initOptions = (SdkContext) argument;
                // Guards against a second init; the flag is set only at the end of a successful
                // try block, so an init that threw leaves it false and can be tried again.
                if (context.initialized) {
                    SdkContext.log.h("Singular is already initialized, please don't call init() again.");
                    return;
                } else {
                    try {
                        context.dispatchState.getClass();
                        if (!Utils.isEmpty(null)) {
                            context.dispatchState.getClass();
                            context.getPreferences().edit().putString("fcm_device_token_key", null).commit();
                        }
                        context.dispatchState.getClass();
                        context.dispatchState.getClass();
                        context.dispatchState.getClass();
                        context.dispatchState.getClass();
                        // The device info goes on initOptions but takes its flag from the
                        // context's dispatch state, so the two objects must both be set up before
                        // this runs.
                        initOptions.deviceInfo = new VideoAdapter(initOptions.context, context.dispatchState.deviceInfoFlag);

                        if (Utils.isEmpty(context.getPreferences().getString("custom-sdid", null))) {
                            context.dispatchState.getClass();
                            if (!Utils.isEmpty(null)) {
                                context.dispatchState.getClass();
                                throw null;
                            }
                        }
                        // The loader gets the context's Android Context, which case 1 later uses
                        // to read the cached config from SharedPreferences.
                        ReferrerLoader loader = new ReferrerLoader();
                        loader.context = context.context;
                        ApiClient defaultClient = new ApiClient();
                        ConfigRequest request = new ConfigRequest();
                        request.client = defaultClient;
                        ApiClient client = new ApiClient(context, initOptions);
                        // Only load the config when none is cached yet
                        if (ConfigCache.current == null) {
                            // Hands the loader, the request wrapping the default client, and the
                            // client built from both contexts to the loader as one DispatchTask.
                            loader.execute(new DispatchTask(26, loader, request, client));
                        }

                        // The session is created before initialized is set; if the Session
                        // constructor throws, the catch below leaves the context uninitialised.
                        initOptions.session = new Session(initOptions);
                        context.initialized = true;
                        SdkContext.log.k("Singular is initialized now.");
                    } catch (Throwable e) {
                        // Any failure during init is logged and swallowed, so callers of run()
                        // never see it.
                        SdkContext.log.i("error in init()", e);
                    }
                    return;
                }
            }
            // Argument is the Throwable and payload is the ErrorReporter; a null Throwable yields
            // a report with only an "error" field.
            case 3: {
                try {
                    Throwable throwable = (Throwable) argument;
                    JSONObject jsonObject = new JSONObject();
                    if (throwable != null) {
                        jsonObject.put("name", throwable.getClass().getSimpleName());
                        jsonObject.put("message", throwable.getMessage());
                        jsonObject.put("stack_trace", Log.getStackTraceString(throwable));
                        // device_info is added only after a type 2 task has filled deviceInfo;
                        // otherwise the report carries just name, message and stack_trace.
                        if (((ErrorReporter)payload).deviceInfo != null) {
                            JSONObject jsonObject2 = new JSONObject();
                            jsonObject2.put("aifa", ((ErrorReporter)payload).deviceInfo.advertisingId);
                            jsonObject2.put("appName", ((ErrorReporter)payload).deviceInfo.appName);
                            jsonObject2.put("appVersion", ((ErrorReporter)payload).deviceInfo.appVersion);
                            jsonObject2.put("deviceModel", ((ErrorReporter)payload).deviceInfo.deviceModel);
                            jsonObject2.put("deviceBrand", ((ErrorReporter)payload).deviceInfo.deviceBrand);
                            jsonObject2.put("deviceManufacturer", ((ErrorReporter)payload).deviceInfo.deviceManufacturer);
                            jsonObject2.put("osVersion", ((ErrorReporter)payload).deviceInfo.osVersion);
                            jsonObject2.put("sdkVersion", ((ErrorReporter)payload).deviceInfo.sdkVersion);
                            jsonObject2.put("isGooglePlayServicesAvailable", ((ErrorReporter)payload).deviceInfo.isGooglePlayServicesAvailable);
                            jsonObject.put("device_info", jsonObject2);
                        }
                    } else {
                        jsonObject.put("error", "Throwable is null!");
                    }
                    ErrorReporter.report((ErrorReporter)payload, jsonObject);
                    return;
                } catch (Throwable th) {
                    return;
                }
            }
            case 2: {
                try {
                    ((ErrorReporter) payload).deviceInfo = new VideoAdapter(((ErrorReporter) payload).context, (Boolean) argument);
                    return;
                } catch (Throwable th) {
                    return;
                }
            }
            case 1: { // get Cached Config
                try {
                    // Mode 0 is private mode; a missing key returns null, which is reported
                    // through onError rather than treated as an empty config.
                    String prefsString = ((ReferrerLoader)payload).context.getSharedPreferences("singular-pref-config-manager", 0).getString("config_manager_config", null);
                    if (prefsString == null) {
                        // The Callback is optional; each outcome checks it for null, so a null
                        // argument just discards the result.
                        if ((Callback)argument != null) {
                            ((Callback)argument).onError();
                        }
                        return;
                    }
                    // A stored string that is not valid JSON, or that Response cannot parse,
                    // throws and reaches the catch, which logs it and calls onError.
                    Response response = Response.fromJson(new JSONObject(prefsString));
                    if ((Callback)argument != null) {
                        ((Callback)argument).onResult(response);
                    }
                    return;
                } catch (Throwable th) {
                    ReferrerLoader.log.h(Utils.stackTraceOf(th));
                    if ((Callback)argument != null) {
                        ((Callback)argument).onError();
                    }
                    return;
                }
            }
            case 0: {
                BaseRequest baseRequest = (BaseRequest) argument;
                s_2 logger = Dispatcher.log;
                StringBuilder append = new StringBuilder().append("addToBatch api: ");
                logger.f(append.append(baseRequest.getPath()).toString());
                // A request is batched only when batching is on and it is an Admon event; every
                // other request goes straight to the queue below.
                if (((Dispatcher) payload).batchingEnabled && baseRequest.isAdmonEvent()) {
                    Dispatcher.log.f("addToBatch: event needs to be batched");
                    try {
                        Dispatcher.addToBatch((Dispatcher) payload, baseRequest);
                        return;
                    } catch (Throwable th2) {
                        Dispatcher.log.f("addToBatch: exception: " + th2.getMessage());
                        // When adding to the batch throws, the request falls back to the context's
                        // queue unless batchFailed is already set, in which case it is not queued.
                        if (!((Dispatcher) payload).batchFailed) {
                            ((SdkContext) ((Dispatcher) payload).dispatchState.holder.value).queue.enqueue(baseRequest);
                            return;
                        }
                        return;
                    }
                }
                logger.f("addToBatch: no need to batch: batching enabled: " + ((Dispatcher) payload).batchingEnabled + " is Admon event: " + baseRequest.isAdmonEvent());
                ((SdkContext) ((Dispatcher) payload).dispatchState.holder.value).queue.enqueue(baseRequest);
                return;
            }
            // Reached by type 5 from the second constructor and by any unknown type.
            default: {
                ((CallbackHub) argument).getClass();
                NativeAd nativeAd = Splash.nativeAd;
                return;
            }
        }
    }
}
