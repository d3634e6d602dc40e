/*
 * Callback told whether the live blog list is scrolling.
 */
package com.sylavel.liveblog.listener

interface LiveBlogListScrollStateListener {
    fun onScrollStateChanged(isScrolling: Boolean)
}
