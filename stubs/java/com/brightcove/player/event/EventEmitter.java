// Stand-in for the Brightcove Player SDK, which no registry here serves:
// registers listeners by event type and sends events to them; request/respond pairs an event
// with the listener that answers it.
package com.brightcove.player.event;

import java.util.Map;

public interface EventEmitter {

    /** Returns a token for the registration. */
    int on(String eventType, EventListener listener);

    void emit(String eventType);

    void emit(String eventType, Map<String, Object> properties);

    /** Emits the event; a listener that handles it calls respond(event) to hand it back. */
    void request(String eventType, Map<String, Object> properties, EventListener responseListener);

    void respond(Event event);
}
