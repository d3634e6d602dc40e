/*
 * Implements the live blog string decoder by percent-decoding with Android's Uri.decode.
 */
package com.sylavel.skynews.util

import android.net.Uri
import com.sylavel.liveblog.util.LiveBlogEncoderDecoder

class LiveBlogV2EncoderDecoderImpl: LiveBlogEncoderDecoder {
    override fun decodeString(encodeString: String): String = Uri.decode(encodeString)
}
