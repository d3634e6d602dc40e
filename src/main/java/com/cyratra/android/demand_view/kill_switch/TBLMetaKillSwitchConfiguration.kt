package com.cyratra.android.demand_view.kill_switch

import org.json.JSONArray

/**
 * Information about which Meta related flows are allowed in the SDK per the Kill-Switch configuration.
 *
 * Can configure disable for all versions or specific versions.
 */
internal data class TBLMetaKillSwitchConfiguration(
    var disabledForAll: TBLMetaKillSwitchStatus?,
    var specificVersions: JSONArray?
)
