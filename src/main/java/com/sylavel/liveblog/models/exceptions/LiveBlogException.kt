package com.sylavel.liveblog.models.exceptions

/**
 * A failed live blog request: the HTTP status (or 1001 for no network) and its message.
 */
class LiveBlogException(val code: Int, message: String) : Exception(message)
