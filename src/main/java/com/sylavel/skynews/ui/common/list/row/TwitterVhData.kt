/*
 * A tweet id and its HTML, which TwitterWebViewVH passes to the web view manager.
 */
package com.sylavel.skynews.ui.common.list.row

import com.sylavel.skynews.ui.common.list.BaseVhData

data class TwitterVhData(
    val tweetId: Long,
    val twitterHtmlContent: String
) : BaseVhData()
