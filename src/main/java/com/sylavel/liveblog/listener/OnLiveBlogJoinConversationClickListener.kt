package com.sylavel.liveblog.listener

/**
 * Implemented by the host activity to open the comments of the live blog.
 */
interface OnLiveBlogJoinConversationClickListener {
    fun onLiveBlogJoinConversationClicked()
}
