package com.sylavel.commonui.brighcove

/**
 * Event to dismiss active pip sessions.
 */
object DismissActivePiPSessionsEvent
