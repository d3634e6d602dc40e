// Stand-in for the Brightcove Player SDK, which no registry here serves:
// one player event: its type and its (mutable) properties.
package com.brightcove.player.event;

import java.util.HashMap;
import java.util.Map;

public class Event {

    private final String type;
    private final Map<String, Object> properties;
    /** Set for a request: who gets the event back when a listener responds. */
    EventListener responder;

    public Event(String type) {
        this(type, null);
    }

    public Event(String type, Map<String, Object> properties) {
        this.type = type;
        this.properties = properties == null ? new HashMap<>() : new HashMap<>(properties);
    }

    public String getType() {
        return type;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    @Override
    public String toString() {
        return "Event{" + type + ", " + properties + "}";
    }
}
