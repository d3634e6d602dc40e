/*
 * Event kinds that each carry TrackingInfo; Action and Screen are data classes, while Media is
 * abstract so subclasses supply it.
 */
package com.sylavel.nca.analytics.v2.model

import com.sylavel.nca.analytics.v2.model.xdm.TrackingInfo

sealed class AEPEvent {
    data class Action(val trackingInfo: TrackingInfo) : AEPEvent()
    data class Screen(val trackingInfo: TrackingInfo) : AEPEvent()
    abstract class Media : AEPEvent() {
        abstract val trackingInfo: TrackingInfo
    }
}
