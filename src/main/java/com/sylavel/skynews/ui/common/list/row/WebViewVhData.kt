/*
 * Describes one web row; isUrl says whether the content is a URL to load rather than HTML, and
 * clickUrl and openIn drive taps on a banner.
 */
package com.sylavel.skynews.ui.common.list.row

import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.skynews.model.config.Widget
import com.sylavel.skynews.ui.common.list.BaseVhData

data class WebViewVhData(

    val webContent: String,
    val isUrl: Boolean,
    val baseUrl: String?,
    val newsStory: NewsStory?,
    private val capiId: String,
    val isBanner: Boolean = false,
    val clickUrl: String? = null,
    val openIn: Widget.OpenIn = Widget.OpenIn.BROWSER
) : BaseVhData()
