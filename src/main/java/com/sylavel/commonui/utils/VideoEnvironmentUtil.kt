/*
 * Maps the integer mode codes 0, 1 and 2 to the PROD, SIT and UAT video environments.
 */
package com.sylavel.commonui.utils

import com.sylavel.commonui.brighcove.VideoEnvironment

import java.util.HashMap

object VideoEnvironmentUtil {

    private val videoEnvironmentMap = HashMap<Int, VideoEnvironment>()

    init {
        videoEnvironmentMap[0] = VideoEnvironment.PROD
        videoEnvironmentMap[1] = VideoEnvironment.SIT
        videoEnvironmentMap[2] = VideoEnvironment.UAT
    }

    fun getVideoEnvironmentByMode(mode: Int): VideoEnvironment {
        // Any other code, negative ones included, falls back to PROD.
        return videoEnvironmentMap[mode] ?: VideoEnvironment.PROD
    }
}
