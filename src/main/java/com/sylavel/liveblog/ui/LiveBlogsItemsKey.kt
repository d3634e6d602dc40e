/*
 * Ignores the index and returns one constant string key for every call.
 */
package com.sylavel.liveblog.ui

internal object LiveBlogsItemsKey : (Int) -> Any {
    override fun invoke(it: Int): Any {
        return "liveBlogsItems"
    }
}
