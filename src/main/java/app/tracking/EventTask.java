/*
 * Turns one PendingEvent into either a session update or a tracked event, depending on the mode
 * fixed at construction. For events, the parameters are assembled in an EventBuilder, copied into
 * an ErrorLogger stamped with the event time, then handed to the Dispatcher singleton when it
 * exists or to the SdkContext queue otherwise. The shared session state supplies the start time
 * and a sequence counter that each event advances.
 */
package app.tracking;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An EventTask processes a PendingEvent on a background thread. Mode {@code EVENT_TASK_SESSION}
 * hands the event to the SDK context as a session; any other mode builds the event parameters and
 * passes them on to the dispatcher, or to the SDK queue when no dispatcher exists.
 */
public final class EventTask
        implements Runnable {

    private static final int EVENT_TASK_SESSION = 0;

    public final int mode;
    public final SdkContext core;
    public final PendingEvent event;

    public EventTask(SdkContext quippy, PendingEvent pendingEvent, int mode) {
        this.mode = mode;
        this.core = quippy;
        event = pendingEvent;
    }

    @Override
    public final void run() {
        // Any mode other than 0 takes the event path.
        switch (mode) {
            case EVENT_TASK_SESSION:
                core.trackSession(event);
                return;
            default:
                ErrorLogger eventLog = new ErrorLogger(event.timestamp);
                SdkContext sdk = SdkContext.instance;
                long sessionStart = sdk.sessionState.startTime;
                EventBuilder builder = new EventBuilder();
                // putNonEmpty drops the key entirely when the name is empty.
                builder.putNonEmpty("n", (String) event.name);
                String extra = (String) event.extra;
                try {
                    // Every event carries an explicit revenue flag
                    if (Utils.isEmpty(extra)) {
                        extra = new JSONObject().put("is_revenue_event", false).toString();
                    } else {
                        JSONObject object = new JSONObject(extra);
                        // A flag already set to true is left alone; a missing or false flag is
                        // written as false, so {"a":1} becomes {"a":1,"is_revenue_event":false}.
                        if (!object.optBoolean("is_revenue_event", false)) {
                            extra = object.put("is_revenue_event", false).toString();
                        }
                    }
                    builder.putNonEmpty("e", extra);
                } catch (JSONException e) {
                    ErrorLogger.log.i("Error in JSON serialization", e);
                }
                // Seconds elapsed since the session started
                builder.putNonEmpty("t", String.valueOf((event.timestamp - sessionStart) * 0.001));
                builder.putNonEmpty("s", String.valueOf(sessionStart));
                // Pre-increment, so a counter at 0 sends 1; the shared counter is advanced even if
                // the event is later not dispatched.
                builder.putNonEmpty("seq", String.valueOf(sdk.sessionState.sequence += 1L));
                builder.putNonEmpty("a", sdk.config.apiKey);
                builder.putDeviceInfo(sdk.deviceInfo);
                eventLog.putAll(builder);
                Dispatcher dispatcher = Dispatcher.instance;
                if (dispatcher != null) {
                    boolean active = dispatcher.active;
                    androidx.emoji2.text.s_2 log = Dispatcher.log;
                    // A stored copy is added to the host's queue only when the dispatcher is
                    // active, queueing is enabled and the logger reports ready; this happens in
                    // addition to the dispatch below.
                    if (active && dispatcher.queueEvents && eventLog.isReady()) {
                        try {
                            StoredEvent stored = StoredEvent.fromJson(eventLog.toJson());
                            ((SdkContext) dispatcher.host.holder.target).queue.add(stored);
                        } catch (IOException e) {
                            log.i("IOExceptionException", e);
                        } catch (Throwable e) {
                            log.i("Throwable", e);
                        }
                    }
                    // Dispatch runs whether or not the copy was queued, on a fresh single-thread
                    // executor whose shutdown still lets the submitted task finish.
                    try {
                        ExecutorService executor = Executors.newSingleThreadExecutor();
                        try {
                            executor.execute(new TaskRunnable(0, dispatcher, eventLog));
                        } finally {
                            executor.shutdown();
                        }
                    } catch (Throwable e) {
                        log.h(Utils.getStackTrace(e));
                        dispatcher.reportError(e);
                    }
                } else {
                    SdkContext.instance.queue.submit(eventLog);
                }
                return;
        }
    }
}
