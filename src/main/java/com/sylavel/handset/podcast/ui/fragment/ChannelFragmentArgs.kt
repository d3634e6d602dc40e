/*
 * Turns a Bundle passed to a channel screen into a typed argument object holding one optional
 * channel ID.
 */
package com.sylavel.handset.podcast.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChannelFragmentArgs(val channelId: String?) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChannelFragmentArgs {
            bundle.classLoader = ChannelFragmentArgs::class.java.classLoader
            // An absent key gives null rather than failing.
            return ChannelFragmentArgs(if (bundle.containsKey("channelId")) bundle.getString("channelId") else null)
        }
    }

}
