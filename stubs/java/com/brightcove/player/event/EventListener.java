// Stand-in for the Brightcove Player SDK, which no registry here serves:
// a listener for player events.
package com.brightcove.player.event;

public interface EventListener {
    void processEvent(Event event);
}
