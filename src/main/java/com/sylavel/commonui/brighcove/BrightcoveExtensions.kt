/*
 * Mutes or unmutes any Brightcove view by emitting setVolume with volume 0 or 100.
 */
package com.sylavel.commonui.brighcove

import com.brightcove.player.view.BaseVideoView

fun BaseVideoView.setMute(mute: Boolean) {
    val volume = if (mute) 0f else 100f
    this.eventEmitter.emit("setVolume", hashMapOf<String, Any>(Pair("volume", volume)))
}
