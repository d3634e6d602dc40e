/*
 * Implements the web view string decoder by percent-decoding with Android's Uri.decode.
 */
package com.sylavel.skynews.util

import android.net.Uri
import com.sylavel.designsystem.core.commonui.webview.helper.StringDecoder

class UriDecoder : StringDecoder {
    override fun decodeString(encodedString: String): String = Uri.decode(encodedString)
}
