/*
 * Holds a live blog's metadata and entries; each getter refilters entries on every read and
 * returns null when entries is null.
 */
package com.sylavel.liveblog.models

data class LiveBlogDataModel(
    val metaData: LiveBlogMetaData? = null,
    val entries: List<LiveBlogEntryModel>? = null
) {
    fun hasKeyHighlightEvents(): Boolean {
        // False both when entries is null and when no entry is a key event.
        return entries?.filter { it.keyEvent }.isNullOrEmpty().not()
    }
    val keyHighlightEvents: List<LiveBlogEntryModel>?
        get() {
            return entries?.filter { it.keyEvent }
        }

    val pinnedPosts: List<LiveBlogEntryModel>?
        get() {
            return entries?.filter { it.pinnedPost }
        }

    val nonPinnedPosts: List<LiveBlogEntryModel>?
        get() {
            return entries?.filter { it.pinnedPost.not() }
        }
}
