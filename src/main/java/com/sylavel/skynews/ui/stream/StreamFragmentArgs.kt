/*
 * Navigation arguments for the stream screen, carrying an optional video ID read from a Bundle
 * under the key deeplinkVideoId.
 */
package com.sylavel.skynews.ui.stream

import android.os.Bundle
import androidx.navigation.NavArgs

data class StreamFragmentArgs(
    val deeplinkVideoId: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StreamFragmentArgs {
            bundle.classLoader = StreamFragmentArgs::class.java.classLoader
            val __deeplinkVideoId : String?
            if (bundle.containsKey("deeplinkVideoId")) {
                __deeplinkVideoId = bundle.getString("deeplinkVideoId")
            } else {
                __deeplinkVideoId = null
            }
            return StreamFragmentArgs(__deeplinkVideoId)
        }
    }
}
