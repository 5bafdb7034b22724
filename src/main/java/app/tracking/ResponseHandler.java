/*
 * Reads the HTTP response of a tracking API call, logs status, body and timing, and decides per
 * ApiTask type whether the call counts as handled. Types 2 and 3 need only a 200; type 1, type 5
 * and every other type need a 200 whose JSON status is ok, and types outside 1, 2, 3 and 5 also
 * accept 413. For type 5 the body further drives deferred link handling, link resolution
 * callbacks, stored attribution info and a one-time background license fetch.
 */
package app.tracking;

import android.content.SharedPreferences;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.zip.GZIPInputStream;

import org.json.JSONException;
import org.json.JSONObject;

import ads.CallbackHub;
import deeplink.LinkResolution;
import tasks.LicenseFetchTask;

public abstract class ResponseHandler {
    public static final androidx.emoji2.text.s_2 log;
    public static int counter;
    public static final String[] skipKeys;

    static {
        String simpleName = ResponseHandler.class.getSimpleName();
        log = new androidx.emoji2.text.s_2(simpleName);
        counter = 0;
        skipKeys = new String[]{"e", "global_properties", "referrer_data"};
    }

    /**
     * Returns true when the response counts as handled; call must be an ApiTask or the cast below
     * throws ClassCastException, and requestId only appears in the log line.
     */
    public static boolean handleResponse(SdkContext context, SdkCall call, long startTime, int requestId, HttpURLConnection connection) throws IOException {
        InputStreamReader reader;
        connection.connect();
        int responseCode = connection.getResponseCode();
        StringBuffer buffer = new StringBuffer();
        // An error status has its body on the error stream; getInputStream would throw for it.
        InputStream inputStream = responseCode < 400 ? connection.getInputStream() : connection.getErrorStream();
        // getErrorStream may return null when the server sent no body; an empty stream then gives
        // an empty responseBody instead of a NullPointerException.
        if (inputStream == null) {
            inputStream = new java.io.ByteArrayInputStream(new byte[0]);
        }
        // The check is exact and case-sensitive, so only a header of precisely gzip is
        // decompressed.
        if (connection.getContentEncoding() != null && connection.getContentEncoding().equals("gzip")) {
            reader = new InputStreamReader(new GZIPInputStream(inputStream));
        } else {
            reader = new InputStreamReader(inputStream);
        }

        BufferedReader bufferedReader = new BufferedReader(reader);
        // readLine drops line terminators and lines are joined with nothing between them, so a
        // body of {"a": newline 1} is read as {"a":1}.
        while (true) {
            String line = bufferedReader.readLine();
            if (line == null) {
                break;
            }
            buffer.append(line);
        }
        Object[] args = new Object[2];
        String responseBody = buffer.toString();
        connection.disconnect();
        androidx.emoji2.text.s_2 utilsLog = Utils.log;
        // Measured after disconnect, so the time covers connecting and reading the whole body.
        long elapsed = System.currentTimeMillis() - startTime;
        androidx.emoji2.text.s_2 logger = log;
        args[0] = responseCode;
        args[1] = responseBody;
        logger.g("%d %s", args);
        logger.g("<--------------------------- /%d - took %dms", requestId, elapsed);
        ApiTask task = (ApiTask) call;
        int type = task.type;
        // success is never set to true, so each return success below returns false.
        boolean success = false;
        JSONObject json;
        switch (type) {
            case 1:
                if (responseCode != 200) {
                    return success;
                }
                try {
                    if (new JSONObject(responseBody).optString("status", "").equalsIgnoreCase("ok")) {
                        // Breaking out of the switch reaches the final return true.
                        break;
                    }
                } catch (JSONException e10) {
                    SetDeviceForCustomIdRequest.log.i("error in handle()", e10);
                }
                return success;
            case 2:
                if (responseCode != 200) {
                    return success;
                }
                break;
            case 3:
                if (responseCode != 200) {
                    return success;
                }
                break;
            case 5:
                if (responseCode != 200) {
                    return success;
                }
                try {
                    json = new JSONObject(responseBody);
                    if (json.optString("status", "").equalsIgnoreCase("ok")) {
                        String ddl = json.optString("ddl", null);
                        String deferredPassthrough = json.optString("deferred_passthrough", null);
                        // Passed on only while the config flag shows no deferred link handled yet
                        // and at least one of ddl or deferred_passthrough is non-empty.
                        if (!SdkContext.instance.config.deferredLinkHandled && (!Utils.isEmpty(ddl) || !Utils.isEmpty(deferredPassthrough))) {
                            task.handleDeferredLink(context, ddl, deferredPassthrough);
                        }
                        String resolvedSingularLink = json.optString("resolved_singular_link", null);
                        boolean empty = Utils.isEmpty(resolvedSingularLink);
                        SessionData sessionData = (SessionData) task.request;
                        if (!empty) {
                            String resolveRequired = (String) sessionData.get("singular_link_resolve_required");
                            // Resolves only when the session request set the resolve-required flag
                            // to a string parseBoolean reads as true and its timestamp is still
                            // within the configured timeout.
                            if (resolveRequired != null && Boolean.parseBoolean(resolveRequired) && Utils.elapsedSince(sessionData.getTimestamp()) < SdkContext.instance.config.linkResolveTimeout) {
                                Uri uri = Uri.parse(resolvedSingularLink);
                                String linkKey = Utils.getLinkKey(uri);
                                if (linkKey != null) {
                                    LinkResolution resolution = new LinkResolution(linkKey, uri.getQueryParameter("_p"), false, uri);
                                    CallbackHub hub = SdkContext.instance.config.callbackHub;
                                    // Needs a non-null _p payload and a configured hub; run()
                                    // executes the callback on the current thread rather than a
                                    // new one.
                                    if ((String) resolution.payload != null && hub != null) {
                                        new TaskRunnable(hub, resolution).run();
                                    }
                                }
                            }
                        }
                        JSONObject attributionInfo = json.optJSONObject("attribution_info");
                        if (attributionInfo != null) {
                            context.setAttributionInfo(attributionInfo);
                        }
                        String licenseKey = (String) sessionData.get("u");
                        // Each key is fetched from the licensing service only once
                        if (!Utils.isEmpty(licenseKey) && !context.appContext.getSharedPreferences("singular-licensing-api", 0).getBoolean(licenseKey, false)) {
                            SharedPreferences.Editor editor = context.appContext.getSharedPreferences("singular-licensing-api", 0).edit();
                            editor.putBoolean(licenseKey, true);
                            editor.commit();
                            SessionData.log.f("Trying to fetch license key from the Licensing Service");
                            new Thread(new LicenseFetchTask(15, task, context, licenseKey)).start();
                        }
                        break;
                    }
                    // A status other than ok, like a JSON parse failure below, returns false and
                    // skips attribution and license handling.
                    return success;
                } catch (JSONException e11) {
                    SessionData.log.i("error in handle()", e11);
                    return success;
                }
            default:
                // 413 counts as handled without checking the body
                if (responseCode != 413) {
                    if (responseCode != 200) {
                        return success;
                    }
                    try {
                        // A 200 with an unparsable body, or a status other than ok compared
                        // case-insensitively, is not handled.
                        if (!new JSONObject(responseBody).optString("status", "").equalsIgnoreCase("ok")) {
                            return success;
                        }
                    } catch (JSONException e12) {
                        ErrorLogger.log.i("error in handle()", e12);
                        return success;
                    }
                }
                return true;
        }
        return true;
    }
}
