package app.events;

import java.util.HashSet;

import analytics.EventLogger;

/**
 * Read on every event by EventFilterListener; eventNames selects which events are forwarded.
 */
public final class EventFilterConfig {
    public HashSet eventNames;
    public EventLogger logger;
}
