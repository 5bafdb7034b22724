package app.events;

import analytics.EventLogger;

/**
 * Holds the logger EventLogListener writes to; it is read at each event, not at construction.
 */
public final class EventSinkHolder {
    public EventLogger logger;
}
