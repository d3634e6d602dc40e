/*
 * Holds the in-app default for each experiment key; these keys also decide which variants get
 * listed.
 */
package com.sylavel.abtesting

object RemoteConfigDefault {
    val remoteConfigDefaultMap = mutableMapOf<String, Any>()

    init {
        remoteConfigDefaultMap["exp_show_welcome_message"] = false
        remoteConfigDefaultMap["exp_nca_web_embed_ads_video"] = false
    }

}
