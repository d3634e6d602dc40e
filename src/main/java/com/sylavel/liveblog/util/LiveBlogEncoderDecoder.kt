/*
 * Declares one operation that maps an input string to a decoded string.
 */
package com.sylavel.liveblog.util

interface LiveBlogEncoderDecoder {
    fun decodeString(input: String): String
}
