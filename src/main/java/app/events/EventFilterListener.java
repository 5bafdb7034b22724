/*
 * Forwards analytics events whose name is in the config's eventNames set to the config's listener
 * as message type 2. The bundle holds the name under "events", after it is passed through
 * zzji.zza; the raw name is kept when that returns null. Parameters and timestamps are dropped,
 * and eventNames must be set before events arrive or a NullPointerException is thrown.
 */
package app.events;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzji;

import common.ResultCallback;

public final class EventFilterListener implements AppMeasurementSdk.OnEventListener {
    public final EventFilterConfig filter;

    public EventFilterListener(EventFilterConfig eventFilterConfig) {
        this.filter = eventFilterConfig;
    }

    @Override // com.google.android.gms.measurement.api.AppMeasurementSdk.OnEventListener
    public final void onEvent(String str, String str2, Bundle bundle, long j) {
        EventFilterConfig eventFilterConfig = this.filter;
        if (eventFilterConfig.eventNames.contains(str2)) {
            Bundle bundle2 = new Bundle();
            ResultCallback resultCallback = TrimResultListener.ignoredNames;
            String eventName = zzji.zza(str2);
            if (eventName == null) {
                eventName = str2;
            }
            bundle2.putString("events", eventName);
            eventFilterConfig.logger.onMessageTriggered(2, bundle2);
        }
    }
}
