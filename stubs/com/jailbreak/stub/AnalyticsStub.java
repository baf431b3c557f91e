package com.jailbreak.stub;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the analytics hosts (Firebase Analytics, AppsFlyer), which can't be had here: it
 * keeps the events it is given, in order, in memory.
 */
public class AnalyticsStub {

    public static class Event {
        public final String name;
        public final Map<String, Object> params;

        Event(String name, Map<String, Object> params) {
            this.name = name;
            this.params = params;
        }
    }

    private static final List<Event> EVENTS = Collections.synchronizedList(new ArrayList<>());

    public static void logEvent(String name, Map<String, Object> params) {
        EVENTS.add(new Event(name, params));
    }

    public static List<Event> events() {
        return new ArrayList<>(EVENTS);
    }
}
