/*
 * Forwards each analytics event that has a non-null origin and a name not listed in
 * TrimResultListener.ignoredNames to the holder's listener as message type 3. The bundle carries
 * the name, the timestamp in milliseconds and the original parameters. Events with a null origin
 * are dropped without any check.
 */
package app.events;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class EventLogListener implements AppMeasurementSdk.OnEventListener {
    public final EventSinkHolder sink;

    public EventLogListener(EventSinkHolder eventSinkHolder) {
        this.sink = eventSinkHolder;
    }

    @Override // com.google.android.gms.measurement.api.AppMeasurementSdk.OnEventListener
    public final void onEvent(String str, String str2, Bundle bundle, long j) {
        EventSinkHolder eventSinkHolder = this.sink;
        if (str != null) {
            if (TrimResultListener.ignoredNames.contains(str2)) {
                return;
            }
            Bundle bundle2 = new Bundle();
            bundle2.putString("name", str2);
            bundle2.putLong("timestampInMillis", j);
            bundle2.putBundle("params", bundle);
            eventSinkHolder.logger.onMessageTriggered(3, bundle2);
        }
    }
}
