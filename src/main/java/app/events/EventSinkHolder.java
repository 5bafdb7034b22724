/*
 * Holds the listener that EventLogListener sends events to; it must be set before events arrive.
 */
package app.events;

import com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorListener;

public final class EventSinkHolder {
    public AnalyticsConnectorListener logger;
}
