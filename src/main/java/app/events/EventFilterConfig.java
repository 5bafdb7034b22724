/*
 * Holds the event names to watch and the listener that EventFilterListener notifies when one is
 * logged.
 */
package app.events;

import java.util.HashSet;

import com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorListener;

public final class EventFilterConfig {
    public HashSet eventNames;
    public AnalyticsConnectorListener logger;
}
