// Stand-in for the Brightcove Player SDK, which no registry here serves:
// marks a listener class as a default handler; the emitter runs default handlers after all
// other listeners of the event, so those see the player as it was before the event acts.
package com.brightcove.player.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Default {
}
